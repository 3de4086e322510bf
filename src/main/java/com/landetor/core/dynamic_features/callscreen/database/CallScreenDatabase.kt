/*
 * Room database type whose only member hands out the call screen DAO.
 */
package com.landetor.core.dynamic_features.callscreen.database

import androidx.room.RoomDatabase

abstract class CallScreenDatabase : RoomDatabase() {

    abstract fun getCallScreenDao(): CallScreenDAO
}
