/*
 * Holds the database file name and schema version for the unit converter store.
 */
package com.landetor.core.dynamic_features.unit_converter

object ConstantsUC {

    const val UNIT_CONVERTER_DATABASE_NAME = "unit_converter_db"
    const val UNIT_CONVERTER_DATABASE_VERSION = 1

}
