package db

import android.content.Context
import androidx.lifecycle.LiveData

/**
 * The purchases that InAppHelper records from Play Billing; allPurchasedItems follows the table.
 */
class PurchasesRepository(val context: Context, private val purchaseDao: PurchaseDao) {

    val allPurchasedItems: LiveData<List<PurchaseObject>> = purchaseDao.getAllPurchasedItems()

    suspend fun insert(purchase: PurchaseObject) = purchaseDao.insert(purchase)

    suspend fun deletePurchaseWithSku(sku: String) = purchaseDao.deletePurchaseWithSku(sku)
}
