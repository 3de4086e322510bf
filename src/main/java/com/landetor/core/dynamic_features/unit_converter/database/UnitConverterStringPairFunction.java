/*
 * Captures a DAO and two strings in a Function1 that runs one of five static lookups on
 * UnitConverterCategoryDAO_Impl when it is given a TransactionContinuation. The strings reach the
 * query in constructor order, firstString then secondString, so swapping the constructor arguments
 * swaps them in the query.
 */
package com.landetor.core.dynamic_features.unit_converter.database;

import kotlin.jvm.functions.Function1;

import ads.inmobi.TransactionContinuation;

public final class UnitConverterStringPairFunction implements Function1 {
    public final int dispatchIndex;
    public final UnitConverterCategoryDAO_Impl dao;
    public final String firstString;
    public final String secondString;

    public UnitConverterStringPairFunction(UnitConverterCategoryDAO_Impl dao, String first, String second, int index) {
        this.dispatchIndex = index;
        this.dao = dao;
        this.firstString = first;
        this.secondString = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indices 0 to 3 select querySingleCategoryById, queryAllUnitsByCatId, queryCategoryById
        // and queryCategoryNameSearch in that order. Any other value, such as 4 or -1, runs
        // queryUnitNameSearch. An argument that is not a TransactionContinuation throws
        // ClassCastException.
        switch (this.dispatchIndex) {
            case 0:
                return UnitConverterCategoryDAO_Impl.querySingleCategoryById(this.dao, this.firstString, this.secondString, (TransactionContinuation) obj);
            case 1:
                return UnitConverterCategoryDAO_Impl.queryAllUnitsByCatId(this.dao, this.firstString, this.secondString, (TransactionContinuation) obj);
            case 2:
                return UnitConverterCategoryDAO_Impl.queryCategoryById(this.dao, this.firstString, this.secondString, (TransactionContinuation) obj);
            case 3:
                return UnitConverterCategoryDAO_Impl.queryCategoryNameSearch(this.dao, this.firstString, this.secondString, (TransactionContinuation) obj);
            default:
                return UnitConverterCategoryDAO_Impl.queryUnitNameSearch(this.dao, this.firstString, this.secondString, (TransactionContinuation) obj);
        }
    }
}
