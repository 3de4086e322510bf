/*
 * Runs PurchaseDao against a RoomDatabase. Writes go through performSuspending, and the read is a
 * LiveData that the invalidation tracker recomputes whenever purchases_table changes. Each
 * hand-prepared statement is closed in a finally block, so it is released even when a step or
 * column lookup throws.
 */
package db

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

public class PurchaseDao_Impl(
  __db: RoomDatabase,
) : PurchaseDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPurchaseObject: EntityInsertAdapter<PurchaseObject>
  init {
    this.__db = __db
    // Binds by position in the createQuery column list: 1 is skuID, 2 timeOfPurchase and 3
    // purchaseState. Changing one order without the other stores values in the wrong columns.
    this.__insertAdapterOfPurchaseObject = object : EntityInsertAdapter<PurchaseObject>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `purchases_table` (`skuID`,`timeOfPurchase`,`purchaseState`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PurchaseObject) {
        statement.bindText(1, entity.skuID)
        statement.bindLong(2, entity.timeOfPurchase)
        // The Int is widened to Long for binding, and getAllPurchasedItems narrows it back with
        // toInt.
        statement.bindLong(3, entity.purchaseState.toLong())
      }
    }
  }

  /**
   * The false and true arguments run this as a write inside a transaction.
   */
  public override suspend fun insert(purchase: PurchaseObject): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPurchaseObject.insert(_connection, purchase)
  }

  public override fun getAllPurchasedItems(): LiveData<List<PurchaseObject>> {
    val _sql: String = "SELECT * FROM purchases_table"
    // An empty table gives an empty list, not null, and each change to purchases_table reruns the
    // whole query.
    return __db.invalidationTracker.createLiveData(arrayOf("purchases_table"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by name once, before the loop, and a missing column throws instead
        // of reading a wrong index.
        val _columnIndexOfSkuID: Int = getColumnIndexOrThrow(_stmt, "skuID")
        val _columnIndexOfTimeOfPurchase: Int = getColumnIndexOrThrow(_stmt, "timeOfPurchase")
        val _columnIndexOfPurchaseState: Int = getColumnIndexOrThrow(_stmt, "purchaseState")
        val _result: MutableList<PurchaseObject> = mutableListOf()
        while (_stmt.step()) {
          val _item: PurchaseObject
          val _tmpSkuID: String = _stmt.getText(_columnIndexOfSkuID)
          val _tmpTimeOfPurchase: Long = _stmt.getLong(_columnIndexOfTimeOfPurchase)
          val _tmpPurchaseState: Int = _stmt.getLong(_columnIndexOfPurchaseState).toInt()
          _item = PurchaseObject(_tmpSkuID, _tmpTimeOfPurchase, _tmpPurchaseState)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deletePurchaseWithSku(sku: String) {
    val _sql: String = "DELETE FROM purchases_table WHERE skuID = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sku)
        // A sku with no matching row deletes nothing.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
