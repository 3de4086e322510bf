/*
 * Captures a DAO and two strings as a Function1 that runs one of two SleepMusicDAO_Impl reads when
 * invoke supplies the last argument.
 */
package com.landetor.core.dynamic_features.sleepmusic.database;

import kotlin.jvm.functions.Function1;

public final class StringPairFunction implements Function1 {
    public final int variant;
    public final String firstValue;
    public final SleepMusicDAO_Impl dao;
    public final String secondValue;

    public StringPairFunction(SleepMusicDAO_Impl dao, String firstValue, String secondValue, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both calls receive firstValue and then secondValue, in constructor order. Variant 0
        // queries category names and any other value reads a category by id; p1 is cast to S3.a_2.
        switch (this.variant) {
            case 0:
                return SleepMusicDAO_Impl.queryCategoryNames(this.dao, this.firstValue, this.secondValue, (S3.a_2) p1);
            default:
                return SleepMusicDAO_Impl.readCategoryById(this.dao, this.firstValue, this.secondValue, (S3.a_2) p1);
        }
    }
}
