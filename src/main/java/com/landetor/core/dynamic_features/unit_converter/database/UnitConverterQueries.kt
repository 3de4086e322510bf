/*
 * SQL for the unit converter's category and unit names. Each name query accepts rows in the app
 * language or English and uses the highest ID to pick one, while the DELETE statements empty one
 * table each.
 */
package com.landetor.core.dynamic_features.unit_converter.database

// The statements UnitConverterCategoryDAO_Impl runs, under the names the DAO's @Query annotations
// use.
const val USE_DEFAULT_LOCALE_CATEGORIES_BY_ID =
    "SELECT * FROM CATEGORY_NAMES WHERE catId = :categoryID AND language IN (:appLocalization,'en') ORDER BY ID DESC LIMIT 1"
/**
 * The subquery picks a single language, that of the highest-ID row in the app language or English,
 * so the whole list comes in one language; if no rows exist in the app language, English is used.
 * GROUP BY catId gives one row per category.
 */
const val USE_DEFAULT_LOCALE_CATEGORIES =
    "SELECT * FROM CATEGORY_NAMES where language in (SELECT language from CATEGORY_NAMES where language in(:appLocalization, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catId"
const val USE_DEFAULT_LOCALE_CATEGORY_NAME_IN_ENGLISH =
    "SELECT catName FROM CATEGORY_NAMES WHERE catId = :categoryId and language = 'en'"
/**
 * Units use the same single-language choice, ordered by name_id, for one category.
 */
const val USE_DEFAULT_LOCALE_UNITS =
    "SELECT * FROM UNIT_NAMES_TABLE where catId = :categoryId and language in (SELECT language from UNIT_NAMES_TABLE where language in(:appLocalization, 'en') ORDER BY name_id DESC LIMIT 1)"
/**
 * The % on both sides matches the term anywhere in the name; GROUP BY catId keeps one row per
 * category.
 */
const val USE_DEFAULT_LOCALE_SEARCH_CATEGORIES_BY_NAME =
    "SELECT * FROM (SELECT * FROM CATEGORY_NAMES where catName LIKE '%' || :termForSearch || '%' and language in(:appLocalization, 'en') ORDER BY ID DESC) GROUP BY catId"
const val USE_DEFAULT_LOCALE_SEARCH_UNITS_BY_NAME =
    "SELECT * FROM (SELECT * FROM UNIT_NAMES_TABLE WHERE unit_name LIKE '%' || :termForSearch || '%' and language in(:appLocalization, 'en') ORDER BY name_id DESC) GROUP BY unit_id"
const val UC_DELETE_ALL_CATEGORIES = "DELETE FROM CATEGORY_TABLE"
const val UC_DELETE_ALL_CATEGORY_NAMES = "DELETE FROM CATEGORY_NAMES"
const val UC_DELETE_ALL_UNITS = "DELETE FROM UNITS_TABLE"
const val UC_DELETE_ALL_UNIT_NAMES = "DELETE FROM UNIT_NAMES_TABLE where 1"
