/*
 * Concrete binding for the section chooser bottom sheet. It locates the layout's views, sets the
 * title texts and click listeners, and routes each click to the view model. The constructor maps
 * views into a 45-slot array and passes them to the parent in parameter order. It then creates ten
 * OnClickListener objects, each carrying a source id from 1 to 10, and calls invalidateAll so that
 * the first executeBindings performs the full setup. Clicks arrive in _internalCallbackOnClick,
 * which reads mViewModel at that moment and turns the source id into closeIconClicked or
 * sectionClicked with a LastActiveModule value. mDirtyFlags is guarded by synchronizing on this.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.interfaces.CommonInterfaces.VellaRaViewModelInterface;

import com.landetor.common.generated.callback.OnClickListener;



import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.utils.LastActiveModule;


/**
 * Implements OnClickListener.Listener so that each OnClickListener created here calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class VellaRaBottomSheetBindingImpl extends VellaRaBottomSheetBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view id key with a bindings slot from 21 to 44. Slots 0 to 20 are the 21
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362405, 21);
        sViewsWithIds.put(2131362003, 22);
        sViewsWithIds.put(2131363172, 23);
        sViewsWithIds.put(2131363157, 24);
        sViewsWithIds.put(2131363100, 25);
        sViewsWithIds.put(2131362838, 26);
        sViewsWithIds.put(2131361905, 27);
        sViewsWithIds.put(2131361906, 28);
        sViewsWithIds.put(2131361907, 29);
        sViewsWithIds.put(2131363095, 30);
        sViewsWithIds.put(2131363154, 31);
        sViewsWithIds.put(2131363097, 32);
        sViewsWithIds.put(2131363155, 33);
        sViewsWithIds.put(2131363098, 34);
        sViewsWithIds.put(2131363153, 35);
        sViewsWithIds.put(2131363096, 36);
        sViewsWithIds.put(2131363156, 37);
        sViewsWithIds.put(2131363099, 38);
        sViewsWithIds.put(2131363160, 39);
        sViewsWithIds.put(2131363103, 40);
        sViewsWithIds.put(2131363158, 41);
        sViewsWithIds.put(2131363101, 42);
        sViewsWithIds.put(2131363159, 43);
        sViewsWithIds.put(2131363102, 44);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * Each listener is created once in the constructor. The number in a field's name is not its
     * source id; for example, mCallback35 carries 9. Match handlers by the id given to new
     * OnClickListener, not by the name.
     */
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback34;

    /**
     * mapBindings walks the root once and fills an array of 45 slots, so every index read in the
     * private constructor must stay below 45.
     */
    public VellaRaBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root linearLayout. Each cast must match the view's real class, or
     * construction fails with a ClassCastException.
     */
    private VellaRaBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because this binding observes no fields. The arguments
        // follow the parent constructor's order exactly; for example, slot 5 goes to tordeVanWrap
        // and slot 23 to sectionsWrapper.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[27]
            , (ImageView) bindings[28]
            , (TextView) bindings[29]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[21]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[26]
            , (TextView) bindings[6]
            , (ImageView) bindings[30]
            , (ImageView) bindings[36]
            , (ImageView) bindings[32]
            , (ImageView) bindings[34]
            , (ImageView) bindings[38]
            , (ImageView) bindings[25]
            , (ImageView) bindings[42]
            , (ImageView) bindings[44]
            , (ImageView) bindings[40]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[35]
            , (ImageView) bindings[31]
            , (ImageView) bindings[33]
            , (ImageView) bindings[37]
            , (ImageView) bindings[24]
            , (ImageView) bindings[41]
            , (ImageView) bindings[43]
            , (ImageView) bindings[39]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[23]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[15]
            );
        // Clears the tags that mapBindings read to find these 21 views, which are slots 0 to 20.
        this.tordeVanWrap.setTag(null);
        this.evvaTorWrap.setTag(null);
        this.callscreenWrap.setTag(null);
        this.melleRaWrap.setTag(null);
        this.exploreMoreTitle.setTag(null);
        this.icClose.setTag(null);
        this.linearLayout.setTag(null);
        this.liveWallpapersWrap.setTag(null);
        this.menuGeneratorTxt.setTag(null);
        this.ringtonesWrap.setTag(null);
        this.sectionTitleBsounds.setTag(null);
        this.sectionTitleClls.setTag(null);
        this.sectionTitleCmusic.setTag(null);
        this.sectionTitleLWllp.setTag(null);
        this.sectionTitleRngt.setTag(null);
        this.sectionTitleStickers.setTag(null);
        this.sectionTitleUc.setTag(null);
        this.sectionTitleWllp.setTag(null);
        this.stickersWrap.setTag(null);
        this.unitConWrap.setTag(null);
        this.wllpWrap.setTag(null);
        // Tags the root with this binding, so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Together with mCallback27 above (id 1, close icon), these ids go to: 2 ringtones, 3
        // tordeVan, 4 call screens, 5 melleRa, 6 evvaTor, 7 live wallpapers, 8 wallpapers, 9
        // stickers and 10 unit converter. This follows the views that executeBindings attaches
        // each listener to.
        mCallback35 = new OnClickListener(this, 9);
        mCallback30 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 10);
        mCallback32 = new OnClickListener(this, 6);
        mCallback31 = new OnClickListener(this, 5);
        mCallback33 = new OnClickListener(this, 7);
        mCallback29 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 8);
        // The listeners must exist before this call, because the full rebind it triggers attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it now. Call
        // executePendingBindings to apply it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 14, then schedules a rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // string resource ids of the section titles
        int stickersTitle = 0;
        int ringtonesTitle = 0;
        int wallpapersTitle = 0;
        int unitConverterTitle = 0;
        int evvaTorTitle = 0;
        int melleRaTitle = 0;
        int menuGeneratorText = 0;
        int callScreensTitle = 0;
        int liveWallpapersTitle = 0;
        int exploreMoreTitleText = 0;

        // The resource ids are chosen only on full invalidation. Otherwise they stay 0 and go
        // unused, because the block below has the same guard.
        if ((dirtyFlags & 0x2L) != 0) {
            stickersTitle = 2132018334;
            ringtonesTitle = 2132018332;
            wallpapersTitle = 2132018337;
            unitConverterTitle = 2132018335;
            evvaTorTitle = 2132018328;
            melleRaTitle = 2132018330;
            menuGeneratorText = 2132017189;
            callScreensTitle = 2132018329;
            liveWallpapersTitle = 2132018331;
            exploreMoreTitleText = 2132017535;
        }
        // Listeners and texts are applied only here. After construction they are set once, and
        // only invalidateAll applies them again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tordeVanWrap.setOnClickListener(mCallback29);
            this.evvaTorWrap.setOnClickListener(mCallback32);
            this.callscreenWrap.setOnClickListener(mCallback30);
            this.melleRaWrap.setOnClickListener(mCallback31);
            this.exploreMoreTitle.setText(exploreMoreTitleText);
            this.icClose.setOnClickListener(mCallback27);
            this.liveWallpapersWrap.setOnClickListener(mCallback33);
            this.menuGeneratorTxt.setText(menuGeneratorText);
            this.ringtonesWrap.setOnClickListener(mCallback28);
            // Titles pair with containers as assigned below; for example, sectionTitleBsounds gets
            // evvaTorTitle and sectionTitleCmusic gets melleRaTitle.
            this.sectionTitleBsounds.setText(evvaTorTitle);
            this.sectionTitleClls.setText(callScreensTitle);
            this.sectionTitleCmusic.setText(melleRaTitle);
            this.sectionTitleLWllp.setText(liveWallpapersTitle);
            this.sectionTitleRngt.setText(ringtonesTitle);
            this.sectionTitleStickers.setText(stickersTitle);
            this.sectionTitleUc.setText(unitConverterTitle);
            this.sectionTitleWllp.setText(wallpapersTitle);
            this.stickersWrap.setOnClickListener(mCallback35);
            this.unitConWrap.setOnClickListener(mCallback36);
            this.wllpWrap.setOnClickListener(mCallback34);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        VellaRaViewModelInterface viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Example: tapping evvaTorWrap fires mCallback32 with id 6, which calls
            // sectionClicked(BIRD_SOUNDS). Tapping tordeVanWrap fires id 3, which sends CALTENOR.
            switch(sourceId) {
                case 1: {
                    viewModel.closeIconClicked();
                    break;
                }
                case 9: {
                    viewModel.sectionClicked(LastActiveModule.STICKERS);
                    break;
                }
                case 4: {
                    viewModel.sectionClicked(LastActiveModule.CALL_SCREENS);
                    break;
                }
                case 2: {
                    viewModel.sectionClicked(LastActiveModule.RINGTONES);
                    break;
                }
                case 10: {
                    viewModel.sectionClicked(LastActiveModule.UNIT_CONVERTER);
                    break;
                }
                case 6: {
                    viewModel.sectionClicked(LastActiveModule.BIRD_SOUNDS);
                    break;
                }
                case 5: {
                    viewModel.sectionClicked(LastActiveModule.CLASSICAL_MUSIC);
                    break;
                }
                case 7: {
                    viewModel.sectionClicked(LastActiveModule.LIVE_WALLPAPERS);
                    break;
                }
                case 3: {
                    viewModel.sectionClicked(LastActiveModule.CALTENOR);
                    break;
                }
                case 8: {
                    viewModel.sectionClicked(LastActiveModule.WALLPAPERS);
                    break;
                }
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
