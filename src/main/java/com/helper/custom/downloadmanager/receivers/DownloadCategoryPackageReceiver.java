/*
 * Handles DownloadManager broadcasts. On a completed download it looks up that download by id and
 * reads its status, local file URI and source URI. It then either records success and starts an
 * AsyncUnziper, or records failure and notifies. A click on the download notification opens
 * MainActivity. The source URI, held in image_url, is the link that serves as the id for every
 * preference key, broadcast extra and category lookup, here and in AsyncUnziper.
 */
package com.helper.custom.downloadmanager.receivers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import com.landetor.ringtones.models.CategoryModel;
import com.landetor.template.AppClass;
import com.landetor.template.MainActivity;
import com.helper.custom.downloadmanager.asyncunziper.AsyncUnziper;
import com.helper.notifs.downloadstate.DownloadStateNotifs;
import com.helper.utils.Utils;

public class DownloadCategoryPackageReceiver extends BroadcastReceiver {
    /**
     * Assigned at the start of each onReceive; the helper methods and UnzipPackage read it, so
     * they only work after that assignment.
     */
    Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        this.context = context;
        DownloadManager dManager = (DownloadManager) AppClass.getAppContext().getSystemService(Context.DOWNLOAD_SERVICE);

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            // A missing extra gives id 0; if the query then returns no row, both branches are
            // skipped and only the cursor is closed.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = dManager.query(query);
            // Only the first row is read; statuses other than successful and failed, such as
            // running or paused, leave all state unchanged.
            if (c != null && c.moveToFirst()) {
                int status = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                String localUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                String image_url = c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI));
                if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(status)) {
                    SetUrlDownloaded(image_url, localUri);
                }else if(DownloadManager.STATUS_FAILED == c.getInt(status)){
                    SetUrlFailedToDownload(image_url);
                }
            }
            // Closes the cursor whether or not a row was found.
            if (c != null) {
                c.close();
            }
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {

            Intent goToMainActivity = new Intent(AppClass.getAppContext(), MainActivity.class);
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            goToMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppClass.getAppContext().startActivity(goToMainActivity);

        }

    }

    /**
     * Both flags are written before the unzip task starts. AsyncUnziper only fills the database
     * when the download flag is true, and it clears the unzipping flag when the category is
     * finished.
     */
    private void SetUrlDownloaded(String id, String localUri){
        // setting that url is downloaded

        SharedPreferences sharedpreferences =  PreferenceManager.getDefaultSharedPreferences(context);
        sharedpreferences.edit().putBoolean(Utils.GenerateDownloadKeyFromLink(id),true).apply();
        sharedpreferences.edit().putBoolean(Utils.GenerateUnzipingStateKeyFromLink(id),true).apply();


        Intent localIntent = new Intent();

        localIntent.setAction("ACTION_DOWNLOAD_RECIVER_ACTIVITY_SUCCSESScom.bestringtonesapps.bestringtonesfree");
        localIntent.putExtra("KEY_BUNDLE_RECEIVER_ACTIVITY_URL", id);

        context.sendBroadcast(localIntent);

        UnzipPackage(id, localUri);
    }

    /**
     * Sets the download flag to false and broadcasts failure with the link. The error notification
     * appears only while MainActivity.ActResumed is false.
     */
    private void SetUrlFailedToDownload(String id){
        // setting that url failed to download

        SharedPreferences sharedpreferences =  PreferenceManager.getDefaultSharedPreferences(context);
        sharedpreferences.edit().putBoolean(Utils.GenerateDownloadKeyFromLink(id),false).apply();


        Intent localIntent = new Intent();

        localIntent.setAction("ACTION_DOWNLOAD_RECIVER_ACTIVITY_FAILEDcom.bestringtonesapps.bestringtonesfree");
        localIntent.putExtra("KEY_BUNDLE_RECEIVER_ACTIVITY_URL", id);

        context.sendBroadcast(localIntent);

        CategoryModel cat = Utils.ReturnCategoryModelFromUrl(context, id);

        if(!MainActivity.ActResumed){
            DownloadStateNotifs.ShowNotif(context, cat, DownloadStateNotifs.DOWNLOAD_STATE_NOTIF.ERROR);
        }

    }

    /**
     * Creates a new task on every call because an AsyncTask instance can execute only once;
     * execute() with no arguments uses the default executor, which runs tasks one after another.
     */
    public void UnzipPackage(String downloadLinkUri, String localUri) {

        AsyncUnziper downloadPictureAsyncTask = new AsyncUnziper(context, downloadLinkUri, localUri);

        downloadPictureAsyncTask.execute();
    }


}
