/*
 * Records item unlocks through the DAO and answers whether an item is available, treating a
 * premium user as having every item unlocked.
 */
package com.landetor.core.dynamic_features.unlockedsingleitem.repository

import android.content.Context
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDAO
import com.landetor.core.dynamic_features.unlockedsingleitem.entity.ItemForUnlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlockedItemsRepository(
    val context: Context,
    private val unlockedItemsDAO: UnlockedItemsDAO,
    private val inAppHelper: InAppHelper
) {

  suspend fun insertUnlockedItem(itemId: String) {
    // Builds the entity with itemId passed for both constructor arguments.
    unlockedItemsDAO.insertunlockedItem(ItemForUnlock(itemId, itemId))
  }

  /**
   * is also Premium
   */
  suspend fun wasItemUnlockedBefore(itemId: String): Boolean = withContext(Dispatchers.IO) {
    val wasUnlockedBefore = unlockedItemsDAO.wasItemUnlockedBefore(itemId)
    // The elvis operator binds before ||, so an unknown premium value counts as false and the
    // stored unlock decides the result.
    return@withContext inAppHelper.isUserPremium.value ?: false || wasUnlockedBefore
  }

}
