/*
 * Binds a SleepMusicDAO_Impl and a TransactionContinuation, both captured at construction, into a
 * Function1. Its argument is the target that one of three DAO fetch routines fills. The index,
 * also fixed at construction, picks the routine, so one class serves as three separate callbacks.
 */
package com.landetor.core.dynamic_features.sleepmusic.database;

import kotlin.jvm.functions.Function1;

import sql.TransactionContinuation;

public final class SleepMusicDaoConnectionAction implements Function1 {
    public final TransactionContinuation connection;
    public final SleepMusicDAO_Impl dao;
    public final int index;

    public SleepMusicDaoConnectionAction(SleepMusicDAO_Impl sleepMusicDAO_Impl, TransactionContinuation transactionContinuation, int index) {
        this.index = index;
        this.dao = sleepMusicDAO_Impl;
        this.connection = transactionContinuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.index;
        TransactionContinuation transactionContinuation = this.connection;
        SleepMusicDAO_Impl sleepMusicDAO_Impl = this.dao;
        // Index 0 fetches unlocked categories and index 1 fetches favorites; every other value
        // falls to fetchCategoriesInto. All branches cast the argument to androidx.collection.f_2,
        // so any other type throws ClassCastException.
        switch (index) {
            case 0:
                androidx.collection.f_2 target = (androidx.collection.f_2) obj;
                return SleepMusicDAO_Impl.fetchUnlockedCategoriesInto(sleepMusicDAO_Impl, transactionContinuation, target);
            case 1:
                androidx.collection.f_2 target2 = (androidx.collection.f_2) obj;
                return SleepMusicDAO_Impl.fetchFavoritesInto(sleepMusicDAO_Impl, transactionContinuation, target2);
            default:
                androidx.collection.f_2 target3 = (androidx.collection.f_2) obj;
                return SleepMusicDAO_Impl.fetchCategoriesInto(sleepMusicDAO_Impl, transactionContinuation, target3);
        }
    }
}
