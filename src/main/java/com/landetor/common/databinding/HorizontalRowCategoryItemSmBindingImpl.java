/*
 * Binds one category entry and a click handler to a layout made of a card, an icon and a name
 * label. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under a lock and updates only the views whose
 * inputs changed. A tap on the card reaches _internalCallbackOnClick through one listener, which
 * passes the current category to the view model.
 */
package com.landetor.common.databinding;

import com.landetor.common.generated.callback.OnClickListener;

import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.imageutil.ImageViewUtils2;


public class HorizontalRowCategoryItemSmBindingImpl extends HorizontalRowCategoryItemSmBinding implements OnClickListener.Listener {

    /**
     * With both tables null, mapBindings gets no included layouts and no extra id-to-index map for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public HorizontalRowCategoryItemSmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: index 0 root, 1 card, 2 icon, 3 name, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HorizontalRowCategoryItemSmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView.setTag(null);
        this.categoryIcon.setTag(null);
        this.categoryName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Source id 1 comes back as sourceId on a click; with only one callback, that id is never
        // checked.
        mCallback10 = new OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first pass has all it needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits with 0x4 alone. That bit makes executeBindings
                // attach the click listener, and since 0x4 is part of the 0x5 mask it also rereads
                // the category.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 14 are the same ids sent to notifyPropertyChanged below. Any other id returns
        // false and changes nothing, while a value of the wrong type fails on the cast.
        if (3 == variableId) {
            setCategory((com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem) variable);
        }
        else if (14 == variableId) {
            setViewModel((HorizontalCategoriesRowViewModelInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem Category) {
        // Only the flag update is locked; the field itself is written before the lock is taken.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface ViewModel) {
        // Bit 0x2 is never tested in executeBindings, so a new view model redraws nothing and is
        // read only when a click arrives.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to react to, so a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem category = mCategory;
        java.lang.String categoryImageUrl = null;
        int categoryImageUrlCategoryPlaceholder2131230950 = 0;
        java.lang.String categoryName1 = null;

        // 0x5 covers category (0x1) and invalidate (0x4). Example: after setCategory alone the
        // bits are 0x1, so 0x1 & 0x5 = 1 and the views reload, while 0x1 & 0x4 = 0 leaves the
        // listener alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null category leaves both url and name null, and those nulls are still passed
                // on to the views below.
                if (category != null) {
                    // read Category.image_url
                    categoryImageUrl = category.getImage_url();
                    // read Category.name
                    categoryName1 = category.getName();
                }


                // placeholder drawable, the same whether or not an image url is set
                categoryImageUrlCategoryPlaceholder2131230950 = (categoryImageUrl) == (null) ? (2131230950) : (2131230950);
        }
        // Runs only on invalidate, because the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Image and text are set together from the values read in the 0x5 block above.
            ImageViewUtils2.loadImageOrPlaceholder(this.categoryIcon, categoryImageUrl, categoryImageUrlCategoryPlaceholder2131230950);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryName1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Category
        com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem category = mCategory;
        // viewModel
        HorizontalCategoriesRowViewModelInterface viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.CategoryClicked(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
