/*
 * Holds direct references to every view in the set-as options layout of a ringtone pager item
 * (ringtone, notification, alarm, contact and download rows with their icons, check marks,
 * progress bars and labels), plus two bindable variables: a RingtoneItem and a
 * RingtoneDetailViewModel. The static inflate and bind methods pass one fixed layout id to
 * ViewDataBinding, which builds the concrete binding, and then cast the result to this type. The
 * constructor only stores the views it is given. Variables are set through abstract setters that a
 * concrete subclass implements, and the getters read the protected fields back.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;

import ringtones.viewmodel.RingtoneDetailViewModel;

public abstract class ViewpagerRingtoneItemSetAsOptionsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView alarmCheck;

    @NonNull
    public final ImageView alarmIcon;

    @NonNull
    public final ImageView contactCheck;

    @NonNull
    public final ImageView contactIcon;

    @NonNull
    public final ImageView downloadCheck;

    @NonNull
    public final ImageView downloadIcon;

    /**
     * Container for the download message; its text view is popupText.
     */
    @NonNull
    public final ConstraintLayout downloadPopup;

    @NonNull
    public final ProgressBar downloadProgress;

    /**
     * Each set-as target has its own progress bar, separate from the general downloadProgress
     * above.
     */
    @NonNull
    public final ProgressBar downloadProgressSatAsAlarm;

    @NonNull
    public final ProgressBar downloadProgressSatAsContact;

    @NonNull
    public final ProgressBar downloadProgressSatAsNotif;

    @NonNull
    public final ProgressBar downloadProgressSatAsRt;

    @NonNull
    public final ConstraintLayout downloadWrap;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView notificationCheck;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final TextView popupText;

    @NonNull
    public final ImageView ringtoneCheck;

    @NonNull
    public final ImageView ringtoneIcon;

    @NonNull
    public final TextView setAsAlarmTv;

    @NonNull
    public final ConstraintLayout setAsAlarmWrap;

    @NonNull
    public final TextView setAsContactTv;

    @NonNull
    public final ConstraintLayout setAsContactWrap;

    @NonNull
    public final TextView setAsDownloadTv;

    @NonNull
    public final TextView setAsNotificationSoundTv;

    @NonNull
    public final TextView setAsRingtoneTv;

    @NonNull
    public final ConstraintLayout setAsRingtoneWrap;

    @NonNull
    public final ConstraintLayout setAsSmsNotifWrap;

    /**
     * Read by getRingtone. It is written only through setRingtone, which this class leaves
     * abstract, so its update behaviour lives in the subclass.
     */
    @Bindable
    protected RingtoneItem mRingtone;

    /**
     * Read by getViewModel and written through the abstract setViewModel, the same split as
     * mRingtone.
     */
    @Bindable
    protected RingtoneDetailViewModel mViewModel;

    /**
     * Stores each view exactly as passed, and forwards _bindingComponent, _root and
     * _localFieldCount to ViewDataBinding unchanged. The parameters are matched by position, so
     * swapping two views of the same type would still compile but would wire the wrong widget to
     * the field.
     */
    public ViewpagerRingtoneItemSetAsOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView alarmCheck, ImageView alarmIcon, ImageView contactCheck, ImageView contactIcon, ImageView downloadCheck, ImageView downloadIcon, ConstraintLayout downloadPopup, ProgressBar downloadProgress, ProgressBar downloadProgressSatAsAlarm, ProgressBar downloadProgressSatAsContact, ProgressBar downloadProgressSatAsNotif, ProgressBar downloadProgressSatAsRt, ConstraintLayout downloadWrap, ImageView imageView3, ImageView notificationCheck, ImageView notificationIcon, TextView popupText, ImageView ringtoneCheck, ImageView ringtoneIcon, TextView setAsAlarmTv, ConstraintLayout setAsAlarmWrap, TextView setAsContactTv, ConstraintLayout setAsContactWrap, TextView setAsDownloadTv, TextView setAsNotificationSoundTv, TextView setAsRingtoneTv, ConstraintLayout setAsRingtoneWrap, ConstraintLayout setAsSmsNotifWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmCheck = alarmCheck;
        this.alarmIcon = alarmIcon;
        this.contactCheck = contactCheck;
        this.contactIcon = contactIcon;
        this.downloadCheck = downloadCheck;
        this.downloadIcon = downloadIcon;
        this.downloadPopup = downloadPopup;
        this.downloadProgress = downloadProgress;
        this.downloadProgressSatAsAlarm = downloadProgressSatAsAlarm;
        this.downloadProgressSatAsContact = downloadProgressSatAsContact;
        this.downloadProgressSatAsNotif = downloadProgressSatAsNotif;
        this.downloadProgressSatAsRt = downloadProgressSatAsRt;
        this.downloadWrap = downloadWrap;
        this.imageView3 = imageView3;
        this.notificationCheck = notificationCheck;
        this.notificationIcon = notificationIcon;
        this.popupText = popupText;
        this.ringtoneCheck = ringtoneCheck;
        this.ringtoneIcon = ringtoneIcon;
        this.setAsAlarmTv = setAsAlarmTv;
        this.setAsAlarmWrap = setAsAlarmWrap;
        this.setAsContactTv = setAsContactTv;
        this.setAsContactWrap = setAsContactWrap;
        this.setAsDownloadTv = setAsDownloadTv;
        this.setAsNotificationSoundTv = setAsNotificationSoundTv;
        this.setAsRingtoneTv = setAsRingtoneTv;
        this.setAsRingtoneWrap = setAsRingtoneWrap;
        this.setAsSmsNotifWrap = setAsSmsNotifWrap;
    }

    /**
     * Abstract and accepts null. The concrete binding decides how the item is stored and which
     * views refresh.
     */
    public abstract void setRingtone(@Nullable RingtoneItem ringtone);

    @Nullable
    public RingtoneItem getRingtone() {
        return mRingtone;
    }

    public abstract void setViewModel(@Nullable RingtoneDetailViewModel viewModel);

    @Nullable
    public RingtoneDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static ViewpagerRingtoneItemSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewpagerRingtoneItemSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if this layout id resolves to a binding of this type. The same
        // constant appears in every inflate and bind path here, so all of them must change
        // together.
        return ((ViewpagerRingtoneItemSetAsOptionsBinding) ViewDataBinding.inflateInternal(inflater, -2147221476, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent, so the view is detached and no parent layout parameters apply.
     */
    @NonNull
    public static ViewpagerRingtoneItemSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewpagerRingtoneItemSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with a null root and attachToRoot false.
        return ((ViewpagerRingtoneItemSetAsOptionsBinding) ViewDataBinding.inflateInternal(inflater, -2147221476, null, false, component));
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, again using the
     * default component.
     */
    public static ViewpagerRingtoneItemSetAsOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewpagerRingtoneItemSetAsOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewpagerRingtoneItemSetAsOptionsBinding) ViewDataBinding.bind(component, view, -2147221476);
    }
}
