package com.landetor.core.dynamic_features.unit_converter.database;

import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategory;
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategoryName;
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitEntity;
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitNameEntity;
import com.landetor.core.dynamic_features.unit_converter.database.relations.UnitConverterCategoryFullData;
import com.landetor.core.dynamic_features.unit_converter.database.relations.UnitConverterUnitFullData;









import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over category_table, category_names, units_table and unit_names_table. The readers pair each
 * name row with its category or unit row, loaded in one batched lookup.
 */
public final class UnitConverterCategoryDAO_Impl implements UnitConverterCategoryDAO {
    private final RoomDatabase database;
    private final EntityInsertAdapter<UnitConverterCategory> categoryInsertAdapter;
    private final EntityInsertAdapter<UnitConverterCategoryName> categoryNameInsertAdapter;
    private final EntityInsertAdapter<UnitEntity> unitInsertAdapter;
    private final EntityInsertAdapter<UnitNameEntity> unitNameInsertAdapter;

    /**
     * All four insert adapters are created once here and reused for every insert call.
     */
    public UnitConverterCategoryDAO_Impl(@NonNull RoomDatabase database) {
        this.database = database;
        this.categoryInsertAdapter = new EntityInsertAdapter<UnitConverterCategory>() {
            @Override
            @NonNull
            public String createQuery() {
                // OR IGNORE skips any row that conflicts with an existing key or constraint and
                // keeps the existing row. Re-inserting a changed category therefore does not
                // update it; the old rows have to be deleted first.
                return "INSERT OR IGNORE INTO `category_table` (`id`,`image_url`,`number_of_units`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement stmt, @NonNull UnitConverterCategory value) {
                // Values are bound by position, so the bind order must follow the column list in
                // createQuery. Null values bind as SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, value.getId());
                }
                if (value.getImage_url() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.getImage_url());
                }
                // number_of_units and sorting_order are primitives and always bound as numbers,
                // never NULL.
                stmt.bindLong(3, (long) value.getNumber_of_units());
                if (value.getCategory_color() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindText(4, value.getCategory_color());
                }
                stmt.bindLong(5, (long) value.getSorting_order());
            }
        };
        this.categoryNameInsertAdapter = new EntityInsertAdapter<UnitConverterCategoryName>() {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `category_names` (`language`,`catId`,`catName`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement stmt, @NonNull UnitConverterCategoryName value) {
                if (value.getLanguage() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, value.getLanguage());
                }
                if (value.getCatId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.getCatId());
                }
                if (value.getCatName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.getCatName());
                }
                // A null id binds NULL; a non-null id is widened from int to long.
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, (long) value.getId().intValue());
                }
            }
        };
        this.unitInsertAdapter = new EntityInsertAdapter<UnitEntity>() {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `units_table` (`id`,`categoryID`,`unit_sign`,`primary_unit`,`sorting_order`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement stmt, @NonNull UnitEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, value.getId());
                }
                if (value.getCategoryID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.getCategoryID());
                }
                if (value.getUnit_sign() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.getUnit_sign());
                }
                // Booleans are stored as 1 or 0.
                stmt.bindLong(4, (long) (value.getPrimary_unit() ? 1 : 0));
                stmt.bindLong(5, (long) value.getSorting_order());
            }
        };
        this.unitNameInsertAdapter = new EntityInsertAdapter<UnitNameEntity>() {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `unit_names_table` (`language`,`unit_id`,`unit_name`,`catId`,`name_id`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement stmt, @NonNull UnitNameEntity value) {
                if (value.getLanguage() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, value.getLanguage());
                }
                if (value.getUnit_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.getUnit_id());
                }
                if (value.getUnit_name() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.getUnit_name());
                }
                if (value.getCatId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindText(4, value.getCatId());
                }
                // A null name_id binds NULL; a non-null one is widened from int to long.
                if (value.getName_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, (long) value.getName_id().intValue());
                }
            }
        };
    }

    @Override
    public Object insertAllCategories(final ArrayList<UnitConverterCategory> categories, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.database, false, true, (_connection) -> callInsertAllCategories(this, categories, _connection), $completion);
    }

    @Override
    public Object insertAllCategoryNames(final ArrayList<UnitConverterCategoryName> categoryNames, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.database, false, true, (_connection) -> callInsertAllCategoryNames(this, categoryNames, _connection), $completion);
    }

    @Override
    public LiveData getCategoryNameInEnglishLiveData(final String catId) {
        // Re-runs only when CATEGORY_NAMES changes, so changes to category_table do not trigger
        // it. It emits null when catId has no English name.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"CATEGORY_NAMES"}, true, (_connection) -> callGetCategoryNameInEnglishLiveData(catId, _connection));
    }

    @Override
    public Object insertAllUnits(final ArrayList<UnitEntity> units, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.database, false, true, (_connection) -> callInsertAllUnits(this, units, _connection), $completion);
    }

    @Override
    public Object insertAllUnitNames(final ArrayList<UnitNameEntity> unitNames, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.database, false, true, (_connection) -> callInsertAllUnitNames(this, unitNames, _connection), $completion);
    }

    @Override
    public Object insertAllData(final ArrayList<UnitConverterCategory> categories, final ArrayList<UnitConverterCategoryName> categoryNames, final ArrayList<UnitEntity> units, final ArrayList<UnitNameEntity> unitNames, Continuation<? super Unit> $completion) {
        // Runs the interface's default body through performInTransactionSuspending, not through the
        // per-table retry helper used by the single-table methods.
        return DBUtil.performInTransactionSuspending(this.database, (_cont) -> callInsertAllData(this, categories, categoryNames, units, unitNames, _cont), $completion);
    }

    @Override
    public Object deleteAllCategories(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.database, false, true, (_connection) -> callDeleteAllCategories(_connection), $completion);
    }

    @Override
    public Object deleteAllUnits(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.database, false, true, (_connection) -> callDeleteAllUnits(_connection), $completion);
    }

    @Override
    public Object deleteAllCategoryNames(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.database, false, true, (_connection) -> callDeleteAllCategoryNames(_connection), $completion);
    }

    @Override
    public Object deleteAllUnitNames(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.database, false, true, (_connection) -> callDeleteAllUnitNames(_connection), $completion);
    }

    @Override
    public Object getCategoryById(final String catId, final String language, Continuation<? super UnitConverterCategoryFullData> $completion) {
        return DBUtil.performSuspending(this.database, true, true, (_connection) -> callGetCategoryById(this, catId, language, _connection), $completion);
    }

    @Override
    public LiveData getSingleCategoryById(final String catId, final String language) {
        // Observes both tables because each result combines a name row with its category row.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"category_table", "CATEGORY_NAMES"}, true, (_connection) -> callGetSingleCategoryById(this, catId, language, _connection));
    }

    @Override
    public LiveData getAllUnitsByCatId(final String language, final String catId) {
        // Observes both unit tables because each result combines a unit name row with its unit
        // row.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"units_table", "UNIT_NAMES_TABLE"}, true, (_connection) -> callGetAllUnitsByCatId(this, catId, language, _connection));
    }

    @Override
    public Object getMPCategories(final String language, Continuation<? super List<UnitConverterCategoryFullData>> $completion) {
        return DBUtil.performSuspending(this.database, true, true, (_connection) -> (List<UnitConverterCategoryFullData>) callGetMPCategories(this, language, _connection), $completion);
    }

    @Override
    public String getCategoryNameInEnglish(final String catId) {
        // Runs synchronously and returns the name directly, unlike the LiveData variant of the
        // same query.
        return (String) DBUtil.performBlocking(this.database, true, true, (_connection) -> callGetCategoryNameInEnglish(catId, _connection));
    }

    @Override
    public Object searchCategoryNames(final String searchText, final String language, Continuation<? super List<UnitConverterCategoryFullData>> $completion) {
        return DBUtil.performSuspending(this.database, true, true, (_connection) -> (List<UnitConverterCategoryFullData>) callSearchCategoryNames(this, searchText, language, _connection), $completion);
    }

    @Override
    public Object searchUnitNames(final String searchText, final String language, Continuation<? super List<UnitConverterUnitFullData>> $completion) {
        return DBUtil.performSuspending(this.database, true, true, (_connection) -> (List<UnitConverterUnitFullData>) callSearchUnitNames(this, searchText, language, _connection), $completion);
    }

    @Override
    public LiveData getAllCategories(final String language) {
        // Re-runs when either category table changes. The language fallback is re-evaluated on
        // every run.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"category_table", "CATEGORY_NAMES"}, true, (_connection) -> callGetAllCategories(this, language, _connection));
    }

    @Override
    public Object deleteAllData(Continuation<? super Unit> $completion) {
        // Like insertAllData, runs the interface's default body through
        // performInTransactionSuspending.
        return DBUtil.performInTransactionSuspending(this.database, (_cont) -> callDeleteAllData(this, _cont), $completion);
    }

    private void loadCategoryRelationship(@NonNull SQLiteConnection _connection, @NonNull ArrayMap<String, UnitConverterCategory> _map) {
        Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches
        if (_map.size() > 999) {
            // 999 matches SQLite's default limit on bound parameters per statement, and each key
            // takes one parameter. Larger maps are handed over whole, and this method returns
            // without running its own query.
            RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> fetchCategoryRelationship(this, _connection, _tmpMap));
            return;
        }
        final StringBuilder _inBuilder = new StringBuilder("SELECT `id`,`image_url`,`number_of_units`,`category_color`,`sorting_order` FROM `category_table` WHERE `id` IN (");
        StringUtil.appendPlaceholders(_inBuilder, _mapKeySet.size());
        _inBuilder.append(")");
        SQLiteStatement _stmt = _connection.prepare(_inBuilder.toString());
        int _argIndex = 1;
        // Binds exactly one value per key, numbered from 1 in the map's key order, so the values
        // line up with the placeholders built from the same key set.
        for (String _item : _mapKeySet) {
            // The shown callers never add null keys. If one were bound here, the NULL would match
            // no row under IN.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
        }
        try {
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            // With no id column in the result, nothing is filled in and every value stays null.
            // The finally block still closes the statement.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_stmt.step()) {
                String _tmpKey;
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex);
                }
                // Rows whose id is not a requested key are skipped. Values are written back into
                // the caller's map in place, which is how the loaded rows reach the read helpers.
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    String _tmpId;
                    if (_stmt.isNull(0)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(0);
                    }
                    String _tmpImage_url;
                    if (_stmt.isNull(1)) {
                        _tmpImage_url = null;
                    } else {
                        _tmpImage_url = _stmt.getText(1);
                    }
                    // Casting to int drops the high bits of any stored value outside the int
                    // range.
                    int _tmpNumber_of_units = (int) _stmt.getLong(2);
                    String _tmpCategory_color;
                    if (_stmt.isNull(3)) {
                        _tmpCategory_color = null;
                    } else {
                        _tmpCategory_color = _stmt.getText(3);
                    }
                    int _tmpSorting_order = (int) _stmt.getLong(4);
                    _map.put(_tmpKey, new UnitConverterCategory(_tmpId, _tmpImage_url, _tmpNumber_of_units, _tmpCategory_color, _tmpSorting_order));
                }
            }
        } finally {
            _stmt.close();
        }
    }

    private void loadUnitRelationship(@NonNull SQLiteConnection _connection, @NonNull ArrayMap<String, UnitEntity> _map) {
        Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> fetchUnitRelationship(this, _connection, _tmpMap));
            return;
        }
        final StringBuilder _inBuilder2 = new StringBuilder("SELECT `id`,`categoryID`,`unit_sign`,`primary_unit`,`sorting_order` FROM `units_table` WHERE `id` IN (");
        StringUtil.appendPlaceholders(_inBuilder2, _mapKeySet.size());
        _inBuilder2.append(")");
        SQLiteStatement _stmt = _connection.prepare(_inBuilder2.toString());
        int _argIndex = 1;
        for (String _item : _mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
        }
        try {
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_stmt.step()) {
                String _tmpKey;
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex);
                }
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    String _tmpId;
                    if (_stmt.isNull(0)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(0);
                    }
                    String _tmpCategoryID;
                    if (_stmt.isNull(1)) {
                        _tmpCategoryID = null;
                    } else {
                        _tmpCategoryID = _stmt.getText(1);
                    }
                    String _tmpUnit_sign;
                    if (_stmt.isNull(2)) {
                        _tmpUnit_sign = null;
                    } else {
                        _tmpUnit_sign = _stmt.getText(2);
                    }
                    // Any non-zero stored value reads as true. The insert adapter only ever writes
                    // 1 or 0.
                    boolean _tmpPrimary_unit = ((int) _stmt.getLong(3)) != 0;
                    int _tmpSorting_order = (int) _stmt.getLong(4);
                    _map.put(_tmpKey, new UnitEntity(_tmpId, _tmpCategoryID, _tmpUnit_sign, _tmpPrimary_unit, _tmpSorting_order));
                }
            }
        } finally {
            _stmt.close();
        }
    }

    // Entry points used by the lambda classes of this DAO
    public static Unit fetchCategoryRelationship(UnitConverterCategoryDAO_Impl dao, SQLiteConnection _connection, ArrayMap _map) {
        return dao.lambda$loadCategoryRelationship$19(_connection, _map);
    }

    public static Unit fetchUnitRelationship(UnitConverterCategoryDAO_Impl dao, SQLiteConnection _connection, ArrayMap _map) {
        return dao.lambda$loadUnitRelationship$20(_connection, _map);
    }

    public static List callGetAllCategories(UnitConverterCategoryDAO_Impl dao, String language, SQLiteConnection _connection) {
        return dao.lambda$getAllCategories$9(language, _connection);
    }

    public static UnitConverterCategoryFullData callGetSingleCategoryById(UnitConverterCategoryDAO_Impl dao, String catId, String language, SQLiteConnection _connection) {
        return dao.lambda$getSingleCategoryById$11(catId, language, _connection);
    }

    public static List callSearchUnitNames(UnitConverterCategoryDAO_Impl dao, String searchText, String language, SQLiteConnection _connection) {
        return dao.lambda$searchUnitNames$14(searchText, language, _connection);
    }

    public static Object callInsertAllData(UnitConverterCategoryDAO_Impl dao, ArrayList categories, ArrayList categoryNames, ArrayList units,
            ArrayList unitNames, Continuation continuation) {
        return dao.lambda$insertAllData$4(categories, categoryNames, units, unitNames, continuation);
    }

    public static Unit callDeleteAllUnits(SQLiteConnection _connection) {
        return lambda$deleteAllUnits$17(_connection);
    }

    public static List callGetAllUnitsByCatId(UnitConverterCategoryDAO_Impl dao, String catId, String language, SQLiteConnection _connection) {
        return dao.lambda$getAllUnitsByCatId$13(catId, language, _connection);
    }

    public static UnitConverterCategoryFullData callGetCategoryById(UnitConverterCategoryDAO_Impl dao, String catId, String language, SQLiteConnection _connection) {
        return dao.lambda$getCategoryById$10(catId, language, _connection);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public static Unit callInsertAllCategoryNames(UnitConverterCategoryDAO_Impl dao, ArrayList categoryNames, SQLiteConnection _connection) {
        return dao.lambda$insertAllCategoryNames$1(categoryNames, _connection);
    }

    public static Unit callDeleteAllCategoryNames(SQLiteConnection _connection) {
        return lambda$deleteAllCategoryNames$16(_connection);
    }

    public static String callGetCategoryNameInEnglishLiveData(String catId, SQLiteConnection _connection) {
        return lambda$getCategoryNameInEnglishLiveData$6(catId, _connection);
    }

    public static Unit callInsertAllUnits(UnitConverterCategoryDAO_Impl dao, ArrayList units, SQLiteConnection _connection) {
        return dao.lambda$insertAllUnits$2(units, _connection);
    }

    public static Unit callInsertAllCategories(UnitConverterCategoryDAO_Impl dao, ArrayList categories, SQLiteConnection _connection) {
        return dao.lambda$insertAllCategories$0(categories, _connection);
    }

    public static List callSearchCategoryNames(UnitConverterCategoryDAO_Impl dao, String searchText, String language, SQLiteConnection _connection) {
        return dao.lambda$searchCategoryNames$8(searchText, language, _connection);
    }

    public static List callGetMPCategories(UnitConverterCategoryDAO_Impl dao, String language, SQLiteConnection _connection) {
        return dao.lambda$getMPCategories$12(language, _connection);
    }

    public static Unit callInsertAllUnitNames(UnitConverterCategoryDAO_Impl dao, ArrayList unitNames, SQLiteConnection _connection) {
        return dao.lambda$insertAllUnitNames$3(unitNames, _connection);
    }

    public static Unit callDeleteAllUnitNames(SQLiteConnection _connection) {
        return lambda$deleteAllUnitNames$18(_connection);
    }

    public static Unit callDeleteAllCategories(SQLiteConnection _connection) {
        return lambda$deleteAllCategories$15(_connection);
    }

    public static String callGetCategoryNameInEnglish(String catId, SQLiteConnection _connection) {
        return lambda$getCategoryNameInEnglish$7(catId, _connection);
    }

    public static Object callDeleteAllData(UnitConverterCategoryDAO_Impl dao, Continuation continuation) {
        return dao.lambda$deleteAllData$5(continuation);
    }

    /**
     * Wraps the void loader so it can be passed wherever a Unit-returning function is required.
     */
    private Unit lambda$loadCategoryRelationship$19(SQLiteConnection _connection, ArrayMap<String, UnitConverterCategory> _map) {
        loadCategoryRelationship(_connection, _map);
        return Unit.INSTANCE;
    }

    private Unit lambda$loadUnitRelationship$20(SQLiteConnection _connection, ArrayMap<String, UnitEntity> _map) {
        loadUnitRelationship(_connection, _map);
        return Unit.INSTANCE;
    }

    private Unit lambda$insertAllCategories$0(ArrayList categories, SQLiteConnection _connection) {
        this.categoryInsertAdapter.insert(_connection, categories);
        return Unit.INSTANCE;
    }

    private Unit lambda$insertAllCategoryNames$1(ArrayList categoryNames, SQLiteConnection _connection) {
        this.categoryNameInsertAdapter.insert(_connection, categoryNames);
        return Unit.INSTANCE;
    }

    private Unit lambda$insertAllUnits$2(ArrayList units, SQLiteConnection _connection) {
        this.unitInsertAdapter.insert(_connection, units);
        return Unit.INSTANCE;
    }

    private Unit lambda$insertAllUnitNames$3(ArrayList unitNames, SQLiteConnection _connection) {
        this.unitNameInsertAdapter.insert(_connection, unitNames);
        return Unit.INSTANCE;
    }

    private static Unit lambda$deleteAllCategories$15(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM CATEGORY_TABLE");
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static Unit lambda$deleteAllUnits$17(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM UNITS_TABLE");
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static Unit lambda$deleteAllCategoryNames$16(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM CATEGORY_NAMES");
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static Unit lambda$deleteAllUnitNames$18(SQLiteConnection _connection) {
        // 'where 1' is always true, so this clears the whole table just like the other deletes.
        SQLiteStatement _stmt = _connection.prepare("DELETE  FROM UNIT_NAMES_TABLE where 1");
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static String lambda$getCategoryNameInEnglish$7(String catId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT catName FROM CATEGORY_NAMES WHERE catId = ? and language = 'en'");
        try {
            if (catId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, catId);
            }
            // Returns null when no English row exists or its catName is NULL. If there are several
            // English rows, only the first one returned is used.
            return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
        } finally {
            _stmt.close();
        }
    }

    private static String lambda$getCategoryNameInEnglishLiveData$6(String catId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT catName FROM CATEGORY_NAMES WHERE catId = ? and language = 'en'");
        try {
            if (catId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, catId);
            }
            return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
        } finally {
            _stmt.close();
        }
    }

    private UnitConverterCategoryFullData lambda$getCategoryById$10(String catId, String language, SQLiteConnection _connection) {
        // Among rows in the requested language and in English, the one with the highest ID wins.
        // With an 'en' row at ID 5 and a 'de' row at ID 12, the 'de' row is returned. If only the
        // 'en' row exists, it is used as the fallback. A null language matches only 'en', because
        // IN never matches NULL.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CATEGORY_NAMES  WHERE  catId = ? AND language IN (?,'en') ORDER BY ID DESC LIMIT 1");
        try {
            if (catId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, catId);
            }
            if (language == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, language);
            }
            return readSingleCategory(_stmt, _connection);
        } finally {
            _stmt.close();
        }
    }

    private UnitConverterCategoryFullData lambda$getSingleCategoryById$11(String catId, String language, SQLiteConnection _connection) {
        // There is no ORDER BY or LIMIT, so several rows can match. readSingleCategory keeps
        // whichever row the database returns first.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CATEGORY_NAMES  WHERE  catId = ? AND language IN (?,'en')");
        try {
            if (catId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, catId);
            }
            if (language == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, language);
            }
            return readSingleCategory(_stmt, _connection);
        } finally {
            _stmt.close();
        }
    }

    // Reads the first category name row with its category, or null when there is none
    private UnitConverterCategoryFullData readSingleCategory(SQLiteStatement _stmt, SQLiteConnection _connection) {
        // These lookups throw if the selected columns lack one of these names. This helper and the
        // other read helpers never close _stmt; the calling method owns it and closes it in its
        // finally block.
        int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        int _cursorIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Every key starts out mapped to null. loadCategoryRelationship replaces a value only when
        // category_table has a row with that id, so a name with no matching category gives a
        // result whose category is null.
        ArrayMap<String, UnitConverterCategory> _collectionCategory = new ArrayMap<>(0);
        while (_stmt.step()) {
            String _tmpKey;
            if (_stmt.isNull(_cursorIndexOfCatId)) {
                _tmpKey = null;
            } else {
                _tmpKey = _stmt.getText(_cursorIndexOfCatId);
            }
            if (_tmpKey != null) {
                _collectionCategory.put(_tmpKey, null);
            }
        }
        // Rewinds the same result so it can be read a second time. The first pass only gathers
        // catId keys, so every category is fetched with one IN query instead of one query per row.
        _stmt.reset();
        // Must run after the key pass and before the build pass. If it ran later, every category
        // in the result would still be null.
        loadCategoryRelationship(_connection, _collectionCategory);
        UnitConverterCategoryFullData _result = null;
        // Only the first row becomes a result. Categories for any further rows were still loaded,
        // but those rows are dropped. When there are no rows at all, the result is null.
        if (_stmt.step()) {
            String _tmpLanguage = _stmt.isNull(_cursorIndexOfLanguage) ? null : _stmt.getText(_cursorIndexOfLanguage);
            String _tmpCatId = _stmt.isNull(_cursorIndexOfCatId) ? null : _stmt.getText(_cursorIndexOfCatId);
            String _tmpCatName = _stmt.isNull(_cursorIndexOfCatName) ? null : _stmt.getText(_cursorIndexOfCatName);
            UnitConverterCategoryName _tmpName = new UnitConverterCategoryName(_tmpLanguage, _tmpCatId, _tmpCatName);
            _tmpName.setId(_stmt.isNull(_cursorIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfId)));
            String _tmpKey2;
            if (_stmt.isNull(_cursorIndexOfCatId)) {
                _tmpKey2 = null;
            } else {
                _tmpKey2 = _stmt.getText(_cursorIndexOfCatId);
            }
            UnitConverterCategory _tmpCategory = _tmpKey2 != null ? _collectionCategory.get(_tmpKey2) : null;
            _result = new UnitConverterCategoryFullData(_tmpName, _tmpCategory);
        }
        return _result;
    }

    private List<UnitConverterUnitFullData> lambda$getAllUnitsByCatId$13(String catId, String language, SQLiteConnection _connection) {
        // The subquery picks one language for the whole table, not for this catId. It takes the
        // language of the row with the highest name_id among rows in the requested language or
        // 'en'. Example: if that row is an 'en' row, units come back in English even when this
        // category has rows in the requested language. The outer query then returns only rows of
        // catId in that language, so the list is empty when that language has no rows for catId.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM UNIT_NAMES_TABLE where catId = ? and language in (SELECT language from UNIT_NAMES_TABLE where language in(?, 'en')  ORDER BY name_id DESC LIMIT 1)");
        try {
            if (catId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, catId);
            }
            if (language == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, language);
            }
            return readUnitList(_stmt, _connection);
        } finally {
            _stmt.close();
        }
    }

    private List<UnitConverterUnitFullData> lambda$searchUnitNames$14(String searchText, String language, SQLiteConnection _connection) {
        // Follows the same pattern as the category search, applied to unit_name and grouped by
        // unit_id. The inner query orders by name_id, and the null and wildcard rules for
        // searchText are the same.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM (SELECT * FROM UNIT_NAMES_TABLE WHERE unit_name LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY name_id DESC) GROUP BY unit_id");
        try {
            if (searchText == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, searchText);
            }
            if (language == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, language);
            }
            return readUnitList(_stmt, _connection);
        } finally {
            _stmt.close();
        }
    }

    // Reads all unit name rows, each with its unit
    private List<UnitConverterUnitFullData> readUnitList(SQLiteStatement _stmt, SQLiteConnection _connection) {
        int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        int _cursorIndexOfUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit_id");
        int _cursorIndexOfUnitName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit_name");
        int _cursorIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        int _cursorIndexOfNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_id");
        ArrayMap<String, UnitEntity> _collectionUnits = new ArrayMap<>(0);
        while (_stmt.step()) {
            String _tmpKey;
            if (_stmt.isNull(_cursorIndexOfUnitId)) {
                _tmpKey = null;
            } else {
                _tmpKey = _stmt.getText(_cursorIndexOfUnitId);
            }
            if (_tmpKey != null) {
                _collectionUnits.put(_tmpKey, null);
            }
        }
        // Same two-pass pattern as the category readers: collect the unit_id keys, rewind, load
        // all units in one query, then build the results.
        _stmt.reset();
        // Must run between the two passes. Otherwise every unit in the result stays null.
        loadUnitRelationship(_connection, _collectionUnits);
        List<UnitConverterUnitFullData> _result = new ArrayList<>();
        while (_stmt.step()) {
            String _tmpLanguage = _stmt.isNull(_cursorIndexOfLanguage) ? null : _stmt.getText(_cursorIndexOfLanguage);
            String _tmpUnit_id = _stmt.isNull(_cursorIndexOfUnitId) ? null : _stmt.getText(_cursorIndexOfUnitId);
            String _tmpUnit_name = _stmt.isNull(_cursorIndexOfUnitName) ? null : _stmt.getText(_cursorIndexOfUnitName);
            String _tmpCatId = _stmt.isNull(_cursorIndexOfCatId) ? null : _stmt.getText(_cursorIndexOfCatId);
            UnitNameEntity unitNameEntity = new UnitNameEntity(_tmpLanguage, _tmpUnit_id, _tmpUnit_name, _tmpCatId);
            unitNameEntity.setName_id(_stmt.isNull(_cursorIndexOfNameId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfNameId)));
            String _tmpKey2;
            if (_stmt.isNull(_cursorIndexOfUnitId)) {
                _tmpKey2 = null;
            } else {
                _tmpKey2 = _stmt.getText(_cursorIndexOfUnitId);
            }
            // A name row whose unit_id has no row in units_table is still returned, with a null
            // unit.
            UnitEntity _tmpUnit = _tmpKey2 != null ? _collectionUnits.get(_tmpKey2) : null;
            _result.add(new UnitConverterUnitFullData(unitNameEntity, _tmpUnit));
        }
        return _result;
    }

    private List<UnitConverterCategoryFullData> lambda$getAllCategories$9(String language, SQLiteConnection _connection) {
        // Uses the same single-language choice as the unit query, keyed on the category name ID.
        // GROUP BY catId then reduces the result to one row per category in that language.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catId");
        try {
            if (language == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, language);
            }
            return readCategoryList(_stmt, _connection);
        } finally {
            _stmt.close();
        }
    }

    private List<UnitConverterCategoryFullData> lambda$getMPCategories$12(String language, SQLiteConnection _connection) {
        // Same query as getAllCategories. Only the calling path differs: a suspend call with retry
        // here, and LiveData there.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catId");
        try {
            if (language == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, language);
            }
            return readCategoryList(_stmt, _connection);
        } finally {
            _stmt.close();
        }
    }

    private List<UnitConverterCategoryFullData> lambda$searchCategoryNames$8(String searchText, String language, SQLiteConnection _connection) {
        // searchText is placed between two '%' wildcards, so it matches anywhere in catName. Any
        // '%' or '_' inside searchText also acts as a wildcard. SQLite LIKE ignores ASCII case by
        // default. A null searchText makes the whole pattern NULL, which matches nothing. The
        // inner ORDER BY ID DESC is applied before GROUP BY catId, which returns one row per
        // category across the requested language and 'en'.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM (SELECT * FROM CATEGORY_NAMES  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catId");
        try {
            if (searchText == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, searchText);
            }
            if (language == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, language);
            }
            return readCategoryList(_stmt, _connection);
        } finally {
            _stmt.close();
        }
    }

    // Reads all category name rows, each with its category
    private List<UnitConverterCategoryFullData> readCategoryList(SQLiteStatement _stmt, SQLiteConnection _connection) {
        int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        int _cursorIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        ArrayMap<String, UnitConverterCategory> _collectionCategory = new ArrayMap<>(0);
        while (_stmt.step()) {
            String _tmpKey;
            if (_stmt.isNull(_cursorIndexOfCatId)) {
                _tmpKey = null;
            } else {
                _tmpKey = _stmt.getText(_cursorIndexOfCatId);
            }
            if (_tmpKey != null) {
                _collectionCategory.put(_tmpKey, null);
            }
        }
        // Rewinds the result after collecting catId keys, so the categories load in one query
        // before the results are built.
        _stmt.reset();
        loadCategoryRelationship(_connection, _collectionCategory);
        List<UnitConverterCategoryFullData> _result = new ArrayList<>();
        while (_stmt.step()) {
            String _tmpLanguage = _stmt.isNull(_cursorIndexOfLanguage) ? null : _stmt.getText(_cursorIndexOfLanguage);
            String _tmpCatId = _stmt.isNull(_cursorIndexOfCatId) ? null : _stmt.getText(_cursorIndexOfCatId);
            String _tmpCatName = _stmt.isNull(_cursorIndexOfCatName) ? null : _stmt.getText(_cursorIndexOfCatName);
            UnitConverterCategoryName _tmpName = new UnitConverterCategoryName(_tmpLanguage, _tmpCatId, _tmpCatName);
            _tmpName.setId(_stmt.isNull(_cursorIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfId)));
            String _tmpKey2;
            if (_stmt.isNull(_cursorIndexOfCatId)) {
                _tmpKey2 = null;
            } else {
                _tmpKey2 = _stmt.getText(_cursorIndexOfCatId);
            }
            UnitConverterCategory _tmpCategory = _tmpKey2 != null ? _collectionCategory.get(_tmpKey2) : null;
            _result.add(new UnitConverterCategoryFullData(_tmpName, _tmpCategory));
        }
        return _result;
    }

    private Object lambda$deleteAllData$5(Continuation continuation) {
        return UnitConverterCategoryDAO.DefaultImpls.deleteAllData(this, continuation);
    }

    private Object lambda$insertAllData$4(ArrayList categories, ArrayList categoryNames, ArrayList units, ArrayList unitNames,
            Continuation continuation) {
        return UnitConverterCategoryDAO.DefaultImpls.insertAllData(this, categories, categoryNames, units, unitNames, continuation);
    }
}
