/*
 * Stores and reads call-screen content in SQLite through Room, implementing CallScreenDAO for
 * categories, their per-language names, call screens, favorites, unlocked categories and default
 * or per-contact selections. Writes go through insert and delete adapters built once in the
 * constructor, or through UPDATE and DELETE statements prepared on demand. Each DAO method wraps
 * its work in DBUtil or in an invalidation-tracked LiveData, then passes the connection to a
 * static run* helper. Reads that return full-data objects walk one statement twice, filling
 * ArrayMaps with related rows between the passes.
 */
package com.landetor.core.dynamic_features.callscreen.database;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;

import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLite;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;



import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen;
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory;
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName;
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenFavorites;
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenUnlockedCategories;
import com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection;
import com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection;
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenCategoryFullData;
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenFullData;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;



/**
 * All fields are final and set once in the constructor. The nine adapters keep each entity's SQL
 * text and bind order in one place, and every call reuses them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallScreenDAO_Impl implements CallScreenDAO {
    // Every method gets its connections through this database, handed over by DBUtil or the
    // invalidation tracker. The run* helpers only ever see the SQLiteConnection passed to them.
    private final RoomDatabase __db;

    // Bulk path for insertAllCategories. Like the name and call-screen adapters below it, it uses
    // INSERT OR IGNORE, so a conflicting row is skipped rather than updated.
    private final EntityInsertAdapter<CallScreenCategory> insertCategoryAdapter;

    // Used by insertAllCategoryNames. Each row carries a language, so one catNameId can have
    // several rows, one per language.
    private final EntityInsertAdapter<CallScreenCategoryName> insertCategoryNameAdapter;

    // Used by insertAllCallScreens. It binds all seventeen columns of call_screen_table in a fixed
    // order.
    private final EntityInsertAdapter<CallScreen> insertCallScreenAdapter;

    // The unlocked-category and favorite insert adapters use INSERT OR REPLACE. An entity whose
    // row conflicts on a key or unique constraint replaces the stored row instead of failing or
    // being skipped.
    private final EntityInsertAdapter<CallScreenUnlockedCategories> insertUnlockedCategoriesAdapter;

    // Writes a single callScreenId. Once that row exists, the relation lookup marks the call
    // screen as a favorite in every CallScreenFullData read.
    private final EntityInsertAdapter<CallScreenFavorites> insertFavoritesAdapter;

    // Writes callScreenID plus isActive. It replaces on conflict and never touches other rows'
    // isActive.
    private final EntityInsertAdapter<DefaultCallScreenSelection> insertDefaultSelectionAdapter;

    // Writes contactId, callScreenId and isActive with replace-on-conflict semantics.
    private final EntityInsertAdapter<ContactCallScreenSelection> insertContactSelectionAdapter;

    // Both delete adapters bind only the entity's single key column. The entity's other fields
    // play no part in which row is removed.
    private final EntityDeleteOrUpdateAdapter<CallScreenUnlockedCategories> deleteUnlockedCategoriesAdapter;

    // Removes a favorite by callScreenId alone, through handle in runDeleteFavorite.
    private final EntityDeleteOrUpdateAdapter<CallScreenFavorites> deleteFavoritesAdapter;

    // Builds every adapter up front. In each bind method, the number given to bindText, bindLong
    // or bindNull is a 1-based position that must match the column list in the same adapter's
    // createQuery. Adding, removing or reordering a column means changing both together.
    public CallScreenDAO_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.insertCategoryAdapter = new EntityInsertAdapter<CallScreenCategory>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final CallScreenCategory entity) {
                // Nullable string properties go through bindNull instead of bindText, so a null
                // reaches SQLite as SQL NULL. Whether the table accepts that depends on its
                // schema.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getImage_url() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getImage_url());
                }
                // lock_type, number_of_callscreens and sorting_order come from primitive getters.
                // They are bound directly as integers with no null branch, so these three columns
                // always receive a number from this adapter.
                statement.bindLong(3, entity.getLock_type());
                statement.bindLong(4, entity.getNumber_of_callscreens());
                if (entity.getCategory_color() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getCategory_color());
                }
                statement.bindLong(6, entity.getSorting_order());
            }

            @Override
            @NonNull
            public String createQuery() {
                // With INSERT OR IGNORE, SQLite silently skips a row that would break a
                // primary-key or unique constraint and keeps the stored values. Re-inserting a
                // changed category with the same key leaves the old data in place unless
                // deleteAllCategories cleared the table first.
                return "INSERT OR IGNORE INTO `category_table` (`id`,`image_url`,`lock_type`,`number_of_callscreens`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.insertCategoryNameAdapter = new EntityInsertAdapter<CallScreenCategoryName>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final CallScreenCategoryName entity) {
                // The bind order here is language, catNameId, catName, id. The reads instead build
                // CallScreenCategoryName from language, catNameId and catName, then set id
                // separately with setId.
                if (entity.getLanguage() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getLanguage());
                }
                if (entity.getCatNameId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCatNameId());
                }
                if (entity.getCatName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getCatName());
                }
                // getId returns a boxed number, so null is possible and is bound as NULL. A
                // non-null value is unboxed and bound as a long.
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                // Follows the same ignore-on-conflict rule as category_table. A name row that
                // collides on a key or unique constraint is dropped, and the stored one stays.
                return "INSERT OR IGNORE INTO `category_names` (`language`,`catNameId`,`catName`,`id`) VALUES (?,?,?,?)";
            }
        };
        this.insertCallScreenAdapter = new EntityInsertAdapter<CallScreen>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final CallScreen entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getCategoryID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCategoryID());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getName());
                }
                if (entity.getPreview_image_url() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPreview_image_url());
                }
                if (entity.getVideo_url() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getVideo_url());
                }
                if (entity.getFrame_mask_url() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getFrame_mask_url());
                }
                if (entity.getLicence() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getLicence());
                }
                if (entity.getLicence_url() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getLicence_url());
                }
                if (entity.getAuthor() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getAuthor());
                }
                if (entity.getAuthor_url() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getAuthor_url());
                }
                // sorting_order is the only primitive column of call_screen_table; every other
                // column is a nullable string with a null branch.
                statement.bindLong(11, entity.getSorting_order());
                if (entity.getAccept_icon_url() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getAccept_icon_url());
                }
                if (entity.getDecline_icon_url() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getDecline_icon_url());
                }
                if (entity.getFrame_icon_url() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getFrame_icon_url());
                }
                if (entity.getFrame_preview_url() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getFrame_preview_url());
                }
                if (entity.getFake_call_name() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getFake_call_name());
                }
                if (entity.getFake_phone_number() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, entity.getFake_phone_number());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                // The seventeen columns map one-to-one, in order, to bind indices 1 to 17 above.
                // The reads rebuild CallScreen from the same seventeen values in the same order.
                return "INSERT OR IGNORE INTO `call_screen_table` (`id`,`categoryID`,`name`,`preview_image_url`,`video_url`,`frame_mask_url`,`licence`,`licence_url`,`author`,`author_url`,`sorting_order`,`accept_icon_url`,`decline_icon_url`,`frame_icon_url`,`frame_preview_url`,`fake_call_name`,`fake_phone_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.insertUnlockedCategoriesAdapter = new EntityInsertAdapter<CallScreenUnlockedCategories>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final CallScreenUnlockedCategories entity) {
                if (entity.getUnlockedCatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getUnlockedCatId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                // With OR REPLACE, a conflicting row is deleted and the new one written. Inserting
                // an already unlocked category therefore neither fails nor adds a duplicate,
                // provided unlockedCatId carries a key or unique constraint.
                return "INSERT OR REPLACE INTO `unlocked_categories` (`unlockedCatId`) VALUES (?)";
            }
        };
        this.insertFavoritesAdapter = new EntityInsertAdapter<CallScreenFavorites>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final CallScreenFavorites entity) {
                if (entity.getCallScreenId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getCallScreenId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                // Replace-on-conflict makes marking the same favorite twice succeed, as long as
                // callScreenId is constrained.
                return "INSERT OR REPLACE INTO `call_screen_favorite_table` (`callScreenId`) VALUES (?)";
            }
        };
        // Holds the default-call-screen selection. The read side returns only a row whose isActive
        // is 1.
        this.insertDefaultSelectionAdapter = new EntityInsertAdapter<DefaultCallScreenSelection>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final DefaultCallScreenSelection entity) {
                if (entity.getCallScreenID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getCallScreenID());
                }
                final int _tmp;
                // SQLite has no boolean type, so isActive is stored as 1 for true and 0 for false.
                // The readers turn any non-zero value back into true.
                _tmp = entity.isActive() ? 1 : 0;
                statement.bindLong(2, _tmp);
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `default_call_screen_selection_table` (`callScreenID`,`isActive`) VALUES (?,?)";
            }
        };
        // Per-contact selection. Which columns form the conflict key is set by the entity
        // definition, not by this adapter.
        this.insertContactSelectionAdapter = new EntityInsertAdapter<ContactCallScreenSelection>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final ContactCallScreenSelection entity) {
                if (entity.getContactId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getContactId());
                }
                if (entity.getCallScreenId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCallScreenId());
                }
                final int _tmp;
                _tmp = entity.isActive() ? 1 : 0;
                // Follows the same boolean-to-integer mapping as the default selection: 1 for
                // true, 0 for false.
                statement.bindLong(3, _tmp);
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `contact_call_screen_selection_table` (`contactId`,`callScreenId`,`isActive`) VALUES (?,?,?)";
            }
        };
        // Binds only unlockedCatId. With a null id the WHERE clause compares against NULL, which
        // matches no row in SQL, so the delete removes nothing.
        this.deleteUnlockedCategoriesAdapter = new EntityDeleteOrUpdateAdapter<CallScreenUnlockedCategories>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final CallScreenUnlockedCategories entity) {
                if (entity.getUnlockedCatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getUnlockedCatId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `unlocked_categories` WHERE `unlockedCatId` = ?";
            }
        };
        // Works like the unlocked-category delete, keyed by callScreenId. A null id removes
        // nothing, and an id with no row is not an error.
        this.deleteFavoritesAdapter = new EntityDeleteOrUpdateAdapter<CallScreenFavorites>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final CallScreenFavorites entity) {
                if (entity.getCallScreenId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getCallScreenId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `call_screen_favorite_table` WHERE `callScreenId` = ?";
            }
        };
    }

    // The first flag passed to performSuspending is false in every write of this class and
    // true in every read.
    @Override
    public Object insertAllCategories(final ArrayList<CallScreenCategory> categories,
            final Continuation<? super Unit> $completion) {
        // The whole list goes to the adapter, which binds and steps its INSERT OR IGNORE statement
        // once per element. The second true asks DBUtil to run the block in a transaction, so all
        // rows commit together. An empty list writes nothing.
        return DBUtil.performSuspending(__db, false, true, _connection -> runInsertAllCategories(CallScreenDAO_Impl.this, categories, _connection), $completion);
    }

    @Override
    public Object insertAllCallScreens(final ArrayList<CallScreen> callScreens,
            final Continuation<? super Unit> $completion) {
        // Call screens also use INSERT OR IGNORE. A call screen whose key already exists keeps its
        // stored names and URLs.
        return DBUtil.performSuspending(__db, false, true, _connection -> runInsertAllCallScreens(CallScreenDAO_Impl.this, callScreens, _connection), $completion);
    }

    @Override
    public Object insertAllCategoryNames(final ArrayList<CallScreenCategoryName> catNames,
            final Continuation<? super Unit> $completion) {
        // Inserts per-language name rows. Several rows sharing a catNameId are exactly what the
        // language-fallback reads choose between.
        return DBUtil.performSuspending(__db, false, true, _connection -> runInsertAllCategoryNames(CallScreenDAO_Impl.this, catNames, _connection), $completion);
    }

    @Override
    public void deleteAllCategoryNames() {
        // performBlocking runs the DELETE on the calling thread and returns once it has finished,
        // unlike the suspending methods that take a Continuation. Only category_names is cleared.
        DBUtil.performBlocking(__db, false, true, _connection -> runDeleteAllCategoryNames(_connection));
    }

    @Override
    public void deleteAllCategories() {
        // Clears category_table only. Names, call screens, favorites and unlocked rows stay, so
        // the relation lookups then return a null category for every catNameId.
        DBUtil.performBlocking(__db, false, true, _connection -> runDeleteAllCategories(_connection));
    }

    @Override
    public void deleteAllCallScreens() {
        // Clears call_screen_table only. Favorite rows stay, but getFavorites drops them because
        // its join finds no call screen.
        DBUtil.performBlocking(__db, false, true, _connection -> runDeleteAllCallScreens(_connection));
    }

    @Override
    public void setCategoryOrder(final String catID, final int sorting) {
        // The lambda passes sorting and then catID, the reverse of this method's parameter order.
        // runSetCategoryOrder binds them to the SET and WHERE placeholders respectively.
        DBUtil.performBlocking(__db, false, true, _connection -> runSetCategoryOrder(sorting, catID, _connection));
    }

    @Override
    public Object setPremiumCatsCatsAsRewarded(final Continuation<? super Unit> $completion) {
        // One UPDATE moves every category with lock_type 3 to lock_type 2; see
        // runSetPremiumCatsCatsAsRewarded.
        return DBUtil.performSuspending(__db, false, true, _connection -> runSetPremiumCatsCatsAsRewarded(_connection), $completion);
    }

    @Override
    public Object insertAllData(final ArrayList<CallScreenCategory> categories,
            final ArrayList<CallScreenCategoryName> catNames,
            final ArrayList<CallScreen> callScreens, final Continuation<? super Unit> $completion) {
        // The body comes from CallScreenDAO.DefaultImpls and runs inside one transaction opened by
        // performInTransactionSuspending. The DAO calls it makes all commit together, or all roll
        // back if it throws.
        return DBUtil.performInTransactionSuspending(__db, _continuation -> runInsertAllData(categories, catNames, callScreens, _continuation), $completion);
    }

    @Override
    public Object deleteAllData(final Continuation<? super Unit> $completion) {
        // Uses the same transaction wrapper as insertAllData. The DefaultImpls body decides which
        // tables are cleared and in what order.
        return DBUtil.performInTransactionSuspending(__db, _continuation -> runDeleteAllData(_continuation), $completion);
    }

    @Override
    public Object getFirstCatIDForUnlockingOnVideo(final Continuation<? super String> $completion) {
        // Read-only and inside a transaction. Resolves to the id of a category with lock_type 2,
        // or null when no category has it.
        return DBUtil.performSuspending(__db, true, true, _connection -> runGetFirstCatIDForUnlockingOnVideo(_connection), $completion);
    }

    @Override
    public Object insertUnlockedCategory(final CallScreenUnlockedCategories unlockedCategory,
            final Continuation<? super Unit> $completion) {
        // Adds the category to unlocked_categories. After this, isCategoryLocked for that id
        // reports true and the full-data reads attach a non-null unlocked entity to it.
        return DBUtil.performSuspending(__db, false, true, _connection -> runInsertUnlockedCategory(CallScreenDAO_Impl.this, unlockedCategory, _connection), $completion);
    }

    @Override
    public Object deleteUnlockedCategory(final CallScreenUnlockedCategories unlockedCategory,
            final Continuation<? super Unit> $completion) {
        // Removes the row matching the entity's unlockedCatId. Observers of isCategoryLocked for
        // that id then receive false.
        return DBUtil.performSuspending(__db, false, true, _connection -> runDeleteUnlockedCategory(CallScreenDAO_Impl.this, unlockedCategory, _connection), $completion);
    }

    @Override
    public Object insertFavorite(final CallScreenFavorites favorite,
            final Continuation<? super Unit> $completion) {
        // After this, the call screen's CallScreenFullData carries a non-null favorite, and the
        // call screen appears in getFavorites.
        return DBUtil.performSuspending(__db, false, true, _connection -> runInsertFavorite(CallScreenDAO_Impl.this, favorite, _connection), $completion);
    }

    @Override
    public Object deleteFavorite(final CallScreenFavorites favorite,
            final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, _connection -> runDeleteFavorite(CallScreenDAO_Impl.this, favorite, _connection), $completion);
    }

    @Override
    public Object insertDefaultCallScreenSelection(
            final DefaultCallScreenSelection defaultSelection,
            final Continuation<? super Unit> $completion) {
        // Writes one default-selection row. Nothing here clears an earlier active row;
        // setAllDefaultCallScreensAsInactive does that as a separate call.
        return DBUtil.performSuspending(__db, false, true, _connection -> runInsertDefaultCallScreenSelection(CallScreenDAO_Impl.this, defaultSelection, _connection), $completion);
    }

    @Override
    public Object insertContactCallScreenSelection(
            final ContactCallScreenSelection contactSelection,
            final Continuation<? super Unit> $completion) {
        // Stores which call screen a contact uses, read back by getContactCallScreenSelection.
        return DBUtil.performSuspending(__db, false, true, _connection -> runInsertContactCallScreenSelection(CallScreenDAO_Impl.this, contactSelection, _connection), $completion);
    }

    @Override
    public Object setAllDefaultCallScreensAsInactive(final Continuation<? super Unit> $completion) {
        // A single UPDATE sets isActive to 0 on every row of the default-selection table and keeps
        // the rows.
        return DBUtil.performSuspending(__db, false, true, _connection -> runSetAllDefaultCallScreensAsInactive(_connection), $completion);
    }

    @Override
    public Object setCategoriesAsFeatured(final List<String> categories,
            final Continuation<? super Unit> $completion) {
        // The DefaultImpls body runs in one transaction with the list passed through unchanged, so
        // its updates commit or roll back together.
        return DBUtil.performInTransactionSuspending(__db, _continuation -> runSetCategoriesAsFeatured(categories, _continuation), $completion);
    }

    @Override
    public Object reorderCats(final List<String> categories,
            final Continuation<? super Unit> $completion) {
        // Runs in the same single-transaction wrapper as setCategoriesAsFeatured. The list order
        // is handed to the DefaultImpls body as given.
        return DBUtil.performInTransactionSuspending(__db, _continuation -> runReorderCats(categories, _continuation), $completion);
    }

    @Override
    public LiveData getAllCategories(final String cat_name) {
        // Returns a LiveData that re-runs runGetAllCategories on writes to any of the three named
        // tables. The argument is bound as the language code. The true flag runs the main query
        // and its two relation lookups in one transaction, so they read one consistent state.
        return __db.getInvalidationTracker().createLiveData(new String[] {"unlocked_categories",
                    "category_table",
                    "CATEGORY_NAMES"}, true, _connection -> runGetAllCategories(CallScreenDAO_Impl.this, cat_name, _connection));
    }

    @Override
    public Object getCategoryById(final String name, final String language,
            final Continuation<? super CallScreenCategoryFullData> $completion) {
        // name is matched against catNameId, and language picks the preferred translation.
        // Resolves to null when neither that language nor English has a row.
        return DBUtil.performSuspending(__db, true, true, _connection -> runGetCategoryById(CallScreenDAO_Impl.this, name, language, _connection), $completion);
    }

    @Override
    public LiveData getAllCallScreensByCatId(final String ID) {
        // Re-queries on writes to the favorites table or the call screen table. Toggling a
        // favorite therefore refreshes the favorite field of every emitted CallScreenFullData.
        return __db.getInvalidationTracker().createLiveData(new String[] {"call_screen_favorite_table",
                    "CALL_SCREEN_TABLE"}, true, _connection -> runGetAllCallScreensByCatId(CallScreenDAO_Impl.this, ID, _connection));
    }

    @Override
    public Object isCategoryLockedSimpleBoolean(final String catID,
            final Continuation<? super Boolean> $completion) {
        // The only read here whose second flag is false, because its single EXISTS query needs no
        // transaction. Resolves to true when catID is present in unlocked_categories.
        return DBUtil.performSuspending(__db, true, false, _connection -> runIsCategoryLockedSimpleBoolean(catID, _connection), $completion);
    }

    @Override
    public Object getContactCallScreenSelection(final String contactId,
            final Continuation<? super ContactCallScreenSelection> $completion) {
        // Resolves to the first selection row whose contactId matches by LIKE, or null.
        return DBUtil.performSuspending(__db, true, true, _connection -> runGetContactCallScreenSelection(contactId, _connection), $completion);
    }

    @Override
    public Object getDefaultCallScreenSelection(
            final Continuation<? super DefaultCallScreenSelection> $completion) {
        // Resolves to one row with isActive 1, or null when no row is active.
        return DBUtil.performSuspending(__db, true, true, _connection -> runGetDefaultCallScreenSelection(_connection), $completion);
    }

    @Override
    public LiveData isCategoryLocked(final String catID) {
        // A single EXISTS query, so it runs outside a transaction. It emits true while catID is in
        // unlocked_categories and false otherwise, re-running when that table changes.
        return __db.getInvalidationTracker().createLiveData(new String[] {"UNLOCKED_CATEGORIES"}, false,
                _connection -> runIsCategoryLocked(catID, _connection));
    }

    @Override
    public LiveData getCategoryLockType(final String ID) {
        // Emits the category's lock_type as an Integer, or null when no category has that id. It
        // re-runs on each write to the category table.
        return __db.getInvalidationTracker().createLiveData(new String[] {"CATEGORY_TABLE"}, false,
                _connection -> runGetCategoryLockType(ID, _connection));
    }

    @Override
    public LiveData getFavorites() {
        // Re-runs on writes to either side of the join. A favorite added or removed, or a call
        // screen changed, produces a fresh list.
        return __db.getInvalidationTracker().createLiveData(new String[] {"call_screen_favorite_table",
                    "CALL_SCREEN_TABLE",
                    "CALL_SCREEN_FAVORITE_TABLE"}, true, _connection -> runGetFavorites(CallScreenDAO_Impl.this, _connection));
    }

    @Override
    public LiveData getCategoryNameInEnglish(final String catID) {
        // Emits the English catName for catID. Only the names table is tracked, so category
        // changes do not trigger it.
        return __db.getInvalidationTracker().createLiveData(new String[] {"CATEGORY_NAMES"}, true,
                _connection -> runGetCategoryNameInEnglish(catID, _connection));
    }

    @Override
    public Object searchCategoryNames(final String query, final String currentLanguageCode,
            final Continuation<? super List<CallScreenCategoryFullData>> $completion) {
        // query is matched as a substring of catName. currentLanguageCode limits candidates to
        // that language and English.
        return DBUtil.performSuspending(__db, true, true, _connection -> runSearchCategoryNames(CallScreenDAO_Impl.this, query, currentLanguageCode, _connection), $completion);
    }

    @Override
    public Object getMPCategories(final String currentLanguageCode,
            final Continuation<? super List<CallScreenCategoryFullData>> $completion) {
        // Uses the same SQL and mapping as getAllCategories, returned once through a suspending
        // call instead of as LiveData.
        return DBUtil.performSuspending(__db, true, true, _connection -> runGetMPCategories(CallScreenDAO_Impl.this, currentLanguageCode, _connection), $completion);
    }

    @Override
    public Object searchCallScreens(final String query,
            final Continuation<? super List<CallScreenFullData>> $completion) {
        // Substring search on call screen names, ordered by sorting_order. Each result carries its
        // favorite entity, or null.
        return DBUtil.performSuspending(__db, true, true, _connection -> runSearchCallScreens(CallScreenDAO_Impl.this, query, _connection), $completion);
    }

    @Override
    public Object setCategoriesAsPremium(final List<String> catIDs,
            final Continuation<? super Unit> $completion) {
        // The SQL is built at call time because the IN list needs one placeholder per ID. With
        // three IDs it reads UPDATE CATEGORY_TABLE SET LOCK_TYPE = 3 WHERE ID in (?,?,?) AND ID
        // NOT IN (SELECT unlockedCatId FROM UNLOCKED_CATEGORIES).
        final StringBuilder _sb = new StringBuilder("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 3 WHERE ID in (");
        // catIDs is read twice: here for the placeholder count, and later in
        // runSetCategoriesAsPremium for binding. Its size and order must not change in between. An
        // empty list yields in (), which SQLite accepts and treats as matching nothing.
        final int _inputSize = catIDs.size();
        StringUtil.appendPlaceholders(_sb, _inputSize);
        // Categories already listed in unlocked_categories keep their lock_type, so an unlock
        // recorded there survives this call.
        _sb.append(") AND ID NOT IN (SELECT unlockedCatId FROM UNLOCKED_CATEGORIES)");
        final String _sql = _sb.toString();
        return DBUtil.performSuspending(__db, false, true, _connection -> runSetCategoriesAsPremium(_sql, catIDs, _connection), $completion);
    }

    @Override
    public Object forceUnlockCats(final List<String> catIDs,
            final Continuation<? super Unit> $completion) {
        // Builds ID in (?,?,...) with one placeholder per ID. Unlike setCategoriesAsPremium there
        // is no unlocked_categories exclusion, so every listed category gets lock_type 1.
        final StringBuilder _sb = new StringBuilder("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 1 WHERE ID in (");
        final int _inputSize = catIDs.size();
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        return DBUtil.performSuspending(__db, false, true, _connection -> runForceUnlockCats(_sql, catIDs, _connection), $completion);
    }

    // Fills _map in place. Each key is a candidate unlockedCatId and each value starts as null.
    // After the call, a value is a CallScreenUnlockedCategories exactly when a matching row
    // exists, and callers read a remaining null as not unlocked.
    private void __fetchRelationshipunlockedCategoriesAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenUnlockedCategories(
            @NonNull final SQLiteConnection _connection,
            @NonNull final ArrayMap<String, CallScreenUnlockedCategories> _map) {
        try {
            final Set<String> __mapKeySet = _map.keySet();
            // With no keys there is nothing to look up, so the method returns before preparing any
            // statement.
            if (__mapKeySet.isEmpty()) {
                return;
            }
            // Large key sets are fetched in chunks.
            if (_map.size() > 999) {
                // SQLite caps bound parameters per statement, at 999 by its older default.
                // RelationUtil therefore splits a larger map into smaller ones, and each chunk
                // re-enters this method through fetchUnlockedCategoriesBatch and takes the direct
                // path below. For example, 1500 keys become chunks of at most 999, each answered
                // by its own query.
                RelationUtil.recursiveFetchArrayMap(_map, false, _tmpMap -> fetchUnlockedCategoriesBatch(
                        CallScreenDAO_Impl.this, _tmpMap, _connection));
                return;
            }
            // Adds one placeholder per key, so a map of four keys produces IN (?,?,?,?).
            final StringBuilder _stringBuilder = new StringBuilder("SELECT `unlockedCatId` FROM `unlocked_categories` WHERE `unlockedCatId` IN (");
            StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
            _stringBuilder.append(")");
            final SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
            int _argIndex = 1;
            // Keys are bound in the key set's iteration order, starting at index 1, so the k-th
            // key fills the k-th placeholder.
            for (String _item : __mapKeySet) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
            try {
                final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "unlockedCatId");
                // If the result lacks the key column, the lookup stops and every value in the map
                // stays null.
                if (_itemKeyIndex == -1) {
                    return;
                }
                // The SELECT names its one column explicitly, so unlockedCatId always sits at
                // index 0 and needs no lookup.
                final int _cursorIndexOfUnlockedCatId = 0;
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_itemKeyIndex)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_itemKeyIndex);
                    }
                    // Only rows whose key is one of the requested keys update the map, and a null
                    // key is skipped. Repeated rows for one key overwrite each other, leaving the
                    // last.
                    if (_tmpKey != null) {
                        if (_map.containsKey(_tmpKey)) {
                            final CallScreenUnlockedCategories _item_1;
                            final String _tmpUnlockedCatId;
                            if (_stmt.isNull(_cursorIndexOfUnlockedCatId)) {
                                _tmpUnlockedCatId = null;
                            } else {
                                _tmpUnlockedCatId = _stmt.getText(_cursorIndexOfUnlockedCatId);
                            }
                            _item_1 = new CallScreenUnlockedCategories(_tmpUnlockedCatId);
                            _map.put(_tmpKey, _item_1);
                        }
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable error) {
            // Any failure, checked or not, leaves through rethrowUnchecked unchanged. The
            // statement was already closed by the inner finally.
            throw rethrowUnchecked(error);
        }
    }

    // Applies the unlocked-category algorithm to call_screen_favorite_table keyed by callScreenId.
    // After the call, a non-null value means the call screen is a favorite.
    private void __fetchRelationshipcallScreenFavoriteTableAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenFavorites(
            @NonNull final SQLiteConnection _connection,
            @NonNull final ArrayMap<String, CallScreenFavorites> _map) {
        try {
            final Set<String> __mapKeySet = _map.keySet();
            if (__mapKeySet.isEmpty()) {
                return;
            }
            // Large key sets are fetched in chunks.
            if (_map.size() > 999) {
                // Like the unlocked-category fetch, oversized maps are answered chunk by chunk
                // through fetchFavoritesBatch.
                RelationUtil.recursiveFetchArrayMap(_map, false, _tmpMap -> fetchFavoritesBatch(
                        CallScreenDAO_Impl.this, _tmpMap, _connection));
                return;
            }
            final StringBuilder _stringBuilder = new StringBuilder("SELECT `callScreenId` FROM `call_screen_favorite_table` WHERE `callScreenId` IN (");
            StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
            _stringBuilder.append(")");
            final SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
            int _argIndex = 1;
            for (String _item : __mapKeySet) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
            try {
                final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "callScreenId");
                if (_itemKeyIndex == -1) {
                    return;
                }
                final int _cursorIndexOfCallScreenId = 0;
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_itemKeyIndex)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_itemKeyIndex);
                    }
                    if (_tmpKey != null) {
                        if (_map.containsKey(_tmpKey)) {
                            final CallScreenFavorites _item_1;
                            final String _tmpCallScreenId;
                            if (_stmt.isNull(_cursorIndexOfCallScreenId)) {
                                _tmpCallScreenId = null;
                            } else {
                                _tmpCallScreenId = _stmt.getText(_cursorIndexOfCallScreenId);
                            }
                            _item_1 = new CallScreenFavorites(_tmpCallScreenId);
                            _map.put(_tmpKey, _item_1);
                        }
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Applies the same algorithm to category_table keyed by id. Each match rebuilds a full
    // CallScreenCategory from six columns, not just a key.
    private void __fetchRelationshipcategoryTableAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenCategory(
            @NonNull final SQLiteConnection _connection,
            @NonNull final ArrayMap<String, CallScreenCategory> _map) {
        try {
            final Set<String> __mapKeySet = _map.keySet();
            if (__mapKeySet.isEmpty()) {
                return;
            }
            // Large key sets are fetched in chunks.
            if (_map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(_map, false, _tmpMap -> fetchCategoriesBatch(
                        CallScreenDAO_Impl.this, _tmpMap, _connection));
                return;
            }
            // Column positions 0 to 5 below follow this SELECT list, which also matches the
            // CallScreenCategory constructor's argument order.
            final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`image_url`,`lock_type`,`number_of_callscreens`,`category_color`,`sorting_order` FROM `category_table` WHERE `id` IN (");
            StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
            _stringBuilder.append(")");
            final SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
            int _argIndex = 1;
            for (String _item : __mapKeySet) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
            try {
                final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                if (_itemKeyIndex == -1) {
                    return;
                }
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfImageUrl = 1;
                final int _cursorIndexOfLockType = 2;
                final int _cursorIndexOfNumberOfCallscreens = 3;
                final int _cursorIndexOfCategoryColor = 4;
                final int _cursorIndexOfSortingOrder = 5;
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_itemKeyIndex)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_itemKeyIndex);
                    }
                    if (_tmpKey != null) {
                        if (_map.containsKey(_tmpKey)) {
                            final CallScreenCategory _item_1;
                            final String _tmpId;
                            if (_stmt.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _stmt.getText(_cursorIndexOfId);
                            }
                            final String _tmpImage_url;
                            if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                                _tmpImage_url = null;
                            } else {
                                _tmpImage_url = _stmt.getText(_cursorIndexOfImageUrl);
                            }
                            final int _tmpLock_type;
                            // Integer columns are read as long and narrowed to int. SQLite returns
                            // 0 for a NULL integer column, so a missing lock_type, count or
                            // sorting order becomes 0, not null.
                            _tmpLock_type = (int) (_stmt.getLong(_cursorIndexOfLockType));
                            final int _tmpNumber_of_callscreens;
                            _tmpNumber_of_callscreens = (int) (_stmt.getLong(_cursorIndexOfNumberOfCallscreens));
                            final String _tmpCategory_color;
                            if (_stmt.isNull(_cursorIndexOfCategoryColor)) {
                                _tmpCategory_color = null;
                            } else {
                                _tmpCategory_color = _stmt.getText(_cursorIndexOfCategoryColor);
                            }
                            final int _tmpSorting_order;
                            _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                            _item_1 = new CallScreenCategory(_tmpId,_tmpImage_url,_tmpLock_type,_tmpNumber_of_callscreens,_tmpCategory_color,_tmpSorting_order);
                            _map.put(_tmpKey, _item_1);
                        }
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Each helper makes one adapter call on the given connection and returns Unit.INSTANCE, the
    // completed value of the suspending method that scheduled it.
    private static Unit runInsertUnlockedCategory(final CallScreenDAO_Impl this_, final CallScreenUnlockedCategories unlockedCategory,
            final SQLiteConnection it) {
        this_.insertUnlockedCategoriesAdapter.insert(it, unlockedCategory);
        return Unit.INSTANCE;
    }

    private static Unit runDeleteUnlockedCategory(final CallScreenDAO_Impl this_, final CallScreenUnlockedCategories unlockedCategory,
            final SQLiteConnection it) {
        // handle binds the entity's key into the DELETE and executes it. A key with no matching
        // row changes nothing.
        this_.deleteUnlockedCategoriesAdapter.handle(it, unlockedCategory);
        return Unit.INSTANCE;
    }

    private static Unit runInsertFavorite(final CallScreenDAO_Impl this_, final CallScreenFavorites favorite,
            final SQLiteConnection it) {
        this_.insertFavoritesAdapter.insert(it, favorite);
        return Unit.INSTANCE;
    }

    private static Unit runDeleteFavorite(final CallScreenDAO_Impl this_, final CallScreenFavorites favorite,
            final SQLiteConnection it) {
        this_.deleteFavoritesAdapter.handle(it, favorite);
        return Unit.INSTANCE;
    }

    private static Unit runInsertDefaultCallScreenSelection(final CallScreenDAO_Impl this_,
            final DefaultCallScreenSelection defaultSelection, final SQLiteConnection it) {
        this_.insertDefaultSelectionAdapter.insert(it, defaultSelection);
        return Unit.INSTANCE;
    }

    private static Unit runInsertContactCallScreenSelection(final CallScreenDAO_Impl this_,
            final ContactCallScreenSelection contactSelection, final SQLiteConnection it) {
        this_.insertContactSelectionAdapter.insert(it, contactSelection);
        return Unit.INSTANCE;
    }

    // The raw ArrayList goes straight to the adapter, which writes elements in list order. An
    // element that is not a CallScreenCategory fails with a ClassCastException when bound.
    private static Unit runInsertAllCategories(final CallScreenDAO_Impl this_,
            final ArrayList categories, final SQLiteConnection it) {
        this_.insertCategoryAdapter.insert(it, categories);
        return Unit.INSTANCE;
    }

    private static Unit runInsertAllCallScreens(final CallScreenDAO_Impl this_,
            final ArrayList callScreens, final SQLiteConnection it) {
        this_.insertCallScreenAdapter.insert(it, callScreens);
        return Unit.INSTANCE;
    }

    private static Unit runInsertAllCategoryNames(final CallScreenDAO_Impl this_,
            final ArrayList catNames, final SQLiteConnection it) {
        this_.insertCategoryNameAdapter.insert(it, catNames);
        return Unit.INSTANCE;
    }

    // Callback for RelationUtil.recursiveFetchArrayMap. It receives one chunk map at a time and
    // runs the favorites fetch on it, filling that chunk in place.
    private static Unit fetchFavoritesBatch(
            final CallScreenDAO_Impl this_, final ArrayMap map, final SQLiteConnection it) {
        this_.__fetchRelationshipcallScreenFavoriteTableAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenFavorites(it, map);
        return Unit.INSTANCE;
    }

    // Chunk callback for the category lookup, filling each chunk in place.
    private static Unit fetchCategoriesBatch(
            final CallScreenDAO_Impl this_, final ArrayMap map, final SQLiteConnection it) {
        this_.__fetchRelationshipcategoryTableAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenCategory(it, map);
        return Unit.INSTANCE;
    }

    // Chunk callback for the unlocked-category lookup, filling each chunk in place.
    private static Unit fetchUnlockedCategoriesBatch(
            final CallScreenDAO_Impl this_, final ArrayMap map, final SQLiteConnection it) {
        this_.__fetchRelationshipunlockedCategoriesAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenUnlockedCategories(it, map);
        return Unit.INSTANCE;
    }

    // Passes this instance to the DefaultImpls body so it can call the other DAO methods. The
    // surrounding transaction is already open when this runs.
    private Object runDeleteAllData(final Continuation continuation) {
        return CallScreenDAO.DefaultImpls.deleteAllData(CallScreenDAO_Impl.this, continuation);
    }

    // The three lists reach the DefaultImpls body in the same order insertAllData received them.
    private Object runInsertAllData(final ArrayList categories, final ArrayList catNames,
            final ArrayList callScreens, final Continuation continuation) {
        return CallScreenDAO.DefaultImpls.insertAllData(CallScreenDAO_Impl.this, categories, catNames, callScreens, continuation);
    }

    // The ID list is handed on unchanged, and its order is whatever the caller supplied.
    private Object runReorderCats(final List catIDs, final Continuation continuation) {
        return CallScreenDAO.DefaultImpls.reorderCats(CallScreenDAO_Impl.this, catIDs, continuation);
    }

    private Object runSetCategoriesAsFeatured(final List catIDs, final Continuation continuation) {
        return CallScreenDAO.DefaultImpls.setCategoriesAsFeatured(CallScreenDAO_Impl.this, catIDs, continuation);
    }

    // One step executes a DELETE that returns no rows. The statement is closed in finally even if
    // step throws. The null return is discarded by performBlocking.
    private static Object runDeleteAllCallScreens(final SQLiteConnection it) {
        final String _sql = "DELETE FROM CALL_SCREEN_TABLE";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
    }

    // Removes every category row; the statement is closed whether or not the step throws.
    private static Object runDeleteAllCategories(final SQLiteConnection it) {
        final String _sql = "DELETE FROM CATEGORY_TABLE";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
    }

    // Removes every name row in every language; the statement is closed whether or not the step
    // throws.
    private static Object runDeleteAllCategoryNames(final SQLiteConnection it) {
        final String _sql = "DELETE FROM CATEGORY_NAMES";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
    }

    // Builds one CallScreenCategoryFullData per category-name row in the chosen language, each
    // joined with its CallScreenCategory and unlocked entry. A null code binds NULL inside in(?,
    // 'en'), which matches no language, so only English rows remain eligible.
    private static List<CallScreenCategoryFullData> runGetAllCategories(final CallScreenDAO_Impl this_,
            final String currentLanguageCode, SQLiteConnection it) {
        // The subquery yields one language: among rows in the requested language or 'en', the one
        // with the highest ID. With English IDs 1 to 10 and German IDs 11 to 20, 'de' yields 'de',
        // and a code with no rows yields 'en'. The outer GROUP BY keeps one row per catNameId.
        final String _sql = "SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            int _argIndex = 1;
            if (currentLanguageCode == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, currentLanguageCode);
            }
            final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
            final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            // Both maps are keyed by catNameId. The same value is looked up as unlockedCatId in
            // unlocked_categories and as id in category_table.
            final ArrayMap<String, CallScreenUnlockedCategories> _collectionCallScreenUnlockedCategories = new ArrayMap<String, CallScreenUnlockedCategories>();
            final ArrayMap<String, CallScreenCategory> _collectionCallScreenCategory = new ArrayMap<String, CallScreenCategory>();
            // The first pass only collects keys. Putting a key with a null value marks it for
            // lookup and merges repeated catNameIds.
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey != null) {
                    _collectionCallScreenUnlockedCategories.put(_tmpKey, null);
                }
                final String _tmpKey_1;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey_1 != null) {
                    _collectionCallScreenCategory.put(_tmpKey_1, null);
                }
            }
            // reset rewinds the statement so it runs again with the same bound language, and the
            // second pass walks the same rows.
            _stmt.reset();
            // The relation lookups run between the passes, on the same connection and inside the
            // same transaction, so the related rows match the names read.
            this_.__fetchRelationshipunlockedCategoriesAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenUnlockedCategories(it, _collectionCallScreenUnlockedCategories);
            this_.__fetchRelationshipcategoryTableAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenCategory(it, _collectionCallScreenCategory);
            // The second pass rebuilds each name row and attaches the looked-up entities. A
            // catNameId with no category row yields a null category, and one absent from
            // unlocked_categories yields a null unlocked entry.
            final List<CallScreenCategoryFullData> _result = new ArrayList<CallScreenCategoryFullData>();
            while (_stmt.step()) {
                final CallScreenCategoryFullData _item;
                final CallScreenCategoryFullData.CallScreenCategoryWithName _tmpCategory;
                final CallScreenCategoryName _tmpCallScreenCategoryName;
                final String _tmpLanguage;
                if (_stmt.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
                }
                final String _tmpCatNameId;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpCatNameId = null;
                } else {
                    _tmpCatNameId = _stmt.getText(_cursorIndexOfCatNameId);
                }
                final String _tmpCatName;
                if (_stmt.isNull(_cursorIndexOfCatName)) {
                    _tmpCatName = null;
                } else {
                    _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
                }
                _tmpCallScreenCategoryName = new CallScreenCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
                final Integer _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                }
                // id is not a constructor argument of CallScreenCategoryName, so it is set
                // afterwards, and a NULL id stays null.
                _tmpCallScreenCategoryName.setId(_tmpId);
                final CallScreenCategory _tmpCat;
                final String _tmpKey_2;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey_2 = null;
                } else {
                    _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey_2 != null) {
                    _tmpCat = _collectionCallScreenCategory.get(_tmpKey_2);
                } else {
                    _tmpCat = null;
                }
                _tmpCategory = new CallScreenCategoryFullData.CallScreenCategoryWithName(_tmpCallScreenCategoryName, _tmpCat);
                final CallScreenUnlockedCategories _tmpUnlockedCategory;
                final String _tmpKey_3;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey_3 = null;
                } else {
                    _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey_3 != null) {
                    _tmpUnlockedCategory = _collectionCallScreenUnlockedCategories.get(_tmpKey_3);
                } else {
                    _tmpUnlockedCategory = null;
                }
                _item = new CallScreenCategoryFullData(_tmpCategory, _tmpUnlockedCategory);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Uses the same SQL, binding, two-pass walk and relation lookups as runGetAllCategories; only
    // the caller differs.
    private static List<CallScreenCategoryFullData> runGetMPCategories(
            final CallScreenDAO_Impl this_, final String currentLanguageCode,
            final SQLiteConnection it) {
        final String _sql = "SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            int _argIndex = 1;
            if (currentLanguageCode == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, currentLanguageCode);
            }
            final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
            final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final ArrayMap<String, CallScreenUnlockedCategories> _collectionCallScreenUnlockedCategories = new ArrayMap<String, CallScreenUnlockedCategories>();
            final ArrayMap<String, CallScreenCategory> _collectionCallScreenCategory = new ArrayMap<String, CallScreenCategory>();
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey != null) {
                    _collectionCallScreenUnlockedCategories.put(_tmpKey, null);
                }
                final String _tmpKey_1;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey_1 != null) {
                    _collectionCallScreenCategory.put(_tmpKey_1, null);
                }
            }
            _stmt.reset();
            this_.__fetchRelationshipunlockedCategoriesAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenUnlockedCategories(it, _collectionCallScreenUnlockedCategories);
            this_.__fetchRelationshipcategoryTableAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenCategory(it, _collectionCallScreenCategory);
            final List<CallScreenCategoryFullData> _result = new ArrayList<CallScreenCategoryFullData>();
            while (_stmt.step()) {
                final CallScreenCategoryFullData _item;
                final CallScreenCategoryFullData.CallScreenCategoryWithName _tmpCategory;
                final CallScreenCategoryName _tmpCallScreenCategoryName;
                final String _tmpLanguage;
                if (_stmt.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
                }
                final String _tmpCatNameId;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpCatNameId = null;
                } else {
                    _tmpCatNameId = _stmt.getText(_cursorIndexOfCatNameId);
                }
                final String _tmpCatName;
                if (_stmt.isNull(_cursorIndexOfCatName)) {
                    _tmpCatName = null;
                } else {
                    _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
                }
                _tmpCallScreenCategoryName = new CallScreenCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
                final Integer _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                }
                _tmpCallScreenCategoryName.setId(_tmpId);
                final CallScreenCategory _tmpCat;
                final String _tmpKey_2;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey_2 = null;
                } else {
                    _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey_2 != null) {
                    _tmpCat = _collectionCallScreenCategory.get(_tmpKey_2);
                } else {
                    _tmpCat = null;
                }
                _tmpCategory = new CallScreenCategoryFullData.CallScreenCategoryWithName(_tmpCallScreenCategoryName, _tmpCat);
                final CallScreenUnlockedCategories _tmpUnlockedCategory;
                final String _tmpKey_3;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey_3 = null;
                } else {
                    _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey_3 != null) {
                    _tmpUnlockedCategory = _collectionCallScreenUnlockedCategories.get(_tmpKey_3);
                } else {
                    _tmpUnlockedCategory = null;
                }
                _item = new CallScreenCategoryFullData(_tmpCategory, _tmpUnlockedCategory);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Lists the call screens of one category, each paired with its favorite entry when one exists.
    private static List<CallScreenFullData> runGetAllCallScreensByCatId(final CallScreenDAO_Impl this_,
            final String ID, SQLiteConnection it) {
        // Orders by sorting_order ascending, with no defined order among equal values. A null ID
        // compares categoryId against NULL and returns an empty list.
        final String _sql = "SELECT * FROM CALL_SCREEN_TABLE WHERE categoryId = ? ORDER BY SORTING_ORDER ASC";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            int _argIndex = 1;
            if (ID == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, ID);
            }
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _cursorIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
            final int _cursorIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
            final int _cursorIndexOfFrameMaskUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_mask_url");
            final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            final int _cursorIndexOfAcceptIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accept_icon_url");
            final int _cursorIndexOfDeclineIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "decline_icon_url");
            final int _cursorIndexOfFrameIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_icon_url");
            final int _cursorIndexOfFramePreviewUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_preview_url");
            final int _cursorIndexOfFakeCallName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fake_call_name");
            final int _cursorIndexOfFakePhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fake_phone_number");
            // Keyed by call screen id. The favorites fetch fills a value exactly for ids present
            // in call_screen_favorite_table.
            final ArrayMap<String, CallScreenFavorites> _collectionCallScreenFavorites = new ArrayMap<String, CallScreenFavorites>();
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_cursorIndexOfId);
                }
                if (_tmpKey != null) {
                    _collectionCallScreenFavorites.put(_tmpKey, null);
                }
            }
            // Rewinds the statement so the second pass re-reads the same call screens after the
            // favorites lookup.
            _stmt.reset();
            this_.__fetchRelationshipcallScreenFavoriteTableAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenFavorites(it, _collectionCallScreenFavorites);
            final List<CallScreenFullData> _result = new ArrayList<CallScreenFullData>();
            while (_stmt.step()) {
                final CallScreenFullData _item;
                final CallScreen _tmpCallScreen;
                final String _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getText(_cursorIndexOfId);
                }
                final String _tmpCategoryID;
                if (_stmt.isNull(_cursorIndexOfCategoryID)) {
                    _tmpCategoryID = null;
                } else {
                    _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
                }
                final String _tmpName;
                if (_stmt.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_cursorIndexOfName);
                }
                final String _tmpPreview_image_url;
                if (_stmt.isNull(_cursorIndexOfPreviewImageUrl)) {
                    _tmpPreview_image_url = null;
                } else {
                    _tmpPreview_image_url = _stmt.getText(_cursorIndexOfPreviewImageUrl);
                }
                final String _tmpVideo_url;
                if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideo_url = null;
                } else {
                    _tmpVideo_url = _stmt.getText(_cursorIndexOfVideoUrl);
                }
                final String _tmpFrame_mask_url;
                if (_stmt.isNull(_cursorIndexOfFrameMaskUrl)) {
                    _tmpFrame_mask_url = null;
                } else {
                    _tmpFrame_mask_url = _stmt.getText(_cursorIndexOfFrameMaskUrl);
                }
                final String _tmpLicence;
                if (_stmt.isNull(_cursorIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                }
                final String _tmpLicence_url;
                if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
                    _tmpLicence_url = null;
                } else {
                    _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
                }
                final String _tmpAuthor;
                if (_stmt.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                }
                final String _tmpAuthor_url;
                if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
                    _tmpAuthor_url = null;
                } else {
                    _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
                }
                final int _tmpSorting_order;
                _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                final String _tmpAccept_icon_url;
                if (_stmt.isNull(_cursorIndexOfAcceptIconUrl)) {
                    _tmpAccept_icon_url = null;
                } else {
                    _tmpAccept_icon_url = _stmt.getText(_cursorIndexOfAcceptIconUrl);
                }
                final String _tmpDecline_icon_url;
                if (_stmt.isNull(_cursorIndexOfDeclineIconUrl)) {
                    _tmpDecline_icon_url = null;
                } else {
                    _tmpDecline_icon_url = _stmt.getText(_cursorIndexOfDeclineIconUrl);
                }
                final String _tmpFrame_icon_url;
                if (_stmt.isNull(_cursorIndexOfFrameIconUrl)) {
                    _tmpFrame_icon_url = null;
                } else {
                    _tmpFrame_icon_url = _stmt.getText(_cursorIndexOfFrameIconUrl);
                }
                final String _tmpFrame_preview_url;
                if (_stmt.isNull(_cursorIndexOfFramePreviewUrl)) {
                    _tmpFrame_preview_url = null;
                } else {
                    _tmpFrame_preview_url = _stmt.getText(_cursorIndexOfFramePreviewUrl);
                }
                final String _tmpFake_call_name;
                if (_stmt.isNull(_cursorIndexOfFakeCallName)) {
                    _tmpFake_call_name = null;
                } else {
                    _tmpFake_call_name = _stmt.getText(_cursorIndexOfFakeCallName);
                }
                final String _tmpFake_phone_number;
                if (_stmt.isNull(_cursorIndexOfFakePhoneNumber)) {
                    _tmpFake_phone_number = null;
                } else {
                    _tmpFake_phone_number = _stmt.getText(_cursorIndexOfFakePhoneNumber);
                }
                // The argument order mirrors insertCallScreenAdapter's column list, with
                // sorting_order eleventh and the fake-call fields last.
                _tmpCallScreen = new CallScreen(_tmpId,_tmpCategoryID,_tmpName,_tmpPreview_image_url,_tmpVideo_url,_tmpFrame_mask_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpSorting_order,_tmpAccept_icon_url,_tmpDecline_icon_url,_tmpFrame_icon_url,_tmpFrame_preview_url,_tmpFake_call_name,_tmpFake_phone_number);
                final CallScreenFavorites _tmpFavorite;
                final String _tmpKey_1;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
                }
                if (_tmpKey_1 != null) {
                    // A null favorite here means the call screen is not in the favorites table.
                    _tmpFavorite = _collectionCallScreenFavorites.get(_tmpKey_1);
                } else {
                    _tmpFavorite = null;
                }
                _item = new CallScreenFullData(_tmpCallScreen, _tmpFavorite);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Substring search over call screen names. Rows and favorites are built exactly as in
    // runGetAllCallScreensByCatId.
    private static List<CallScreenFullData> runSearchCallScreens(final CallScreenDAO_Impl this_,
            final String query, SQLiteConnection it) {
        // The pattern is '%' || query || '%', so the query may appear anywhere in name. SQLite
        // LIKE ignores ASCII case, and % or _ inside query act as wildcards. An empty query
        // matches every non-null name; a null query makes the pattern NULL and returns nothing.
        final String _sql = "SELECT * FROM CALL_SCREEN_TABLE WHERE name LIKE '%' || ? || '%' ORDER BY SORTING_ORDER ASC";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            int _argIndex = 1;
            if (query == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, query);
            }
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _cursorIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
            final int _cursorIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
            final int _cursorIndexOfFrameMaskUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_mask_url");
            final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            final int _cursorIndexOfAcceptIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accept_icon_url");
            final int _cursorIndexOfDeclineIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "decline_icon_url");
            final int _cursorIndexOfFrameIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_icon_url");
            final int _cursorIndexOfFramePreviewUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_preview_url");
            final int _cursorIndexOfFakeCallName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fake_call_name");
            final int _cursorIndexOfFakePhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fake_phone_number");
            final ArrayMap<String, CallScreenFavorites> _collectionCallScreenFavorites = new ArrayMap<String, CallScreenFavorites>();
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_cursorIndexOfId);
                }
                if (_tmpKey != null) {
                    _collectionCallScreenFavorites.put(_tmpKey, null);
                }
            }
            _stmt.reset();
            this_.__fetchRelationshipcallScreenFavoriteTableAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenFavorites(it, _collectionCallScreenFavorites);
            final List<CallScreenFullData> _result = new ArrayList<CallScreenFullData>();
            while (_stmt.step()) {
                final CallScreenFullData _item;
                final CallScreen _tmpCallScreen;
                final String _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getText(_cursorIndexOfId);
                }
                final String _tmpCategoryID;
                if (_stmt.isNull(_cursorIndexOfCategoryID)) {
                    _tmpCategoryID = null;
                } else {
                    _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
                }
                final String _tmpName;
                if (_stmt.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_cursorIndexOfName);
                }
                final String _tmpPreview_image_url;
                if (_stmt.isNull(_cursorIndexOfPreviewImageUrl)) {
                    _tmpPreview_image_url = null;
                } else {
                    _tmpPreview_image_url = _stmt.getText(_cursorIndexOfPreviewImageUrl);
                }
                final String _tmpVideo_url;
                if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideo_url = null;
                } else {
                    _tmpVideo_url = _stmt.getText(_cursorIndexOfVideoUrl);
                }
                final String _tmpFrame_mask_url;
                if (_stmt.isNull(_cursorIndexOfFrameMaskUrl)) {
                    _tmpFrame_mask_url = null;
                } else {
                    _tmpFrame_mask_url = _stmt.getText(_cursorIndexOfFrameMaskUrl);
                }
                final String _tmpLicence;
                if (_stmt.isNull(_cursorIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                }
                final String _tmpLicence_url;
                if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
                    _tmpLicence_url = null;
                } else {
                    _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
                }
                final String _tmpAuthor;
                if (_stmt.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                }
                final String _tmpAuthor_url;
                if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
                    _tmpAuthor_url = null;
                } else {
                    _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
                }
                final int _tmpSorting_order;
                _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                final String _tmpAccept_icon_url;
                if (_stmt.isNull(_cursorIndexOfAcceptIconUrl)) {
                    _tmpAccept_icon_url = null;
                } else {
                    _tmpAccept_icon_url = _stmt.getText(_cursorIndexOfAcceptIconUrl);
                }
                final String _tmpDecline_icon_url;
                if (_stmt.isNull(_cursorIndexOfDeclineIconUrl)) {
                    _tmpDecline_icon_url = null;
                } else {
                    _tmpDecline_icon_url = _stmt.getText(_cursorIndexOfDeclineIconUrl);
                }
                final String _tmpFrame_icon_url;
                if (_stmt.isNull(_cursorIndexOfFrameIconUrl)) {
                    _tmpFrame_icon_url = null;
                } else {
                    _tmpFrame_icon_url = _stmt.getText(_cursorIndexOfFrameIconUrl);
                }
                final String _tmpFrame_preview_url;
                if (_stmt.isNull(_cursorIndexOfFramePreviewUrl)) {
                    _tmpFrame_preview_url = null;
                } else {
                    _tmpFrame_preview_url = _stmt.getText(_cursorIndexOfFramePreviewUrl);
                }
                final String _tmpFake_call_name;
                if (_stmt.isNull(_cursorIndexOfFakeCallName)) {
                    _tmpFake_call_name = null;
                } else {
                    _tmpFake_call_name = _stmt.getText(_cursorIndexOfFakeCallName);
                }
                final String _tmpFake_phone_number;
                if (_stmt.isNull(_cursorIndexOfFakePhoneNumber)) {
                    _tmpFake_phone_number = null;
                } else {
                    _tmpFake_phone_number = _stmt.getText(_cursorIndexOfFakePhoneNumber);
                }
                _tmpCallScreen = new CallScreen(_tmpId,_tmpCategoryID,_tmpName,_tmpPreview_image_url,_tmpVideo_url,_tmpFrame_mask_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpSorting_order,_tmpAccept_icon_url,_tmpDecline_icon_url,_tmpFrame_icon_url,_tmpFrame_preview_url,_tmpFake_call_name,_tmpFake_phone_number);
                final CallScreenFavorites _tmpFavorite;
                final String _tmpKey_1;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
                }
                if (_tmpKey_1 != null) {
                    _tmpFavorite = _collectionCallScreenFavorites.get(_tmpKey_1);
                } else {
                    _tmpFavorite = null;
                }
                _item = new CallScreenFullData(_tmpCallScreen, _tmpFavorite);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Returns only call screens that have a favorite row, ordered by sorting_order.
    private static List<CallScreenFullData> runGetFavorites(final CallScreenDAO_Impl this_,
            final SQLiteConnection it) {
        // This is an implicit inner join on id = callScreenId, so a call screen without a favorite
        // row is excluded, and so is a favorite with no call screen. SELECT * also returns
        // callScreenId, which the mapping ignores.
        final String _sql = "SELECT * FROM CALL_SCREEN_TABLE, CALL_SCREEN_FAVORITE_TABLE WHERE id = callScreenId ORDER BY SORTING_ORDER ASC";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _cursorIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
            final int _cursorIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
            final int _cursorIndexOfFrameMaskUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_mask_url");
            final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            final int _cursorIndexOfAcceptIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accept_icon_url");
            final int _cursorIndexOfDeclineIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "decline_icon_url");
            final int _cursorIndexOfFrameIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_icon_url");
            final int _cursorIndexOfFramePreviewUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_preview_url");
            final int _cursorIndexOfFakeCallName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fake_call_name");
            final int _cursorIndexOfFakePhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fake_phone_number");
            final ArrayMap<String, CallScreenFavorites> _collectionCallScreenFavorites = new ArrayMap<String, CallScreenFavorites>();
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_cursorIndexOfId);
                }
                if (_tmpKey != null) {
                    _collectionCallScreenFavorites.put(_tmpKey, null);
                }
            }
            _stmt.reset();
            // Every row already matched a favorite in the join. Because the LiveData runs this
            // inside one transaction, the separate lookup finds that favorite too, so each
            // result's favorite is non-null.
            this_.__fetchRelationshipcallScreenFavoriteTableAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenFavorites(it, _collectionCallScreenFavorites);
            final List<CallScreenFullData> _result = new ArrayList<CallScreenFullData>();
            while (_stmt.step()) {
                final CallScreenFullData _item;
                final CallScreen _tmpCallScreen;
                final String _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getText(_cursorIndexOfId);
                }
                final String _tmpCategoryID;
                if (_stmt.isNull(_cursorIndexOfCategoryID)) {
                    _tmpCategoryID = null;
                } else {
                    _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
                }
                final String _tmpName;
                if (_stmt.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_cursorIndexOfName);
                }
                final String _tmpPreview_image_url;
                if (_stmt.isNull(_cursorIndexOfPreviewImageUrl)) {
                    _tmpPreview_image_url = null;
                } else {
                    _tmpPreview_image_url = _stmt.getText(_cursorIndexOfPreviewImageUrl);
                }
                final String _tmpVideo_url;
                if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideo_url = null;
                } else {
                    _tmpVideo_url = _stmt.getText(_cursorIndexOfVideoUrl);
                }
                final String _tmpFrame_mask_url;
                if (_stmt.isNull(_cursorIndexOfFrameMaskUrl)) {
                    _tmpFrame_mask_url = null;
                } else {
                    _tmpFrame_mask_url = _stmt.getText(_cursorIndexOfFrameMaskUrl);
                }
                final String _tmpLicence;
                if (_stmt.isNull(_cursorIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                }
                final String _tmpLicence_url;
                if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
                    _tmpLicence_url = null;
                } else {
                    _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
                }
                final String _tmpAuthor;
                if (_stmt.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                }
                final String _tmpAuthor_url;
                if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
                    _tmpAuthor_url = null;
                } else {
                    _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
                }
                final int _tmpSorting_order;
                _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
                final String _tmpAccept_icon_url;
                if (_stmt.isNull(_cursorIndexOfAcceptIconUrl)) {
                    _tmpAccept_icon_url = null;
                } else {
                    _tmpAccept_icon_url = _stmt.getText(_cursorIndexOfAcceptIconUrl);
                }
                final String _tmpDecline_icon_url;
                if (_stmt.isNull(_cursorIndexOfDeclineIconUrl)) {
                    _tmpDecline_icon_url = null;
                } else {
                    _tmpDecline_icon_url = _stmt.getText(_cursorIndexOfDeclineIconUrl);
                }
                final String _tmpFrame_icon_url;
                if (_stmt.isNull(_cursorIndexOfFrameIconUrl)) {
                    _tmpFrame_icon_url = null;
                } else {
                    _tmpFrame_icon_url = _stmt.getText(_cursorIndexOfFrameIconUrl);
                }
                final String _tmpFrame_preview_url;
                if (_stmt.isNull(_cursorIndexOfFramePreviewUrl)) {
                    _tmpFrame_preview_url = null;
                } else {
                    _tmpFrame_preview_url = _stmt.getText(_cursorIndexOfFramePreviewUrl);
                }
                final String _tmpFake_call_name;
                if (_stmt.isNull(_cursorIndexOfFakeCallName)) {
                    _tmpFake_call_name = null;
                } else {
                    _tmpFake_call_name = _stmt.getText(_cursorIndexOfFakeCallName);
                }
                final String _tmpFake_phone_number;
                if (_stmt.isNull(_cursorIndexOfFakePhoneNumber)) {
                    _tmpFake_phone_number = null;
                } else {
                    _tmpFake_phone_number = _stmt.getText(_cursorIndexOfFakePhoneNumber);
                }
                _tmpCallScreen = new CallScreen(_tmpId,_tmpCategoryID,_tmpName,_tmpPreview_image_url,_tmpVideo_url,_tmpFrame_mask_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpSorting_order,_tmpAccept_icon_url,_tmpDecline_icon_url,_tmpFrame_icon_url,_tmpFrame_preview_url,_tmpFake_call_name,_tmpFake_phone_number);
                final CallScreenFavorites _tmpFavorite;
                final String _tmpKey_1;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
                }
                if (_tmpKey_1 != null) {
                    _tmpFavorite = _collectionCallScreenFavorites.get(_tmpKey_1);
                } else {
                    _tmpFavorite = null;
                }
                _item = new CallScreenFullData(_tmpCallScreen, _tmpFavorite);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Binds sorting to index 1 in SET and catID to index 2 in WHERE. For example, sorting 5 and
    // catID x give SET SORTING_ORDER = 5 WHERE ID == x. An unknown catID updates no row and raises
    // no error.
    private static Object runSetCategoryOrder(final int sorting, final String catID,
            final SQLiteConnection it) {
        final String _sql = "UPDATE CATEGORY_TABLE SET SORTING_ORDER = ? WHERE ID == ?";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, sorting);
            _argIndex = 2;
            if (catID == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, catID);
            }
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
    }

    // Only rows with lock_type 3 change, and they become 2. Rows with any other lock_type,
    // including 1, are untouched, and getFirstCatIDForUnlockingOnVideo later reads the rows set to
    // 2.
    private static Unit runSetPremiumCatsCatsAsRewarded(final SQLiteConnection it) {
        final String _sql = "UPDATE CATEGORY_TABLE SET LOCK_TYPE = 2 WHERE LOCK_TYPE == 3";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    // Clears the active flag on every row in one statement without deleting anything.
    private static Unit runSetAllDefaultCallScreensAsInactive(
            final SQLiteConnection it) {
        final String _sql = "UPDATE DEFAULT_CALL_SCREEN_SELECTION_TABLE SET isActive = 0";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    // Binds catIDs in list order to the placeholders built by setCategoriesAsPremium. The list
    // must be the same one used to build sql, so the counts match. A null element binds NULL,
    // which no ID equals.
    private static Unit runSetCategoriesAsPremium(final String sql, final List<String> catIDs,
            final SQLiteConnection it) {
        final SQLiteStatement _stmt = it.prepare(sql);
        try {
            int _argIndex = 1;
            for (final String _item : catIDs) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
            // One step executes the UPDATE; it produces no result rows.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    // Binds catIDs in list order to the placeholders built by forceUnlockCats, one per element. A
    // null element binds NULL and matches no category.
    private static Unit runForceUnlockCats(final String sql, final List<String> catIDs,
            final SQLiteConnection it) {
        final SQLiteStatement _stmt = it.prepare(sql);
        try {
            int _argIndex = 1;
            for (final String _item : catIDs) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    // Resolves to the first matching contact selection, or null when none matches.
    private static ContactCallScreenSelection runGetContactCallScreenSelection(
            final String contactId, final SQLiteConnection it) {
        // Uses LIKE rather than =, so the comparison ignores ASCII case, and % or _ in contactId
        // act as wildcards. Only the first matching row is read.
        final String _sql = "SELECT * FROM CONTACT_CALL_SCREEN_SELECTION_TABLE  where contactId LIKE  ?";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            int _argIndex = 1;
            if (contactId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, contactId);
            }
            final int _cursorIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId");
            final int _cursorIndexOfCallScreenId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callScreenId");
            final int _cursorIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
            final ContactCallScreenSelection _result;
            // If the first step finds no row, the method returns null without reading any column.
            if (_stmt.step()) {
                final String _tmpContactId;
                if (_stmt.isNull(_cursorIndexOfContactId)) {
                    _tmpContactId = null;
                } else {
                    _tmpContactId = _stmt.getText(_cursorIndexOfContactId);
                }
                final String _tmpCallScreenId;
                if (_stmt.isNull(_cursorIndexOfCallScreenId)) {
                    _tmpCallScreenId = null;
                } else {
                    _tmpCallScreenId = _stmt.getText(_cursorIndexOfCallScreenId);
                }
                final boolean _tmpActive;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfActive));
                // Any non-zero isActive becomes true.
                _tmpActive = _tmp != 0;
                _result = new ContactCallScreenSelection(_tmpContactId, _tmpCallScreenId, _tmpActive);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static DefaultCallScreenSelection runGetDefaultCallScreenSelection(
            final SQLiteConnection it) {
        // LIMIT 1 without ORDER BY returns one active row. Which one is not defined if several
        // rows have isActive 1.
        final String _sql = "SELECT * FROM DEFAULT_CALL_SCREEN_SELECTION_TABLE  where isActive == 1 LIMIT 1";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            final int _cursorIndexOfCallScreenID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callScreenID");
            final int _cursorIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
            final DefaultCallScreenSelection _result;
            if (_stmt.step()) {
                final String _tmpCallScreenID;
                if (_stmt.isNull(_cursorIndexOfCallScreenID)) {
                    _tmpCallScreenID = null;
                } else {
                    _tmpCallScreenID = _stmt.getText(_cursorIndexOfCallScreenID);
                }
                final boolean _tmpActive;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfActive));
                _tmpActive = _tmp != 0;
                _result = new DefaultCallScreenSelection(_tmpCallScreenID, _tmpActive);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Returns null when no category has that id or its lock_type is NULL; otherwise it returns the
    // int value.
    private static Integer runGetCategoryLockType(final String ID,
            final SQLiteConnection it) {
        final String _sql = "SELECT lock_type from CATEGORY_TABLE WHERE  id = ?";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            int _argIndex = 1;
            if (ID == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, ID);
            }
            final Integer _result;
            // The SELECT has one column, so index 0 is lock_type. A false step means no matching
            // category.
            if (_stmt.step()) {
                if (_stmt.isNull(0)) {
                    _result = null;
                } else {
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(0));
                    _result = _tmp;
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // English only, whatever the current language. Returns null when no 'en' row exists or its
    // catName is NULL.
    private static String runGetCategoryNameInEnglish(final String catID,
            final SQLiteConnection it) {
        final String _sql = "SELECT catName FROM CATEGORY_NAMES WHERE catNameId = ? and language = 'en'";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            int _argIndex = 1;
            if (catID == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, catID);
            }
            final String _result;
            if (_stmt.step()) {
                if (_stmt.isNull(0)) {
                    _result = null;
                } else {
                    _result = _stmt.getText(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // EXISTS always yields one row holding 0 or 1, so the result is true exactly when catID is
    // listed in unlocked_categories. A null catID compares against NULL, matches nothing and gives
    // false.
    private static Boolean runIsCategoryLocked(final String catID,
            final SQLiteConnection it) {
        final String _sql = "SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES WHERE unlockedCatId = ?)";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            int _argIndex = 1;
            if (catID == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, catID);
            }
            final Boolean _result;
            if (_stmt.step()) {
                final Integer _tmp;
                if (_stmt.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(0));
                }
                if (_tmp == null) {
                    _result = null;
                } else {
                    _result = (_tmp != 0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Uses the same query and mapping as runIsCategoryLocked, for the suspending variant that runs
    // outside a transaction.
    private static Boolean runIsCategoryLockedSimpleBoolean(final String catID,
            final SQLiteConnection it) {
        final String _sql = "SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES WHERE unlockedCatId = ?)";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            int _argIndex = 1;
            if (catID == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, catID);
            }
            final Boolean _result;
            if (_stmt.step()) {
                final Integer _tmp;
                if (_stmt.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(0));
                }
                if (_tmp == null) {
                    _result = null;
                } else {
                    _result = (_tmp != 0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Searches category names by substring in the current language and English, keeping one row
    // per catNameId. It then attaches category and unlocked data exactly as runGetAllCategories
    // does.
    private static List<CallScreenCategoryFullData> runSearchCategoryNames(
            final CallScreenDAO_Impl this_, final String query,
            final String currentLanguageCode, SQLiteConnection it) {
        // The inner query keeps rows whose catName contains query and whose language is the given
        // code or 'en', ordered by ID descending. The outer GROUP BY returns one row per
        // catNameId, and SQLite chooses which row of a group supplies the other columns. Unlike
        // runGetAllCategories, a category with only an English name can still appear.
        final String _sql = "SELECT * FROM (SELECT * FROM CATEGORY_NAMES  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catNameId";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            int _argIndex = 1;
            if (query == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, query);
            }
            // Index 2 is the language placeholder inside in(?, 'en'). A null code leaves only
            // English rows.
            _argIndex = 2;
            if (currentLanguageCode == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, currentLanguageCode);
            }
            final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
            final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final ArrayMap<String, CallScreenUnlockedCategories> _collectionCallScreenUnlockedCategories = new ArrayMap<String, CallScreenUnlockedCategories>();
            final ArrayMap<String, CallScreenCategory> _collectionCallScreenCategory = new ArrayMap<String, CallScreenCategory>();
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey != null) {
                    _collectionCallScreenUnlockedCategories.put(_tmpKey, null);
                }
                final String _tmpKey_1;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey_1 != null) {
                    _collectionCallScreenCategory.put(_tmpKey_1, null);
                }
            }
            _stmt.reset();
            this_.__fetchRelationshipunlockedCategoriesAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenUnlockedCategories(it, _collectionCallScreenUnlockedCategories);
            this_.__fetchRelationshipcategoryTableAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenCategory(it, _collectionCallScreenCategory);
            final List<CallScreenCategoryFullData> _result = new ArrayList<CallScreenCategoryFullData>();
            while (_stmt.step()) {
                final CallScreenCategoryFullData _item;
                final CallScreenCategoryFullData.CallScreenCategoryWithName _tmpCategory;
                final CallScreenCategoryName _tmpCallScreenCategoryName;
                final String _tmpLanguage;
                if (_stmt.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
                }
                final String _tmpCatNameId;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpCatNameId = null;
                } else {
                    _tmpCatNameId = _stmt.getText(_cursorIndexOfCatNameId);
                }
                final String _tmpCatName;
                if (_stmt.isNull(_cursorIndexOfCatName)) {
                    _tmpCatName = null;
                } else {
                    _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
                }
                _tmpCallScreenCategoryName = new CallScreenCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
                final Integer _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                }
                _tmpCallScreenCategoryName.setId(_tmpId);
                final CallScreenCategory _tmpCat;
                final String _tmpKey_2;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey_2 = null;
                } else {
                    _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey_2 != null) {
                    _tmpCat = _collectionCallScreenCategory.get(_tmpKey_2);
                } else {
                    _tmpCat = null;
                }
                _tmpCategory = new CallScreenCategoryFullData.CallScreenCategoryWithName(_tmpCallScreenCategoryName, _tmpCat);
                final CallScreenUnlockedCategories _tmpUnlockedCategory;
                final String _tmpKey_3;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey_3 = null;
                } else {
                    _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey_3 != null) {
                    _tmpUnlockedCategory = _collectionCallScreenUnlockedCategories.get(_tmpKey_3);
                } else {
                    _tmpUnlockedCategory = null;
                }
                _item = new CallScreenCategoryFullData(_tmpCategory, _tmpUnlockedCategory);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Returns the preferred translation of one category with its category and unlocked data, or
    // null when it has no name in the given language or in English.
    private static CallScreenCategoryFullData runGetCategoryById(final CallScreenDAO_Impl this_,
            final String name, final String language, SQLiteConnection it) {
        // Among rows for this catNameId in the requested language or 'en', ORDER BY ID DESC LIMIT
        // 1 keeps the highest ID. English ID 5 and German ID 42 give the German row for 'de'; had
        // the German row been ID 3, English would win.
        final String _sql = "SELECT * FROM CATEGORY_NAMES  WHERE  catNameId = ? AND language IN (?,'en') ORDER BY ID DESC LIMIT 1";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            int _argIndex = 1;
            if (name == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, name);
            }
            _argIndex = 2;
            if (language == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, language);
            }
            final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
            final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final ArrayMap<String, CallScreenUnlockedCategories> _collectionCallScreenUnlockedCategories = new ArrayMap<String, CallScreenUnlockedCategories>();
            final ArrayMap<String, CallScreenCategory> _collectionCallScreenCategory = new ArrayMap<String, CallScreenCategory>();
            // At most one row comes back, so the first pass collects zero or one key and each
            // lookup makes at most one query.
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey != null) {
                    _collectionCallScreenUnlockedCategories.put(_tmpKey, null);
                }
                final String _tmpKey_1;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey_1 != null) {
                    _collectionCallScreenCategory.put(_tmpKey_1, null);
                }
            }
            _stmt.reset();
            this_.__fetchRelationshipunlockedCategoriesAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenUnlockedCategories(it, _collectionCallScreenUnlockedCategories);
            this_.__fetchRelationshipcategoryTableAscomBraCoreDynamicFeaturesCallscreenDatabaseEntityCallScreenCategory(it, _collectionCallScreenCategory);
            final CallScreenCategoryFullData _result;
            // With no row the result is null, and the filled relation maps go unused.
            if (_stmt.step()) {
                final CallScreenCategoryFullData.CallScreenCategoryWithName _tmpCategory;
                final CallScreenCategoryName _tmpCallScreenCategoryName;
                final String _tmpLanguage;
                if (_stmt.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
                }
                final String _tmpCatNameId;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpCatNameId = null;
                } else {
                    _tmpCatNameId = _stmt.getText(_cursorIndexOfCatNameId);
                }
                final String _tmpCatName;
                if (_stmt.isNull(_cursorIndexOfCatName)) {
                    _tmpCatName = null;
                } else {
                    _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
                }
                _tmpCallScreenCategoryName = new CallScreenCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
                final Integer _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                }
                _tmpCallScreenCategoryName.setId(_tmpId);
                final CallScreenCategory _tmpCat;
                final String _tmpKey_2;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey_2 = null;
                } else {
                    _tmpKey_2 = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey_2 != null) {
                    _tmpCat = _collectionCallScreenCategory.get(_tmpKey_2);
                } else {
                    _tmpCat = null;
                }
                _tmpCategory = new CallScreenCategoryFullData.CallScreenCategoryWithName(_tmpCallScreenCategoryName, _tmpCat);
                final CallScreenUnlockedCategories _tmpUnlockedCategory;
                final String _tmpKey_3;
                if (_stmt.isNull(_cursorIndexOfCatNameId)) {
                    _tmpKey_3 = null;
                } else {
                    _tmpKey_3 = _stmt.getText(_cursorIndexOfCatNameId);
                }
                if (_tmpKey_3 != null) {
                    _tmpUnlockedCategory = _collectionCallScreenUnlockedCategories.get(_tmpKey_3);
                } else {
                    _tmpUnlockedCategory = null;
                }
                _result = new CallScreenCategoryFullData(_tmpCategory, _tmpUnlockedCategory);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Resolves to the id of one category with lock_type 2, the value
    // runSetPremiumCatsCatsAsRewarded writes. Without ORDER BY, which such category comes back is
    // up to SQLite. The result is null when none exists.
    private static String runGetFirstCatIDForUnlockingOnVideo(
            final SQLiteConnection it) {
        final String _sql = "SELECT id FROM CATEGORY_TABLE WHERE lock_type = 2 LIMIT 1";
        final SQLiteStatement _stmt = it.prepare(_sql);
        try {
            final String _result;
            if (_stmt.step()) {
                if (_stmt.isNull(0)) {
                    _result = null;
                } else {
                    _result = _stmt.getText(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Lists the type-converter classes this DAO depends on. The list is empty because every column
    // here is bound and read as plain text or integer.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Throws any Throwable, checked or not, without declaring it. The cast to the type variable T
    // is unchecked and erased, so the original object is thrown unchanged. The RuntimeException
    // return type lets callers write throw rethrowUnchecked(error) to end a catch block.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
