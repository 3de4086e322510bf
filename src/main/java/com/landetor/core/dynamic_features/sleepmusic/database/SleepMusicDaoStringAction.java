/*
 * Packs eight SleepMusicDAO_Impl read routines into one Function1. Each routine receives the DAO
 * and the string captured at construction, along with the TransactionContinuation passed to
 * invoke. The index chooses the routine and never changes after construction.
 */
package com.landetor.core.dynamic_features.sleepmusic.database;

import kotlin.jvm.functions.Function1;

import sql.TransactionContinuation;

public final class SleepMusicDaoStringAction implements Function1 {
    public final SleepMusicDAO_Impl dao;
    public final int index;
    public final String tableName;

    public SleepMusicDaoStringAction(SleepMusicDAO_Impl sleepMusicDAO_Impl, String tableName, int index) {
        this.index = index;
        this.dao = sleepMusicDAO_Impl;
        this.tableName = tableName;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indices 0 to 6 map to their own routines, from readMPCategories to readSongsByCatId.
        // Every other value, including negatives and 7 or above, runs readAllCategories. Each
        // branch casts the argument to TransactionContinuation, so other types throw
        // ClassCastException.
        switch (this.index) {
            case 0:
                return SleepMusicDAO_Impl.readMPCategories(this.dao, this.tableName, (TransactionContinuation) obj);
            case 1:
                return SleepMusicDAO_Impl.readAllSongsById(this.dao, this.tableName, (TransactionContinuation) obj);
            case 2:
                return SleepMusicDAO_Impl.readSingleSongById(this.dao, this.tableName, (TransactionContinuation) obj);
            case 3:
                return SleepMusicDAO_Impl.querySongs(this.dao, this.tableName, (TransactionContinuation) obj);
            case 4:
                return SleepMusicDAO_Impl.readCurrentSongById(this.dao, this.tableName, (TransactionContinuation) obj);
            case 5:
                return SleepMusicDAO_Impl.readSingleSongByUrl(this.dao, this.tableName, (TransactionContinuation) obj);
            case 6:
                return SleepMusicDAO_Impl.readSongsByCatId(this.dao, this.tableName, (TransactionContinuation) obj);
            default:
                return SleepMusicDAO_Impl.readAllCategories(this.dao, this.tableName, (TransactionContinuation) obj);
        }
    }
}
