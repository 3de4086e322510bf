/*
 * Binds a DAO and one string to a Function1 that runs one of two category queries once it is given
 * a TransactionContinuation. The string is passed unchanged to whichever query dispatchIndex
 * selects.
 */
package com.landetor.core.dynamic_features.unit_converter.database;

import kotlin.jvm.functions.Function1;

import ads.inmobi.TransactionContinuation;

public final class UnitConverterStringFunction implements Function1 {
    public final int dispatchIndex;
    public final UnitConverterCategoryDAO_Impl dao;
    public final String text;

    public UnitConverterStringFunction(UnitConverterCategoryDAO_Impl dao, String text, int index) {
        this.dispatchIndex = index;
        this.dao = dao;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 runs queryAllCategories, and every other index, not only 1, runs queryMPCategories. A
        // non-TransactionContinuation argument throws ClassCastException.
        switch (this.dispatchIndex) {
            case 0:
                return UnitConverterCategoryDAO_Impl.queryAllCategories(this.dao, this.text, (TransactionContinuation) obj);
            default:
                return UnitConverterCategoryDAO_Impl.queryMPCategories(this.dao, this.text, (TransactionContinuation) obj);
        }
    }
}
