/*
 * Shows bird sound categories mixed with native ad slots in a RecyclerView. getItemViewType picks
 * a type from each item's class, onCreateViewHolder builds the matching holder and
 * onBindViewHolder fills it. Category rows get a count label and a premium badge, decided by the
 * view model's premium flag and the item's lock type. Ad rows move an already loaded ad view into
 * their wrapper. Other items get the ERROR type and a category holder, and are never bound.
 */
package com.landetor.bird_sounds.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces
import com.landetor.bird_sounds.ui.adapter.holder.CategoryViewHolder
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.R
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem

/**
 * The first lambda treats entries as the same item when both are categories with equal id, or both
 * are ad entries at the same list position; the second compares such pairs with ==.
 */
class CategoryListAdapter(
      val context: Context,
      val viewModel: EvvaTorInterfaces.CategoryListItem,
      val adsManager: AdsManager,
   ) : BaseListAdapter<Any>(
      { oldItem, newItem ->
         (oldItem is CategoryBSItem && newItem is CategoryBSItem && oldItem.id == newItem.id) ||
               (oldItem is ContentListItemsInterface && newItem is ContentListItemsInterface && oldItem.getPositionInList() == newItem.getPositionInList())
      },
      { oldItem, newItem ->
         (oldItem is CategoryBSItem && newItem is CategoryBSItem && oldItem == newItem) ||
               (oldItem is ContentListItemsInterface && newItem is ContentListItemsInterface && oldItem == newItem)
      }
   ) {

   override fun onCreateViewHolder(
      parent: ViewGroup,
      inflater: LayoutInflater,
      viewType: Int
   ): RecyclerView.ViewHolder {
      // ERROR and any unknown type fall back to a category holder.
      return when (viewType) {
         CategoryItemView.CATEGORY.type -> {
            CategoryViewHolder(inflater, parent)
         }

         CategoryItemView.NATIVE_AD.type -> {
            NativeAdListViewHolder(inflater, parent)
         }

         else -> CategoryViewHolder(inflater, parent)
      }
   }


   override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
      super.onAttachedToRecyclerView(recyclerView)


   }
   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val viewType = getItemViewType(position)

      when (viewType) {
         CategoryItemView.CATEGORY.type -> {
            val categoryItem = getItem(position)
            if ((categoryItem != null) and (holder is CategoryViewHolder)) {
               (categoryItem as CategoryBSItem)
               (holder as CategoryViewHolder).bind(viewModel, categoryItem)
               // Fills the {ITEM_NUMBER} placeholder of the label with the category's count; with
               // number_of_wallpapers = 12 the placeholder becomes 12.
               holder.binding.categoryDescription.text =
                  holder.binding.categoryDescription.context.getString(R.string.item_number_bird_sounds_label)
                     .replace("{ITEM_NUMBER}", categoryItem.number_of_wallpapers.toString())


               // Only a true premium flag hides the badge outright; a null or false value goes on
               // to the lock type check.
               if (viewModel.isUserPremium.value == true)
                  holder.binding.premiumBtn.visibility = View.GONE
               else {
                  // Of the lock types, only PREMIUM shows the badge; FREE, VIDEO_LOCK and any
                  // other value hide it.
                  val lockType = categoryItem.lock_type
                  if (lockType == CategoryLockTypeEnum.FREE.value) {
                     holder.binding.premiumBtn.visibility = View.GONE
                  } else if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                     holder.binding.premiumBtn.visibility = View.GONE
                  } else if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
                     holder.binding.premiumBtn.visibility = View.VISIBLE
                  } else {
                     holder.binding.premiumBtn.visibility = View.GONE
                  }
               }
            }
         }

         CategoryItemView.NATIVE_AD.type -> {
            val item = getItem(position)
            // Ad rows are bound only when the item also implements ListNativeInterface, which
            // supplies the loaded state and the ad view.
            if (item != null && holder is NativeAdListViewHolder && item is ListNativeInterface) {
               // An ad that has not loaded hides the wrapper rather than leaving an empty slot.
               if (item.isListNativeAdLoaded()) {
                  val view = item.returnViewForPresenting()
                  insertNativeAdInParrentView(view, holder.binding.nativeAdWrapper)
                  holder.binding.nativeAdWrapper.visibility = View.VISIBLE
               } else {
                  holder.binding.nativeAdWrapper.visibility = View.GONE
               }
            }
         }
      }

   }

   override fun getItemViewType(position: Int): Int {
      val item = getItem(position)

      return when {
         item is CategoryBSItem -> {
            CategoryItemView.CATEGORY.type
         }

         item is ContentListItemsInterface -> {
            CategoryItemView.NATIVE_AD.type
         }

         else -> CategoryItemView.ERROR.type
      }
   }

   // Detaches the ad view from its current parent and puts it alone into the given wrapper.
   private fun insertNativeAdInParrentView(adView: View?, viewGroupForInserting: ViewGroup) {
      // A view can have only one parent, so the ad view is first taken out of wherever it was
      // shown; a null view or a missing parent throws here, and that is ignored.
      try {
         (adView!!.parent as ViewGroup).removeView(adView)
      } catch (e: Exception) {
      }
      try {
         // Clearing the wrapper drops any ad left from an earlier bind of this recycled holder.
         viewGroupForInserting.removeAllViews()
      } catch (e: Exception) {
      }
      if (adView != null) viewGroupForInserting.addView(adView)
   }

}
