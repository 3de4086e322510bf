package db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One purchased product (subscription or one-time) as last reported by Play Billing.
 */
@Entity(tableName = "purchases_table")
data class PurchaseObject(
    @PrimaryKey val skuID: String,
    val timeOfPurchase: Long,
    val purchaseState: Int
)
