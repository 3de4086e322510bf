/*
 * Room access to purchases_table: a LiveData of every row, an insert that overwrites any row with
 * the same skuID, and a delete by skuID.
 */
package db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PurchaseDao {
    @Query("SELECT * FROM purchases_table")
    fun getAllPurchasedItems(): LiveData<List<PurchaseObject>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(purchase: PurchaseObject)

    @Query("DELETE FROM purchases_table WHERE skuID = :sku")
    suspend fun deletePurchaseWithSku(sku: String)
}
