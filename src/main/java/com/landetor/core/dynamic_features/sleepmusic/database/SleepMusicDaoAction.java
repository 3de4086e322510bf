/*
 * Wraps one of three SleepMusicDAO_Impl static operations as a Kotlin Function1. The index, fixed
 * at construction, chooses which one runs on the single argument passed to invoke.
 */
package com.landetor.core.dynamic_features.sleepmusic.database;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import sql.TransactionContinuation;

public final class SleepMusicDaoAction implements Function1 {
    public final SleepMusicDAO_Impl dao;
    public final int index;

    public SleepMusicDaoAction(SleepMusicDAO_Impl sleepMusicDAO_Impl, int index) {
        this.index = index;
        this.dao = sleepMusicDAO_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.index;
        SleepMusicDAO_Impl sleepMusicDAO_Impl = this.dao;
        // Index 0 reads favorites and index 1 reads all current favorites; both cast the argument
        // to TransactionContinuation. Any other index, negatives included, runs runDeleteAllData
        // with a Continuation. An argument of the wrong type throws ClassCastException.
        switch (index) {
            case 0:
                return SleepMusicDAO_Impl.readFavorites(sleepMusicDAO_Impl, (TransactionContinuation) obj);
            case 1:
                return SleepMusicDAO_Impl.readAllCurrentFavorites(sleepMusicDAO_Impl, (TransactionContinuation) obj);
            default:
                return SleepMusicDAO_Impl.runDeleteAllData(sleepMusicDAO_Impl, (Continuation) obj);
        }
    }
}
