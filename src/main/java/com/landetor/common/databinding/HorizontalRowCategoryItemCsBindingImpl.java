/*
 * Binds one category tile by filling its card, icon and name views from a category item, and hands
 * a card click to the view model together with that item. A setter stores its value, marks a bit
 * in a dirty-flag mask and requests a rebind. Later, executeBindings takes and clears the mask
 * under the object lock and updates just the views those bits cover. The listener goes on during
 * the full rebind only and reads both fields at click time, so a new view model triggers no view
 * update.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import com.landetor.common.generated.callback.OnClickListener;


import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class HorizontalRowCategoryItemCsBindingImpl extends HorizontalRowCategoryItemCsBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects neither included layouts nor extra views by id; the
     * array holds only the four bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Root layout at index 0 of the mapped views; only its tag is cleared, no value is bound to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The card's one listener, made in the constructor with source id 1; clicks on it reach
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

        public HorizontalRowCategoryItemCsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Maps four views into a four-slot array, read by the casts below as 0 root layout, 1
            // card, 2 icon and 3 name.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private HorizontalRowCategoryItemCsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Passing 0 local fields means nothing observable is watched, consistent with
            // onFieldChange always returning false.
            super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
            // Tags are cleared on each view once it is held in its field.
            this.cardView.setTag(null);
            this.categoryIcon.setTag(null);
            this.categoryName.setTag(null);
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            // Associates the root view with this binding so a later bind or lookup on it returns
            // this object.
            setRootTag(root);
            // listeners
            mCallback1 = new OnClickListener(this, 1);
            // Placed after the callback is created so the first bind attaches a non-null listener;
            // it also replaces the all-ones starting mask with 0x4.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Assigned instead of OR-ed: 0x4 on its own makes both branches of executeBindings
                // run, because the category check uses 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
            // A single set bit, even from a setter not yet bound, is enough to report pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Unknown ids return false with no side effect; a value of the wrong type makes the
            // cast throw ClassCastException.
            boolean variableSet = true;
            // 3: category, 14: viewModel
            if (3 == variableId) {
                setCategory((com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem) variable);
            }
            else if (14 == variableId) {
                setViewModel((com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setCategory(@Nullable com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem Category) {
            // The field is written outside the lock; only the mask change is synchronized.
            this.mCategory = Category;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Fires property-change callbacks on this binding for id 3, the same id setVariable
            // maps to the category.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        @Override
        public void setViewModel(@Nullable com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // No branch of executeBindings checks 0x2, so this only changes the view model a later
            // click calls.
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
                // The mask is read and cleared together, so a setter running mid-pass sets a new
                // bit and schedules another pass rather than being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String categoryImageUrl = null;
            com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem category = mCategory;
            java.lang.String categoryName = null;

            // The listener is set only on a full rebind and is not touched by later setter calls.
            if ((dirtyFlags & 0x4L) != 0) {
                this.cardView.setOnClickListener(mCallback1);
            }
            // 0x5 is the category bit plus the full-rebind bit. After setCategory alone the mask
            // is 0x1: 0x1 & 0x4 is 0, skipping the listener, and 0x1 & 0x5 is 1, refreshing the
            // icon and name. After setViewModel alone, 0x2 & 0x5 is 0, so no view changes.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null category leaves both values null, and null is what the image helper and
                // the text view receive.
                if (category != null) {
                    // read category.imageUrl
                    categoryImageUrl = category.getImage_url();
                    // read category.name
                    categoryName = category.getName();
                }
                // last argument is a drawable resource id
                ImageViewBindingsKt.setImageUrl(this.categoryIcon, categoryImageUrl, 2131230950, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryName);
            }
        }
        /**
         * sourceId goes unchecked since this binding creates only the one callback, with id 1.
         */
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // category
            com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem mCategory = this.mCategory;
            // viewModel
            com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface mViewModel = this.mViewModel;
            // viewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                // The click is dropped when no view model is set; otherwise the category is passed
                // as it is, null included.
                mViewModel.CategoryClicked(mCategory);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): category
            flag 1 (0x2L): viewModel
            flag 2 (0x4L): full rebind
        flag mapping end*/
}
