/*
 * Builds a dialog of AdChoices options and handles taps on its rows. create wraps the info's
 * option list and title; show turns each option into a menu item, maps it back to its option in
 * optionActions, appends a cancel item, and hands the items to an AdChoicesOptionsView that opens
 * an AdChoicesDialog. onActionClicked then uses optionActions and the weakly held context to fire
 * the option's tracking URL, copy text or open a URL, and maybe call listener. dismiss closes the
 * dialog and clears menuState and optionActions, so show must run before taps can be handled, and
 * isShowing reflects whether dismiss has run since.
 */
package ad.banner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageButton;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2;

import ads.listener.ClickHandler;
import icons.AdChoicesIcon;
import menu.AdChoicesMenu;
import tasks.TrackingTask;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class AdChoicesOptionsController {

    /**
     * Never null when built through create, which swaps a missing list for an empty one.
     */
    public final List options;
    public final String label;

    public Action listener;
    public AdChoicesMenu menuState;
    /**
     * Held weakly so the open menu does not keep the Context alive; onActionClicked gives up if it
     * has been collected.
     */
    public WeakReference contextRef;
    /**
     * Maps each OptionItem created in show back to its AdChoicesOption; set to null by dismiss,
     * after which taps are ignored.
     */
    public HashMap optionActions;

    /**
     * The icon argument is accepted but not stored.
     */
    public AdChoicesOptionsController(List options, String str, AdChoicesIcon adChoicesIcon) {
        this.options = options;
        this.label = str;
    }

    /**
     * The cast needs the info's options to be an ArrayList or null; null becomes an empty list so
     * show returns at once.
     */
    public static AdChoicesOptionsController create(AdChoicesInfo adChoicesInfo, AdChoicesIcon adChoicesIcon) {
        List variants = (ArrayList) adChoicesInfo.options;
        return new AdChoicesOptionsController(variants == null ? Collections.emptyList() : variants, (String) adChoicesInfo.title, adChoicesIcon);
    }

    public final void show(Context context) {
        if (options.isEmpty()) {
            return;
        }
        AdChoicesMenu adChoicesMenu = new AdChoicesMenu(21);
        // Set before any of the checks below, so isShowing is already true even if show returns
        // early.
        menuState = adChoicesMenu;
        contextRef = new WeakReference(context);
        if (optionActions == null) {
            optionActions = new HashMap();
        }
        if (label != null) {
            try {
                adChoicesMenu.title = label;
            } catch (Throwable th) {
                // An AbstractMethodError raised directly at this frame is tolerated silently
                boolean abstractMethodError = th instanceof AbstractMethodError;
                // Any other throwable is logged but not rethrown, so the menu is still built
                // without a title.
                if (!abstractMethodError || th.getStackTrace().length != new Exception().getStackTrace().length) {
                    AdLog.error(null, "Unexpected exception: " + th.getMessage());
                }
            }
        }
        Iterator it = options.iterator();
        while (it.hasNext()) {
            AdChoicesOption adChoicesOption = (AdChoicesOption) it.next();
            // Type 0 marks an ordinary option row; the option's title, action and extra are
            // carried over.
            items.OptionItem optionItem = new items.OptionItem(adChoicesOption.title, 0, adChoicesOption.action, adChoicesOption.extra);
            ((ArrayList) adChoicesMenu.actions).add(optionItem);
            optionActions.put(optionItem, adChoicesOption);
        }
        ArrayList actions = (ArrayList) adChoicesMenu.actions;
        // Type 1 marks the cancel item, which onActionClicked treats as a plain dismiss.
        actions.add(new items.OptionItem("", 1, "cancel", null));
        adChoicesMenu.listenerRef = new WeakReference(this);
        if (actions.isEmpty()) {
            AdLog.debug(null, "AdChoicesOptionMenu: there are no actions, can't present.");
            return;
        }
        if ((WeakReference) adChoicesMenu.listenerRef == null) {
            AdLog.debug(null, "AdChoicesOptionMenu: there is no listener, can't present");
            return;
        }
        AdChoicesOptionsView adChoicesOptionsView = new AdChoicesOptionsView(context, actions, (String) adChoicesMenu.title, (WeakReference) adChoicesMenu.listenerRef);
        adChoicesMenu.viewRef = new WeakReference(adChoicesOptionsView);
        ArrayList arrayList = adChoicesOptionsView.actions;
        if (arrayList.isEmpty()) {
            AdLog.debug(null, "AdChoicesOptionsView: there are no actions. Can't open dialog");
            return;
        }
        // A list holding only the cancel item has nothing to choose, so no dialog opens.
        if (arrayList.size() == 1 && ((items.OptionItem) arrayList.get(0)).type == 1) {
            AdLog.debug(null, "AdChoicesOptionsView: there are no actions. Can't open dialog");
            return;
        }
        // Finds the first item whose type is not 0, which is the cancel item appended above, turns
        // it into the close button and stops, so only one close button is built.
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            items.OptionItem selectedOption = (items.OptionItem) it2.next();
            if (selectedOption.type != 0) {
                adChoicesOptionsView.cancelAction = selectedOption;
                ClickHandler clickHandler = new ClickHandler(8, adChoicesOptionsView, selectedOption);
                Context viewContext = adChoicesOptionsView.getContext();
                ImageButton imageButton = new ImageButton(viewContext);
                int dp = l_2.d(1, viewContext);
                // The bitmap is 20 of these units square and the stroke 2 units wide, so the icon
                // scales with the value returned above.
                int size = dp * 20;
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                paint.setStrokeWidth(dp * 2);
                paint.setAntiAlias(true);
                paint.setColor(-5131855);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStyle(Paint.Style.STROKE);
                // Downward chevron
                Path path = new Path();
                path.setFillType(Path.FillType.EVEN_ODD);
                // Points are (1,7), (10,14) and (19,7) in units; with a unit of 3 px the 60 px
                // bitmap gets (3,21), (30,42) and (57,21), the tip at bottom centre.
                float sideY = dp * 7;
                path.moveTo(dp, sideY);
                path.lineTo(dp * 10, dp * 14);
                path.lineTo(dp * 19, sideY);
                canvas.drawPath(path, paint);
                imageButton.setImageBitmap(bitmap);
                l_2.i(imageButton, -1, -3158065);
                imageButton.setOnClickListener(clickHandler);
                adChoicesOptionsView.closeButton = imageButton;
                adChoicesOptionsView.addView(imageButton);
                // The view itself gets the same handler as the button.
                adChoicesOptionsView.setOnClickListener(clickHandler);
                break;
            }
        }
        items.OptionItem optionItem2 = adChoicesOptionsView.cancelAction;
        if (optionItem2 != null) {
            // Taking the cancel item out of the list keeps it from also showing as a row; it lives
            // only as the close button.
            arrayList.remove(optionItem2);
        }
        // Rows are an optional title TextItem first, then one ButtonItem per remaining item in
        // menu order.
        ArrayList arrayList2 = new ArrayList();
        String title = adChoicesOptionsView.title;
        if (title != null) {
            arrayList2.add(new TextItem(title));
        }
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            arrayList2.add(new ButtonItem((items.OptionItem) it3.next()));
        }
        adChoicesOptionsView.listView.setAdapter(new AdChoicesAdapter(arrayList2, adChoicesOptionsView.listenerRef));
        // If building or showing the dialog throws, the error is logged and the view closed
        // instead of propagating; menuState is left as set.
        try {
            AdChoicesDialog adChoicesDialog = new AdChoicesDialog(adChoicesOptionsView, adChoicesOptionsView.getContext());
            adChoicesOptionsView.dialogRef = new WeakReference(adChoicesDialog);
            adChoicesDialog.show();
        } catch (Throwable th2) {
            th2.printStackTrace();
            AdLog.error(null, "AdChoicesOptionsController: Unable to start adchoices dialog");
            adChoicesOptionsView.close();
        }
    }

    public final void dismiss() {
        // Nothing shown yet, so there is nothing to close or clear.
        if (menuState == null) {
            return;
        }
        WeakReference weakReference = (WeakReference) menuState.viewRef;
        if (weakReference == null) {
            AdLog.debug(null, "AdChoicesOptionMenu: can't dismiss not existing view");
        } else {
            AdChoicesOptionsView adChoicesOptionsView = (AdChoicesOptionsView) weakReference.get();
            if (adChoicesOptionsView == null) {
                AdLog.debug(null, "AdChoicesOptionMenu: can't dismiss not existing or garbage-collected view");
            } else {
                Reference reference = adChoicesOptionsView.dialogRef;
                AdChoicesDialog adChoicesDialog;
                if (reference != null && (adChoicesDialog = (AdChoicesDialog) reference.get()) != null) {
                    adChoicesDialog.dismiss();
                }
            }
        }
        // Cleared even when the view or dialog could not be reached, so isShowing turns false
        // after any dismiss.
        menuState = null;
        optionActions = null;
    }

    public final boolean isShowing() {
        return menuState != null;
    }

    public final void onActionClicked(items.OptionItem item) {
        // The cancel item only closes the menu; it has no option in optionActions.
        if (item.type == 1) {
            dismiss();
            return;
        }
        Reference reference = contextRef;
        Context context2 = reference == null ? null : (Context) reference.get();
        if (context2 == null) {
            AdLog.debug(null, "AdChoicesOptionsController: there is no context, can't process action click");
        } else if (this.optionActions == null) {
            AdLog.debug(null, "AdChoicesOptionsController: there are no associatedOptions, can't process action click");
        } else {
            // Lookup uses the item objects made by show, so any item not created there finds no
            // option.
            AdChoicesOption adChoicesOption = (AdChoicesOption) this.optionActions.get(item);
            if (adChoicesOption == null) {
                AdLog.debug(null, "AdChoicesOptionsController: can't obtain option by menu action.");
            } else {
                String trackingUrl = adChoicesOption.trackingUrl;
                // The tracking request is posted to the event tracker's dispatcher handler with
                // the current time, and only when a tracker exists.
                if (!TextUtils.isEmpty(trackingUrl)) {
                    EventTracker eventTracker = AdLog.eventTracker;
                    if (eventTracker != null && !TextUtils.isEmpty(trackingUrl)) {
                        long currentTimeMillis = System.currentTimeMillis();
                        TrackingTask trackingTask = new TrackingTask(eventTracker, trackingUrl, currentTimeMillis, 8);
                        Handler handler = eventTracker.dispatcher.handler;
                        handler.post(trackingTask);
                    }
                }
                // A copy action puts copyText on the clipboard when present and then dismisses,
                // skipping the URL and the listener.
                if (adChoicesOption.action.equals("copy")) {
                    String copyText = adChoicesOption.copyText;
                    if (copyText != null) {
                        ((ClipboardManager) context2.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("copied id", copyText));
                    }
                    dismiss();
                    return;
                }
                String url = adChoicesOption.url;
                if (!TextUtils.isEmpty(url)) {
                    AdLog.openUrl(url, null, null, null, context2);
                }
                // The listener is called only for options that ask for it and only if one has been
                // set.
                if (adChoicesOption.notifiesListener && this.listener != null) {
                    listener.execute();
                }
                dismiss();
            }
        }
    }
}
