/*
 * Captures a DAO and a category list as a Function1 whose single argument is the coroutine
 * Continuation passed on to a SleepMusicDAO_Impl call.
 */
package com.landetor.core.dynamic_features.sleepmusic.database;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SleepMusicListFunction implements Function1 {
    public final int variant;
    public final SleepMusicDAO_Impl dao;
    public final List items;

    public SleepMusicListFunction(SleepMusicDAO_Impl dao, List items, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        // Variant 0 runs runSetCategoriesFeatured and any other value runs runReorderCats, both
        // with the same list. A p1 that is not a Continuation fails the cast.
        switch (this.variant) {
            case 0:
                return SleepMusicDAO_Impl.runSetCategoriesFeatured(this.dao, this.items, (Continuation) p1);
            default:
                return SleepMusicDAO_Impl.runReorderCats(this.dao, this.items, (Continuation) p1);
        }
    }
}
