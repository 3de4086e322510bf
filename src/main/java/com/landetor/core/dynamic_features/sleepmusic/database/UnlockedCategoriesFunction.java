/*
 * Captures a DAO and a SleepMusicUnlockedCategories entry as a Function1 that either removes or
 * writes that lock state when invoked.
 */
package com.landetor.core.dynamic_features.sleepmusic.database;

import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepMusicUnlockedCategories;

import kotlin.jvm.functions.Function1;

public final class UnlockedCategoriesFunction implements Function1 {
    public final int variant;
    public final SleepMusicUnlockedCategories categories;
    public final SleepMusicDAO_Impl dao;

    public UnlockedCategoriesFunction(SleepMusicDAO_Impl dao, SleepMusicUnlockedCategories categories, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.categories = categories;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only variant 0 removes; every other value writes, so an unexpected variant stores the
        // entry instead of deleting it. p1 must be an S3.a_2 or the cast throws.
        switch (this.variant) {
            case 0:
                return SleepMusicDAO_Impl.removeCategoryLockState(this.dao, this.categories, (S3.a_2) p1);
            default:
                return SleepMusicDAO_Impl.writeCategoryLockState(this.dao, this.categories, (S3.a_2) p1);
        }
    }
}
