/*
 * Binds a DAO and a list into a Function1 that runs one of four batch inserts once it is given a
 * TransactionContinuation. dispatchIndex, fixed in the constructor, chooses the insert. The list
 * is kept by reference, so the insert receives the same list object that was passed in.
 */
package com.landetor.core.dynamic_features.unit_converter.database;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import ads.inmobi.TransactionContinuation;

public final class UnitConverterListFunction implements Function1 {
    public final int dispatchIndex;
    public final UnitConverterCategoryDAO_Impl dao;
    public final ArrayList list;

    public UnitConverterListFunction(UnitConverterCategoryDAO_Impl dao, ArrayList list, int index) {
        this.dispatchIndex = index;
        this.dao = dao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 runs insertAllUnitNamesBatch, 1 runs insertAllCategoriesBatch and 2 runs
        // insertAllUnitsBatch. Any other value, including 3 or a negative number, falls through to
        // insertAllCategoryNamesBatch.
        switch (this.dispatchIndex) {
            case 0:
                return UnitConverterCategoryDAO_Impl.insertAllUnitNamesBatch(this.dao, this.list, (TransactionContinuation) obj);
            case 1:
                return UnitConverterCategoryDAO_Impl.insertAllCategoriesBatch(this.dao, this.list, (TransactionContinuation) obj);
            case 2:
                return UnitConverterCategoryDAO_Impl.insertAllUnitsBatch(this.dao, this.list, (TransactionContinuation) obj);
            default:
                return UnitConverterCategoryDAO_Impl.insertAllCategoryNamesBatch(this.dao, this.list, (TransactionContinuation) obj);
        }
    }
}
