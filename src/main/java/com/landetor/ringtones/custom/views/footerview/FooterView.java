/*
 * A bottom navigation bar with three mode tabs (popular, explore, favorites), a more-apps button,
 * and an in-app purchase button. Each tab click asks the listener for the current mode and ignores
 * a tap on the tab that is already active. Otherwise it logs a Firebase event, resets every tab
 * icon, plays the chosen icon's Lottie animation, and then notifies the listener. The popular tab
 * is active from construction. Between OnResume and OnPause a local broadcast receiver refreshes
 * the in-app label and the popular tab's visibility from remote config. Touches are dropped while
 * the main activity reports a view-pager scroll.
 */
package com.landetor.ringtones.custom.views.footerview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.landetor.template.AppClass;
import com.landetor.template.MainActivity;
import com.landetor.template.R;
import com.landetor.template.fragments.RingtonesFragment;
import com.helper.remoteconfig.RemoteConfigHelper;
import com.helper.utils.Utils;

public class FooterView extends RelativeLayout {

    /**
     * The click handlers call this without a null check, so it must be set before the user can tap
     * the footer.
     */
    FooterViewInterface footerViewInterface;

    private TextView notif_on_explore_txt;
    private LottieAnimationView most_popular_icon;
    private RelativeLayout most_popular_button;
    private LottieAnimationView explore_icon;
    private RelativeLayout explore_button;
    private LottieAnimationView favorites_icon;
    private RelativeLayout favorites_button;
    private RelativeLayout more_apps_button;
    private RelativeLayout inapp_button;
    private RelativeLayout inapp_wrapper;
    private TextView inapp_label_txt;
    private RelativeLayout most_popular_wrapper;
    private LinearLayout footer_wrapper_waight_holder;

    /**
     * Repeats the label and popular-visibility logic from init, so remote-config changes that
     * arrive after construction take effect. It only listens between OnResume and OnPause.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (RemoteConfigHelper.isProVariant())
                inapp_label_txt.setText(context.getText(R.string.inapp_pro_ringtone_pack_label));
            else
                inapp_label_txt.setText(context.getText(R.string.inapp_vip_ringtone_pack_label));

            if (RemoteConfigHelper.isMostPopularScreenVisible())
                most_popular_wrapper.setVisibility(View.VISIBLE);
            else
                most_popular_wrapper.setVisibility(View.GONE);
        }
    };
    /**
     * Kept because init, the click handlers and the broadcast methods all need it, not only the
     * superclass.
     */
    Context context;

    public void setFooterViewInterface(FooterViewInterface footerViewInterface) {
        this.footerViewInterface = footerViewInterface;
    }

