/*
 * Declares the permissions-screen binding type. The layout's buttons, texts, icons and containers
 * become non-null final fields, set once in the constructor. It holds three bindable variables
 * (view model, activity and fragment) whose setters are left to subclasses. Its static inflate and
 * bind overloads all reach ViewDataBinding with one shared constant.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.ui.viewmodel.PermissionsViewModelBS;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.ui.fragment.PermissionsFragmentBS;

public abstract class FragmentPermissionsBsBinding extends ViewDataBinding {
    /**
     * Each permission row (contact, exStorage, settings) has two buttons, an ...AllowBtnRl and an
     * ...AllowedRl, exposed here for the screen to use.
     */
    @NonNull
    public final Button contactPermissionAllowBtnRl;
    @NonNull
    public final Button contactPermissionAllowedRl;
    @NonNull
    public final TextView contactTapAllowTxt;
    @NonNull
    public final Button exStoragePermissionAllowBtnRl;
    @NonNull
    public final Button exStoragePermissionAllowedRl;
    /**
     * The view fields are public and final, so callers read them directly and they cannot be
     * reassigned after construction.
     */
    @NonNull
    public final ConstraintLayout handle;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final ConstraintLayout permissionContactsWrap;
    @NonNull
    public final TextView permissionContantsTitle;
    @NonNull
    public final TextView permissionExStorageTitle;
    @NonNull
    public final ConstraintLayout permissionExStorageWrap;
    @NonNull
    public final ImageView permissionIconContacts;
    @NonNull
    public final ImageView permissionIconStorage;
    @NonNull
    public final ImageView permissionIconSystemSettings;
    @NonNull
    public final TextView permissionSettingsSubtitle;
    @NonNull
    public final TextView permissionSettingsTitle;
    @NonNull
    public final ConstraintLayout permissionSettingsWrap;
    @NonNull
    public final TextView permissionSubtitleContacts;
    @NonNull
    public final TextView permissionSubtitleStorage;
    @NonNull
    public final TextView permissionsSubtittle;
    @NonNull
    public final ConstraintLayout permissionsTitle;
    @NonNull
    public final TextView permissionsTittle;
    @NonNull
    public final ConstraintLayout permissionsWrapper;
    @NonNull
    public final Button settingsPermissionAllowBtnRl;
    @NonNull
    public final Button settingsPermissionAllowedRl;
    @NonNull
    public final TextView storageTapAllowTxt;
    /**
     * Protected so that subclass setters can write it; getViewModel returns the last stored value,
     * or null if none was set.
     */
    @Bindable
    protected PermissionsViewModelBS mViewModel;
    /**
     * Like mViewModel, this is stored by a subclass setter and returned unchanged by getActivity.
     */
    @Bindable
    protected Activity mActivity;
    /**
     * Returned unchanged by getFragment; it stays null until setFragment stores a value.
     */
    @Bindable
    protected PermissionsFragmentBS mFragment;

    /**
     * Arguments are assigned to the fields of the same name, so callers must supply the views in
     * exactly this order.
     */
    public FragmentPermissionsBsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button contactPermissionAllowBtnRl,
            Button contactPermissionAllowedRl, TextView contactTapAllowTxt,
            Button exStoragePermissionAllowBtnRl, Button exStoragePermissionAllowedRl,
            ConstraintLayout handle, ImageView imageView4, ConstraintLayout linearLayout,
            ConstraintLayout permissionContactsWrap, TextView permissionContantsTitle,
            TextView permissionExStorageTitle, ConstraintLayout permissionExStorageWrap,
            ImageView permissionIconContacts, ImageView permissionIconStorage,
            ImageView permissionIconSystemSettings, TextView permissionSettingsSubtitle,
            TextView permissionSettingsTitle, ConstraintLayout permissionSettingsWrap,
            TextView permissionSubtitleContacts, TextView permissionSubtitleStorage,
            TextView permissionsSubtittle, ConstraintLayout permissionsTitle,
            TextView permissionsTittle, ConstraintLayout permissionsWrapper,
            Button settingsPermissionAllowBtnRl, Button settingsPermissionAllowedRl,
            TextView storageTapAllowTxt) {
        // Passes _localFieldCount through, which sets how many observed fields the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactPermissionAllowBtnRl = contactPermissionAllowBtnRl;
        this.contactPermissionAllowedRl = contactPermissionAllowedRl;
        this.contactTapAllowTxt = contactTapAllowTxt;
        this.exStoragePermissionAllowBtnRl = exStoragePermissionAllowBtnRl;
        this.exStoragePermissionAllowedRl = exStoragePermissionAllowedRl;
        this.handle = handle;
        this.imageView4 = imageView4;
        this.linearLayout = linearLayout;
        this.permissionContactsWrap = permissionContactsWrap;
        this.permissionContantsTitle = permissionContantsTitle;
        this.permissionExStorageTitle = permissionExStorageTitle;
        this.permissionExStorageWrap = permissionExStorageWrap;
        this.permissionIconContacts = permissionIconContacts;
        this.permissionIconStorage = permissionIconStorage;
        this.permissionIconSystemSettings = permissionIconSystemSettings;
        this.permissionSettingsSubtitle = permissionSettingsSubtitle;
        this.permissionSettingsTitle = permissionSettingsTitle;
        this.permissionSettingsWrap = permissionSettingsWrap;
        this.permissionSubtitleContacts = permissionSubtitleContacts;
        this.permissionSubtitleStorage = permissionSubtitleStorage;
        this.permissionsSubtittle = permissionsSubtittle;
        this.permissionsTitle = permissionsTitle;
        this.permissionsTittle = permissionsTittle;
        this.permissionsWrapper = permissionsWrapper;
        this.settingsPermissionAllowBtnRl = settingsPermissionAllowBtnRl;
        this.settingsPermissionAllowedRl = settingsPermissionAllowedRl;
        this.storageTapAllowTxt = storageTapAllowTxt;
    }

    /**
     * Abstract, so each subclass decides how storing the view model affects its bindings.
     */
    public abstract void setViewModel(@Nullable PermissionsViewModelBS viewModel);

    /**
     * Deprecated overloads take an explicit component; the others supply
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentPermissionsBsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPermissionsBsBinding>inflateInternal(inflater, -2080178168, root, attachToRoot, component);
    }

    /**
     * Keeps the caller's parent and attach choice and adds only the default component.
     */
    @NonNull
    public static FragmentPermissionsBsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, by way of the component overload.
     */
    @NonNull
    public static FragmentPermissionsBsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPermissionsBsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPermissionsBsBinding>inflateInternal(inflater, -2080178168, null, false, component);
    }

    /**
     * Binds an existing view instead of inflating one, then casts the general result to this type.
     */
    @Deprecated
    public static FragmentPermissionsBsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentPermissionsBsBinding)bind(component, view, -2080178168);
    }

    /**
     * Uses the default component.
     */
    public static FragmentPermissionsBsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract setter for mActivity.
     */
    public abstract void setActivity(@Nullable Activity activity);

    /**
     * Abstract setter for mFragment.
     */
    public abstract void setFragment(@Nullable PermissionsFragmentBS fragment);

    @Nullable
    public PermissionsViewModelBS getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the stored binding variable, not the host of the view, and is null until setActivity
     * stores one.
     */
    @Nullable
    public Activity getActivity() {
        return mActivity;
    }

    @Nullable
    public PermissionsFragmentBS getFragment() {
        return mFragment;
    }
}
