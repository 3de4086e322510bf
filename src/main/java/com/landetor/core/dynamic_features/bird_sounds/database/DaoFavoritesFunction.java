/*
 * Wraps a SoundFavorites value and an EvvaTorDAO_Impl in a Kotlin Function1 so the work can be
 * built now and run later. On invoke, the argument is cast to S3.a_2 and passed with both captured
 * values to one of two static EvvaTorDAO_Impl helpers.
 */
package com.landetor.core.dynamic_features.bird_sounds.database;

import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundFavorites;

import kotlin.jvm.functions.Function1;

public final class DaoFavoritesFunction implements Function1 {
    // selects the DAO helper that invoke() delegates to
    public final int caseIndex;
    public final EvvaTorDAO_Impl dao;
    public final SoundFavorites favorites;

    public DaoFavoritesFunction(EvvaTorDAO_Impl evvaTorDAO_Impl, SoundFavorites soundFavorites, int i) {
        this.caseIndex = i;
        this.dao = evvaTorDAO_Impl;
        this.favorites = soundFavorites;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 calls l. Every other value, such as 1 or -1, falls to q, so adding a case 1
        // would change what index 1 does today.
        switch (this.caseIndex) {
            case 0: {
                SoundFavorites soundFavorites = this.favorites;
                // An argument that is not an S3.a_2 throws ClassCastException here, before the DAO
                // helper runs.
                S3.a_2 connectionArg = (S3.a_2) obj;
                return EvvaTorDAO_Impl.l(this.dao, soundFavorites, connectionArg);
            }
            default: {
                SoundFavorites soundFavorites = this.favorites;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return EvvaTorDAO_Impl.q(this.dao, soundFavorites, connectionArg);
            }
        }
    }
}