    /**
     * Every constructor stores the context before calling init, because init uses it to inflate
     * and read strings.
     */
    public FooterView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Inflates the layout into this view, wires the buttons, and ends by activating the popular
     * tab. Because that step calls MainActivity.mainActivityInstance, the main activity must exist
     * before any FooterView is built.
     */
    private void init() {

        View rootView = View.inflate(context, R.layout.footer_layout, this);
        notif_on_explore_txt = findViewById(R.id.notif_on_explore_txt);
        most_popular_icon = rootView.findViewById(R.id.most_popular_icon_rngt);
        most_popular_button = rootView.findViewById(R.id.most_popular_button);
        explore_icon = rootView.findViewById(R.id.explore_icon_rngt);
        explore_button = rootView.findViewById(R.id.explore_button);
        favorites_icon = rootView.findViewById(R.id.favorites_icon_rngt);
        favorites_button = rootView.findViewById(R.id.favorites_button);
        more_apps_button = rootView.findViewById(R.id.more_button);

        inapp_button = rootView.findViewById(R.id.inapp_button);
        inapp_wrapper = rootView.findViewById(R.id.inapp_wrapper);
        inapp_label_txt = rootView.findViewById(R.id.label_inapp);

        footer_wrapper_waight_holder = rootView.findViewById(R.id.footer_wrapper);

        SetInappButtonVisibility();

        most_popular_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-tapping the active tab does nothing: no event is logged, no animation
                // restarts, and no callback fires.
                if (footerViewInterface.ReturnActiveState() == RingtonesFragment.ACTIVE_MODE_ENUM.POPULAR_MODE)
                    return;

                AppClass.LogEventUsingFirebase(context, "btn_ringtones_popular");

                // The icon changes before the listener is told, so the visual state updates even
                // if the callback is slow.
                ActivatePopular();

                footerViewInterface.PopularClicked();
            }
        });

        explore_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (footerViewInterface.ReturnActiveState() == RingtonesFragment.ACTIVE_MODE_ENUM.EXPLORE_MODE)
                    return;

                AppClass.LogEventUsingFirebase(context, "btn_ringtones_explore");

                ActivateExplore();

                footerViewInterface.ExploreClicked();
            }
        });

        favorites_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (footerViewInterface.ReturnActiveState() == RingtonesFragment.ACTIVE_MODE_ENUM.FAVORITES_MODE)
                    return;

                AppClass.LogEventUsingFirebase(context, "btn_ringtones_favorites");

                ActivateFavorites();

                footerViewInterface.FavoritesClicked();
            }
        });

        // More apps is not a mode, so it skips the active-state check and leaves the tab icons
        // unchanged.
        more_apps_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppClass.LogEventUsingFirebase(context, "btn_ringtones_more_apps");
                footerViewInterface.MoreAppsClicked();
            }
        });

        if (RemoteConfigHelper.isProVariant())
            inapp_label_txt.setText(context.getText(R.string.inapp_pro_ringtone_pack_label));
        else
            inapp_label_txt.setText(context.getText(R.string.inapp_vip_ringtone_pack_label));


        // Unlike the tabs, this button logs no event here and leaves the current mode unchanged.
        inapp_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                footerViewInterface.InappClicked();
            }
        });

        // The footer starts with popular shown as active, whatever mode the listener reports.
        ActivatePopular();

        // Looked up after ActivatePopular, so the popular icon is animated even when remote config
        // hides the tab. The receiver cannot touch this field earlier, because it registers only
        // in OnResume.
        most_popular_wrapper = rootView.findViewById(R.id.most_popular_wrapper);

        if (RemoteConfigHelper.isMostPopularScreenVisible())
            most_popular_wrapper.setVisibility(View.VISIBLE);
        else
            most_popular_wrapper.setVisibility(View.GONE);
    }

    /**
     * Public so callers can refresh after a purchase. When the full app is bought, the whole
     * in-app wrapper is hidden.
     */
    public void SetInappButtonVisibility() {

        if (Utils.IsFullAppBought(context)) {
            inapp_wrapper.setVisibility(View.GONE);
        } else {
            inapp_wrapper.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-enables all three tabs and rewinds each icon to frame 0, so only the next activated icon
     * is shown animated.
     */
    private void resetButtonsState() {

        most_popular_button.setEnabled(true);
        most_popular_icon.cancelAnimation();
        most_popular_icon.setProgress(0);

        explore_button.setEnabled(true);
        explore_icon.cancelAnimation();
        explore_icon.setProgress(0);

        favorites_button.setEnabled(true);
        favorites_icon.cancelAnimation();
        favorites_icon.setProgress(0);
    }

    /**
     * Updates only the visuals: no event is logged and the listener is not called.
     */
    public void ActivatePopularOptionExternaly() {
        ActivatePopular();
    }

    /**
     * Unlike the popular variant, this goes through the full click handler, including the
     * active-mode check, the logged event and the listener callback.
     */
    public void ActivateExploreOptionExternaly() {
        explore_button.performClick();
    }

    private void ActivatePopular() {

        resetButtonsState();

        // Resets the play range to the whole animation, so each activation plays the icon from
        // start to end once.
        most_popular_icon.setMinAndMaxProgress(0, 1);
        most_popular_icon.playAnimation();

        MainActivity.mainActivityInstance.FixPromoPagerAdapterDrawingBug();
    }

    private void ActivateExplore() {

        // Opening explore for the first time stores the flag, and the count badge on the explore
        // tab is hidden from then on.
        AppClass.getSharedPreferences().edit().putBoolean("notif_on_explore_clicked", true).apply();

        SetupExploreNotifVisibility();

        resetButtonsState();

        explore_icon.setMinAndMaxProgress(0, 1);
        explore_icon.playAnimation();
    }

    private void ActivateFavorites() {

        resetButtonsState();

        favorites_icon.setMinAndMaxProgress(0, 1);
        favorites_icon.playAnimation();

    }

    /**
     * Until explore has been opened, the badge shows Utils.numOfCategories. For example, with 12
     * categories and the flag unset it reads "12". Once the flag is true it is hidden.
     */
    public void SetupExploreNotifVisibility() {

        if (!AppClass.getSharedPreferences().getBoolean("notif_on_explore_clicked", false)) {

            notif_on_explore_txt.setText(Integer.toString(Utils.numOfCategories));
            notif_on_explore_txt.setVisibility(View.VISIBLE);
        } else {
            notif_on_explore_txt.setVisibility(View.GONE);
        }
    }

    /**
     * Any exception from unregistering is swallowed, so OnPause can be called even when OnResume
     * did not register the receiver.
     */
    public void OnPause() {

        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * Must be paired with OnPause, since the local broadcast manager keeps a reference to this
     * receiver while it is registered.
     */
    public void OnResume() {

        LocalBroadcastManager.getInstance(context).registerReceiver(
                broadcastReceiver, new IntentFilter("INAPP_LABEL_CHANGED"));
    }

    public interface FooterViewInterface {

        void PopularClicked();

        void ExploreClicked();

        void FavoritesClicked();

        void MoreAppsClicked();

        void InappClicked();

        /**
         * Lets each tab handler ignore taps on the tab that is already active.
         */
        RingtonesFragment.ACTIVE_MODE_ENUM ReturnActiveState();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Returning false drops the whole gesture for the footer and its buttons while the main
        // activity reports a view-pager scroll, so tabs cannot switch mid-swipe.
        if(MainActivity.mainActivityInstance.blockOnViewPagerScrollActive())
            return false;

        return super.dispatchTouchEvent(ev);
    }
}
