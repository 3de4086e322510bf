/*
 * Dagger module that builds the my-works Room database, takes its DAO from it, and wraps that DAO
 * with the context in a WorksDaoHolder. Dagger resolves the chain from the database to the DAO to
 * the holder.
 */
package com.landetor.core.dynamic_features.voice_recorder.di

import android.content.Context
import androidx.room.Room
import com.landetor.core.dynamic_features.voice_recorder.database.ConstantsMyWorksDB
import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDao
import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDatabase
import dagger.Module
import dagger.Provides
import billing.WorksDaoHolder

@Module
class VoiceRecorderDatabaseModule() {

  /**
   * The holder receives the DAO supplied by provideMyWorksDao.
   */
  @Provides
  fun provideMyWorksRepository(context: Context, myWorksDAO: MyWorksDao) =
      WorksDaoHolder(context, myWorksDAO)

  @Provides
  fun provideMyWorksDao(myWorksDatabase: MyWorksDatabase): MyWorksDao {
    return myWorksDatabase.getMyWorksDao()
  }

  @Provides
  fun provideMyWorksDatabase(context: Context): MyWorksDatabase {
    val builder = Room.databaseBuilder(
        context,
        MyWorksDatabase::class.java, ConstantsMyWorksDB.MY_WORKS_DATABASE_NAME
    )
    // When the version constant rises and no migration is defined, Room drops and recreates the
    // table, so all saved works are lost.
    builder.fallbackToDestructiveMigration()
    return builder.build()
  }

}
