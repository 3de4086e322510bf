/*
 * Shows search results in a RecyclerView, made of bird sound categories, rows of up to three
 * sounds and text labels. getItemViewType maps CategoryBSItem, BirdTrio and String to their view
 * types. onBindViewHolder binds categories and sound rows against the search view model, which
 * also supplies the premium flag for the category badge. The badge follows the same rules as in
 * the category list: it is hidden for premium users and shown only for PREMIUM locked categories.
 */
package com.landetor.bird_sounds.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.bird_sounds.ui.adapter.holder.CategoryViewHolder
import com.landetor.bird_sounds.ui.adapter.holder.SearchLabelViewHolder
import com.landetor.bird_sounds.ui.adapter.holder.SoundViewHolder
import com.landetor.bird_sounds.ui.viewmodel.SearchViewModelBS
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.R
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem

/**
 * Sound rows are matched by BirdTrio's equals in both lambdas, so a row counts as the same item
 * only when all three slots keep their id and name; categories match by id and then by ==.
 */
class SearchListAdapter(
   val context: Context,
   val searchViewModel: SearchViewModelBS,
) : BaseListAdapter<Any>(
   { oldItem, newItem ->
      (oldItem is BirdTrio && newItem is BirdTrio && oldItem == newItem) ||
      (oldItem is CategoryBSItem && newItem is CategoryBSItem && oldItem.id == newItem.id)
   },
   { oldItem, newItem ->
      (oldItem is BirdTrio && newItem is BirdTrio && oldItem == newItem) ||
      (oldItem is CategoryBSItem && newItem is CategoryBSItem && oldItem == newItem)
   }
) {

   override fun onCreateViewHolder(
      parent: ViewGroup,
      inflater: LayoutInflater,
      viewType: Int
   ): RecyclerView.ViewHolder {
      // Unknown types fall back to a sound holder.
      return when (viewType) {
         SearchViewItem.CATEGORY_ITEM.type -> {
            CategoryViewHolder(inflater, parent)
         }

         SearchViewItem.SOUND_ITEM.type -> {
            SoundViewHolder(inflater, parent)
         }

         SearchViewItem.LABEL_ITEM.type -> {
            SearchLabelViewHolder(inflater, parent)
         }

         else -> SoundViewHolder(inflater, parent)
      }
   }


   override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
      super.onAttachedToRecyclerView(recyclerView)
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val viewType = getItemViewType(position)

      // LABEL_ITEM rows have no branch here, so their holders are left as created.
      when (viewType) {
         SearchViewItem.CATEGORY_ITEM.type -> {
            val categoryItem = getItem(position)
            if ((categoryItem != null) and (holder is CategoryViewHolder)) {
               (categoryItem as CategoryBSItem)
               (holder as CategoryViewHolder).bind(searchViewModel, categoryItem)
               // Replaces {ITEM_NUMBER} with the category's count, so a count of 7 shows as 7 in
               // the label.
               holder.binding.categoryDescription.text =
                  holder.binding.categoryDescription.context.getString(R.string.item_number_bird_sounds_label)
                     .replace("{ITEM_NUMBER}", categoryItem.number_of_wallpapers.toString())


              // A null premium flag counts as not premium, so the lock type decides.
              if (searchViewModel.isUserPremium.value == true)
                  holder.binding.premiumBtn.visibility = View.GONE
               else {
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

         SearchViewItem.SOUND_ITEM.type -> {
            val soundItem = getItem(position)
            // The holder gets the whole trio, and any of its three slots may be null.
            if ((soundItem != null) and (holder is SoundViewHolder)) {
               (holder as SoundViewHolder).bind(searchViewModel, soundItem as BirdTrio)
            }
         }

      }

   }

   // Anything that is not a category or a trio gets the label type, including items that are not
   // Strings.
   override fun getItemViewType(position: Int): Int {
      val item = getItem(position)

      return when {
         item is CategoryBSItem -> {
            SearchViewItem.CATEGORY_ITEM.type
         }

         item is BirdTrio -> {
            SearchViewItem.SOUND_ITEM.type
         }

         item is String -> {
            SearchViewItem.LABEL_ITEM.type
         }
         else -> SearchViewItem.LABEL_ITEM.type
      }
   }

}
