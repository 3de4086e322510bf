/*
 * Abstract Room database whose getCategoryDao supplies the EvvaTorDAO for every query here.
 */
package com.landetor.core.dynamic_features.bird_sounds.database

import androidx.room.RoomDatabase

abstract class EvvaTorDatabase : RoomDatabase() {

    abstract fun getCategoryDao(): EvvaTorDAO
}
