/*
 * Wraps one of three static SleepMusicDAO_Impl writes as a one-argument Function1. It captures the
 * DAO and an item list when constructed and takes the remaining argument when invoke runs.
 */
package com.landetor.core.dynamic_features.sleepmusic.database;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ArrayListFunction implements Function1 {
    public final int variant;
    public final SleepMusicDAO_Impl dao;
    public final ArrayList items;

    public ArrayListFunction(SleepMusicDAO_Impl dao, ArrayList items, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        // Variant 0 writes songs, 1 writes category names, and any other value writes categories.
        // p1 is cast to S3.a_2, so an argument of another type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return SleepMusicDAO_Impl.writeSongs(this.dao, this.items, (S3.a_2) p1);
            case 1:
                return SleepMusicDAO_Impl.writeCategoryNames(this.dao, this.items, (S3.a_2) p1);
            default:
                return SleepMusicDAO_Impl.writeCategories(this.dao, this.items, (S3.a_2) p1);
        }
    }
}
