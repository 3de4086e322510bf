/*
 * Captures a DAO and one SleepSongFavorites entry as a Function1 that either removes or writes
 * that favorite once invoke supplies the last argument.
 */
package com.landetor.core.dynamic_features.sleepmusic.database;

import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongFavorites;

import kotlin.jvm.functions.Function1;

public final class FavoritesFunction implements Function1 {
    public final int variant;
    public final SleepSongFavorites favorites;
    public final SleepMusicDAO_Impl dao;

    public FavoritesFunction(SleepMusicDAO_Impl dao, SleepSongFavorites favorites, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.favorites = favorites;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only 0 removes; every other variant writes, so a wrong variant turns a delete into an
        // insert. p1 must be an S3.a_2 or the cast throws.
        switch (this.variant) {
            case 0:
                return SleepMusicDAO_Impl.removeFavoriteSong(this.dao, this.favorites, (S3.a_2) p1);
            default:
                return SleepMusicDAO_Impl.writeFavoriteSong(this.dao, this.favorites, (S3.a_2) p1);
        }
    }
}
