/*
 * Wires the home screen layout to HomeViewModelCM. One walk of the tree fills thirteen slots, with
 * the footer include at slot 5, and a long of dirty bits tracks what changed. setViewModel,
 * LiveData changes on backBtnVisible and invalidateAll each set bits and request a rebind.
 * executeBindings takes and clears the bits, updates only the views whose bits are set, then runs
 * the footer's own bindings. Clicks on the bottom ad dismiss button come back through
 * _internalCallbackOnClick, which passes them to the view model when one is set.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classical_music.R;

import com.landetor.classical_music.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.landetor.classical_music.ui.viewmodel.HomeViewModelCM;

public class FragmentHomeCmBindingImpl extends FragmentHomeCmBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all; slot 1, the content wrapper, hosts the footer include, whose
        // binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"new_footer_navigation"},
            new int[] {5},
            new int[] {R.layout.new_footer_navigation});
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their binding indices
        sViewsWithIds.put(-2063466485, 6);
        sViewsWithIds.put(-2063466389, 7);
        sViewsWithIds.put(-2063466423, 8);
        sViewsWithIds.put(-2063466357, 9);
        sViewsWithIds.put(-2063466489, 10);
        sViewsWithIds.put(-2063466384, 11);
        sViewsWithIds.put(-2063466473, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public FragmentHomeCmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes viewModel.backBtnVisible and slot 1 the footer
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (com.landetor.common.databinding.NewFooterNavigationBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.landetor.classical_music.ui.custom.PlayerView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Tags on the views that bindings touch are reset before setRootTag attaches this binding
        // to the root.
        this.backArrow.setTag(null);
        this.bottomAdDismiss.setTag(null);
        this.contentWrapper.setTag(null);
        // Registers the footer as a child binding so its changes reach onFieldChange as local
        // field 1.
        setContainedBinding(this.newBottomNavigation);
        this.noInternetLabel.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 drives the one-time assignments (click listener, label text) and is also
                // part of the back-arrow mask 0xd and the footer mask 0xc, so a full invalidate
                // refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        // The footer keeps its own dirty bits, so it has to be invalidated on its own.
        newBottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending footer update also counts as pending for this screen.
        if (newBottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged; any other id returns false.
        if (14 == variableId) {
            setViewModel((HomeViewModelCM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModelCM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next executeBindings re-read backBtnVisible and pass the new model to
            // the footer, since it is part of both 0xd and 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer's LiveData observations need the same owner, so it is passed on.
        newBottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackBtnVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNewBottomNavigation((com.landetor.common.databinding.NewFooterNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackBtnVisible(LiveData<java.lang.Boolean> ViewModelBackBtnVisible, int fieldId) {
        // Only fieldId 0 is acted on: it sets 0x1 so the back arrow is recomputed, and returning
        // true reports that this binding became dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewBottomNavigation(com.landetor.common.databinding.NewFooterNavigationBinding NewBottomNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the update set
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewModelBackBtnVisible = null;
        java.lang.Boolean viewModelBackBtnVisibleGetValue = null;
        HomeViewModelCM viewModel = mViewModel;
        boolean viewModelBackBtnVisibleGetValueViewVISIBLEViewINVISIBLE = false;
        int viewModelBackBtnVisibleGetValueViewVISIBLEViewINVISIBLE1 = 0;

        // 0xd is 0x1 | 0x4 | 0x8: a LiveData change, a new model or a full invalidate each require
        // re-reading the back-button flag.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.backBtnVisible
                    viewModelBackBtnVisible = viewModel.getBackBtnVisible();
                }
            // Registration is renewed on each pass, so swapping the model moves observation to the
            // new LiveData, and a null model drops it.
            updateLiveDataRegistration(0, viewModelBackBtnVisible);


                // A null model, null LiveData or null value all unbox to false, so the arrow
                // becomes INVISIBLE, not GONE, and keeps its layout space.
                if (viewModelBackBtnVisible != null) {
                    // read viewModel.backBtnVisible.getValue()
                    viewModelBackBtnVisibleGetValue = viewModelBackBtnVisible.getValue();
                }

                // read safeUnbox(viewModel.backBtnVisible.getValue())
                viewModelBackBtnVisibleGetValueViewVISIBLEViewINVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackBtnVisibleGetValue);
            // Bits 0x20 and 0x10 are set only on the local copy, recording which branch of the
            // visibility choice was taken.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelBackBtnVisibleGetValueViewVISIBLEViewINVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(viewModel.backBtnVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelBackBtnVisibleGetValueViewVISIBLEViewINVISIBLE1 = ((viewModelBackBtnVisibleGetValueViewVISIBLEViewINVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.backArrow.setVisibility(viewModelBackBtnVisibleGetValueViewVISIBLEViewINVISIBLE1);
        }
        // Runs only on a full invalidate; the listener and the label text do not depend on the
        // model, so a model change does not reapply them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bottomAdDismiss.setOnClickListener(mCallback23);
            this.noInternetLabel.setText(R.string.no_internet);
        }
        // 0xc: a new model or a full invalidate passes the model down to the footer; a LiveData
        // change alone does not.
        if ((dirtyFlags & 0xcL) != 0) {

            this.newBottomNavigation.setViewModel(viewModel);
        }
        // Runs whether or not this screen had dirty bits, so pending footer changes are still
        // carried out.
        executeBindingsOn(newBottomNavigation);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        HomeViewModelCM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setViewModel cannot turn it null
        // between the check and the call; with no model the click does nothing. sourceId is not
        // checked because this binding creates only callback 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.inAppOfferOnBottomAdClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backBtnVisible
        flag 1 (0x2L): newBottomNavigation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.backBtnVisible.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.backBtnVisible.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
