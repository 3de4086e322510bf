/*
 * Connects the section-row bottom sheet to its view model. The constructor maps 45 view slots,
 * passes them to the base class, clears tags on slots 0 to 9 and creates nine click listeners with
 * source ids 1 to 9. The first executeBindings pass, triggered by invalidateAll's 0x2 bit,
 * attaches each listener to its row. A tap returns to _internalCallbackOnClick with the listener's
 * source id, which picks a LastActiveModule value and passes it to the view model's
 * sectionClicked. The view model is read at click time, so setting it later needs no rebind.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.interfaces.CommonInterfaces.VellaRaViewModelInterface;

import com.landetor.common.generated.callback.OnClickListener;



import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class VellaRaWithoutLpBottomSheetBindingImpl extends VellaRaWithoutLpBottomSheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids that mapBindings searches for, and values are slots 10 to 44. Slots 0
        // to 9, which are mboundView0 and the nine clickable rows, have no entry here and are
        // exactly the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361966, 10);
        sViewsWithIds.put(2131362497, 11);
        sViewsWithIds.put(2131362406, 12);
        sViewsWithIds.put(2131363171, 13);
        sViewsWithIds.put(2131363170, 14);
        sViewsWithIds.put(2131362844, 15);
        sViewsWithIds.put(2131362845, 16);
        sViewsWithIds.put(2131362843, 17);
        sViewsWithIds.put(2131362838, 18);
        sViewsWithIds.put(2131362839, 19);
        sViewsWithIds.put(2131361905, 20);
        sViewsWithIds.put(2131361906, 21);
        sViewsWithIds.put(2131361907, 22);
        sViewsWithIds.put(2131362837, 23);
        sViewsWithIds.put(2131362828, 24);
        sViewsWithIds.put(2131362829, 25);
        sViewsWithIds.put(2131362827, 26);
        sViewsWithIds.put(2131362835, 27);
        sViewsWithIds.put(2131362836, 28);
        sViewsWithIds.put(2131362834, 29);
        sViewsWithIds.put(2131362831, 30);
        sViewsWithIds.put(2131362832, 31);
        sViewsWithIds.put(2131362830, 32);
        sViewsWithIds.put(2131362841, 33);
        sViewsWithIds.put(2131362842, 34);
        sViewsWithIds.put(2131362840, 35);
        sViewsWithIds.put(2131362848, 36);
        sViewsWithIds.put(2131362849, 37);
        sViewsWithIds.put(2131362847, 38);
        sViewsWithIds.put(2131363158, 39);
        sViewsWithIds.put(2131363166, 40);
        sViewsWithIds.put(2131362846, 41);
        sViewsWithIds.put(2131363159, 42);
        sViewsWithIds.put(2131363167, 43);
        sViewsWithIds.put(2131363102, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mCallbackNN wraps source id NN minus 10; for example mCallback15 carries id 5. Only
     * that id reaches _internalCallbackOnClick, never the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public VellaRaWithoutLpBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the bindings array length, covering slots 0 to 44. Adding a view means taking a
        // new slot and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private VellaRaWithoutLpBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the abstract class constructor. For example, the first argument,
        // bindings[2], becomes tordeVanWrap, and bindings[10] becomes background.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[14]
            , (com.landetor.common.ui.custom.views.ShadowView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears any tag on the ten views in slots 0 to 9 once mapBindings has placed them in the
        // array. Views in slots 10 to 44 are not touched.
        this.tordeVanWrap.setTag(null);
        this.animatedCallScreensWrap.setTag(null);
        this.evvaTorWrap.setTag(null);
        this.classicalMusicsWrap.setTag(null);
        this.liveWallpapersWrap.setTag(null);
        // Slot 0 has no parameter in the base constructor, so it is kept here. It can only be
        // assigned after super returns, because Java requires the super call to come first.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ringtonesWrap.setTag(null);
        this.stickersWrap.setTag(null);
        this.unitConWrap.setTag(null);
        this.wallpapersWrap.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 9);
        mCallback16 = new OnClickListener(this, 6);
        mCallback12 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 7);
        mCallback13 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 4);
        mCallback18 = new OnClickListener(this, 8);
        // Must follow listener creation, because the pass it schedules attaches all nine
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, so only bit 0x2 remains and the all-ones initial value is
                // replaced during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, including 0x1 from setViewModel, even though that bit
            // alone leads to no view updates.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id this layout accepts. Any other id returns false so the caller
        // can tell it was ignored, and an object of the wrong type throws ClassCastException at
        // the cast.
        if (14 == variableId) {
            setViewModel((VellaRaViewModelInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VellaRaViewModelInterface ViewModel) {
        // The click handler reads this field directly, which is why a new value needs no listener
        // reattachment.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals observers of the @Bindable viewModel property, then schedules a pass that will
        // find only 0x1 set and so change no views.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setViewModel on another thread
            // during this pass lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the all-ones initial value and invalidateAll set 0x2 in this class. Listeners are
        // therefore attached on the first pass and after each invalidateAll, never after
        // setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each row wrap in slot n gets the listener with source id n. For example,
            // evvaTorWrap in slot 5 gets mCallback15, created with id 5, which selects
            // BIRD_SOUNDS.
            this.tordeVanWrap.setOnClickListener(mCallback12);
            this.animatedCallScreensWrap.setOnClickListener(mCallback13);
            this.evvaTorWrap.setOnClickListener(mCallback15);
            this.classicalMusicsWrap.setOnClickListener(mCallback14);
            this.liveWallpapersWrap.setOnClickListener(mCallback16);
            this.ringtonesWrap.setOnClickListener(mCallback11);
            this.stickersWrap.setOnClickListener(mCallback18);
            this.unitConWrap.setOnClickListener(mCallback19);
            this.wallpapersWrap.setOnClickListener(mCallback17);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        VellaRaViewModelInterface viewModel = mViewModel;



        // Source ids 1 to 9 each select one module; any other id matches no case and the tap does
        // nothing. Trace: tapping classicalMusicsWrap in slot 4 arrives as id 4 and calls
        // sectionClicked with CLASSICAL_MUSIC.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A null view model drops the tap. Every case repeats the same check on the local
                // copy, so the check and the call use one reference.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sectionClicked(com.landetor.core.utils.LastActiveModule.BIRD_SOUNDS);
                }
                break;
            }
            // Id 1 comes from ringtonesWrap in slot 1.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sectionClicked(com.landetor.core.utils.LastActiveModule.RINGTONES);
                }
                break;
            }
            // Id 9 comes from unitConWrap in slot 9.
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sectionClicked(com.landetor.core.utils.LastActiveModule.UNIT_CONVERTER);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sectionClicked(com.landetor.core.utils.LastActiveModule.LIVE_WALLPAPERS);
                }
                break;
            }
            // Id 2 comes from tordeVanWrap in slot 2, and the module passed is CALTENOR.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sectionClicked(com.landetor.core.utils.LastActiveModule.CALTENOR);
                }
                break;
            }
            // Id 7 comes from wallpapersWrap in slot 7.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sectionClicked(com.landetor.core.utils.LastActiveModule.WALLPAPERS);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sectionClicked(com.landetor.core.utils.LastActiveModule.CALL_SCREENS);
                }
                break;
            }
            // Id 8 comes from stickersWrap in slot 8.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sectionClicked(com.landetor.core.utils.LastActiveModule.STICKERS);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sectionClicked(com.landetor.core.utils.LastActiveModule.CLASSICAL_MUSIC);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
