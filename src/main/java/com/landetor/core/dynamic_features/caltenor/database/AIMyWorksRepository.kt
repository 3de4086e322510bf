/*
 * Forwards each call unchanged to the my_works DAO; suspend methods need a coroutine, while
 * deleteAll runs on the caller's thread.
 */
package com.landetor.core.dynamic_features.caltenor.database

import android.content.Context

class AIMyWorksRepository(val context: Context, val myWorksDao: MyWorksDao) {

    suspend fun insert(myWorksObject: SongItem) {
        myWorksDao.insert(myWorksObject)
    }

    suspend fun getAllWorks() = myWorksDao.getAllWorks()
    suspend fun deleteMyWorksWithMediaId(mediaId : String) = myWorksDao.deleteMyWorksWithMediaId(mediaId)

    /**
     * Not suspend, so Room rejects this call on the main thread.
     */
    fun deleteAll() = myWorksDao.deleteAll()


}
