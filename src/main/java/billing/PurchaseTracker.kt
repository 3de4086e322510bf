/*
 * Keeps a BillingRepository and a context. At construction it passes "purchases_table", false and
 * an empty callback to the repository database's invalidation tracker, and stores the returned U_2
 * handle.
 */
package billing

import android.content.Context
import androidx.room.U_2

class PurchaseTracker(context: Context, purchaseDao: BillingRepository) {
    val purchaseDao: BillingRepository
    val context: Context
    val invalidationTracker: U_2

    init {
        this.context = context
        this.purchaseDao = purchaseDao
        invalidationTracker = this.purchaseDao.database.invalidationTracker.b(
            arrayOf<String>(
                "purchases_table"
            ), false
        ) { }
    }
}
