/*
 * Unpacks a downloaded category archive on a worker thread. Afterwards, on the main thread, it
 * either loads the unpacked ringtones into the database and announces success, or marks the link
 * as failed and announces failure. doInBackground opens the local content URI and passes the
 * stream and the download link to ZipManager.UnzipCategory. Its boolean goes into the shared
 * succsess field, which onPostExecute reads instead of the returned object. Success needs three
 * things: a true unzip result, the download flag for that link already true in default shared
 * preferences, and a non-empty parsed ringtone list. The download link keys every preference
 * entry, broadcast extra and category lookup.
 */
package com.helper.custom.downloadmanager.asyncunziper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.landetor.ringtones.models.CategoryModel;
import com.landetor.ringtones.models.RingtoneItem;
import com.landetor.template.AppClass;
import com.landetor.template.MainActivity;
import com.flurry.android.FlurryAgent;
import com.helper.json.ringtones_parsers.ringtones.RingtonesJsonParser;
import com.helper.notifs.downloadstate.DownloadStateNotifs;
import com.helper.utils.Utils;
import com.helper.zipFileHelper.ZipManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AsyncUnziper extends AsyncTask {

    Context context;
    String downloadLinkUri;
    String localUri;

    /**
     * Written by doInBackground on the worker thread and read by onPostExecute on the main thread;
     * AsyncTask runs the two in that order, so the post step sees the worker's value.
     */
    boolean succsess = false;
    public AsyncUnziper(Context context, String downloadLinkUri, String localUri) {
        this.context = context;
        this.downloadLinkUri = downloadLinkUri;
        this.localUri =localUri;
    }

    public String getDownloadLinkUri() {
        return downloadLinkUri;
    }

    @Override
    protected Object doInBackground(Object[] params) {

        SharedPreferences sharedpreferences =  PreferenceManager.getDefaultSharedPreferences(context);

        // An exception from parsing the URI, opening the stream or unzipping is swallowed and
        // leaves succsess false, so onPostExecute takes the failure path.
        try{
            Uri local = Uri.parse(localUri);
            InputStream inputStream = context.getContentResolver().openInputStream(local);
            succsess = ZipManager.UnzipCategory(context, downloadLinkUri, inputStream);
        }catch (Exception e){
            // unzip failed
        }

        // Placed after the try block so it runs whether the unzip succeeded or failed, storing -1
        // under the key Utils derives from the link.
        sharedpreferences.edit().putLong(Utils.GenerateAssignedKeyFromLink(downloadLinkUri), -1).apply();

        // onPostExecute ignores this return value and reads the field instead.
        return succsess;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Resets the flag on the main thread before doInBackground starts, so the post step only
        // reflects this run.
        succsess = false;
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);

    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        // Routes to database filling on a true unzip result, otherwise to the failure broadcast
        // and notification.
        if(succsess){
            SetUrlUnziped(downloadLinkUri);
        }
        else {
            SetUrlFailedToDownload(downloadLinkUri);
        }

    }


    /**
     * Fills the database only when the download flag for this link is true; when it is false or
     * missing, nothing further happens for this link.
     */
    private void SetUrlUnziped(String id){

        SharedPreferences sharedpreferences =  PreferenceManager.getDefaultSharedPreferences(context);

        boolean downloadRight = sharedpreferences.getBoolean(Utils.GenerateDownloadKeyFromLink(id),false);

        if(downloadRight){
            FillDatabaseWithRingtones(id);
        }
    }

    /**
     * Clears the unzipping flag that the download receiver set, broadcasts success with the link
     * as extra, and shows a notification only while MainActivity.ActResumed is false. It then logs
     * analytics with the category's English name; for a name "Rock" the Firebase event is
     * "category_Rock_finished".
     */
    private void FinishedWorkingWithCategory(String id){

        SharedPreferences sharedpreferences =  PreferenceManager.getDefaultSharedPreferences(context);
        sharedpreferences.edit().putBoolean(Utils.GenerateUnzipingStateKeyFromLink(id),false).apply();

        Intent localIntent = new Intent();

        localIntent.setAction("ACTION_UNZIP_RECIVER_ACTIVITY_SUCCSESScom.bestringtonesapps.bestringtonesfree");
        localIntent.putExtra("KEY_BUNDLE_RECEIVER_ACTIVITY_URL", id);
        context.sendBroadcast(localIntent);

        CategoryModel cat = Utils.ReturnCategoryModelFromUrl(context, id);

        if(!MainActivity.ActResumed){
            DownloadStateNotifs.ShowNotif(context, cat,  DownloadStateNotifs.DOWNLOAD_STATE_NOTIF.SUCCSESS);
        }

        String categoryName = cat.getCategoryName("en");

        AppClass.LogEventUsingFirebase(context, "category_"+ categoryName +"_finished");

        LogCategoryDownloadFinishedFlurry(categoryName);
    }


    /**
     * Setting the download flag to false also means a later SetUrlUnziped for this link will not
     * fill the database.
     */
    private void SetUrlFailedToDownload(String downloadUrl){
        // setting that url failed to download

        SharedPreferences sharedpreferences =  PreferenceManager.getDefaultSharedPreferences(context);
        sharedpreferences.edit().putBoolean(Utils.GenerateDownloadKeyFromLink(downloadUrl),false).apply();


        Intent localIntent = new Intent();

        localIntent.setAction("ACTION_DOWNLOAD_RECIVER_ACTIVITY_FAILEDcom.bestringtonesapps.bestringtonesfree");
        localIntent.putExtra("KEY_BUNDLE_RECEIVER_ACTIVITY_URL", downloadUrl);

        context.sendBroadcast(localIntent);

        // The failure broadcast has already been sent, so an exception from the category lookup or
        // the notification is swallowed without affecting it.
        try{
            CategoryModel cat = Utils.ReturnCategoryModelFromUrl(context, downloadUrl);

            if(!MainActivity.ActResumed){
                DownloadStateNotifs.ShowNotif(context, cat, DownloadStateNotifs.DOWNLOAD_STATE_NOTIF.ERROR);
            }
        }catch (Exception e){

        }

    }

    /**
     * Parses the link's unpacked JSON into local-path ringtone items; a null or empty list is
     * treated as a failed download, and the finish step runs only after the insert.
     */
    private void FillDatabaseWithRingtones(String id){
        ArrayList<RingtoneItem> completedownloadedRingtones = RingtonesJsonParser.GetRingtonesFromJson(context, id, RingtoneItem.RINGTONE_TYPE.LOCAL_PATH_TYPE);

        if( (completedownloadedRingtones != null) && (completedownloadedRingtones.size() > 0)){
            AppClass.getRigtonesDatabase().InsertRingtonesInDatabase(context, completedownloadedRingtones);

            FinishedWorkingWithCategory(id);
        }else {
            SetUrlFailedToDownload(id);
        }
    }

    /**
     * Sends one Flurry event "category" with a single parameter; the caller passes the English
     * category name here, and any Flurry exception is swallowed so logging cannot interrupt the
     * finish step.
     */
    public void LogCategoryDownloadFinishedFlurry(String id){
        Map<String, String> articleParams = new HashMap<String, String>();

        articleParams.put("category_download_finished", id);

        try {
            FlurryAgent.logEvent("category", articleParams);
        }catch (Exception e){

        }

    }
}
