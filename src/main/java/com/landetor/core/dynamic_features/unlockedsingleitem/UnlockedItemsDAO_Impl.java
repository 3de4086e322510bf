/*
 * Room DAO implementation for unlocked_items_table that records unlocked items and answers whether
 * an item id was unlocked before. The two interface methods wrap private workers in
 * DBUtil.performSuspending, which runs them on a connection from the shared RoomDatabase and
 * completes through the coroutine Continuation. Inserts go through one EntityInsertAdapter built
 * in the constructor, while the lookup prepares its own statement per call. Failures in the lookup
 * leave unchecked through rethrow.
 */
package com.landetor.core.dynamic_features.unlockedsingleitem;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;



import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import com.landetor.core.dynamic_features.unlockedsingleitem.entity.ItemForUnlock;


import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnlockedItemsDAO_Impl implements UnlockedItemsDAO {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ItemForUnlock> __insertAdapterOfItemForUnlock;

  public UnlockedItemsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter's statement uses INSERT OR REPLACE, so inserting an ItemForUnlock whose id
    // already exists replaces that row instead of failing.
    this.__insertAdapterOfItemForUnlock = new EntityInsertAdapter<ItemForUnlock>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `unlocked_items_table` (`id`,`unlocked_item_id`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ItemForUnlock entity) {
        // Placeholders are 1-based: position 1 is id and position 2 is unlocked_item_id, matching
        // the column list in createQuery. A null field binds SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getUnlocked_item_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUnlocked_item_id());
        }
      }
    };
  }

  // Entry points invoked by the transaction callbacks.
  public static Unit insertunlockedItemLambda(UnlockedItemsDAO_Impl impl,
      ItemForUnlock unlockedItem, SQLiteConnection connection) {
    return impl.doInsertunlockedItem(unlockedItem, connection);
  }

  public static Boolean wasItemUnlockedBeforeLambda(String itemId,
      SQLiteConnection connection) {
    return queryWasItemUnlockedBefore(itemId, connection);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Unit doInsertunlockedItem(ItemForUnlock unlockedItem,
      SQLiteConnection connection) {
    __insertAdapterOfItemForUnlock.insert(connection, unlockedItem);
    return Unit.INSTANCE;
  }

  private static Boolean queryWasItemUnlockedBefore(String itemId,
      SQLiteConnection connection) {
    try {
      final SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT * FROM unlocked_items_table WHERE unlocked_item_id == ?)");
      Boolean result;
      try {
        // A comparison with NULL is never true in SQLite, so a null itemId makes EXISTS yield 0
        // and the result false.
        if (itemId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, itemId);
        }
        final boolean hasRow = statement.step();
        // EXISTS yields one row holding 0 or 1, so result becomes true for 1 and false for 0; it
        // stays null only if no row or a NULL value comes back.
        result = null;
        if (hasRow) {
          final Integer value;
          if (statement.isNull(0)) {
            value = null;
          } else {
            value = (int) statement.getLong(0);
          }
          if (value != null) {
            result = value.intValue() != 0;
          }
        }
      } finally {
        // Closed in finally so the statement is released even when binding or stepping throws.
        statement.close();
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Object insertunlockedItem(final ItemForUnlock unlockedItem,
      final Continuation<? super Unit> $completion) {
    // The flags false, true request a writable connection inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (connection) -> doInsertunlockedItem(unlockedItem, connection), $completion);
  }

  @Override
  public Object wasItemUnlockedBefore(final String itemId,
      final Continuation<? super Boolean> $completion) {
    // The flags true, false request a read-only connection without a transaction.
    return DBUtil.performSuspending(__db, true, false, (connection) -> queryWasItemUnlockedBefore(itemId, connection), $completion);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
