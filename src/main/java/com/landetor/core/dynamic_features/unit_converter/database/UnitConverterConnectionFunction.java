/*
 * Packs a DAO and a TransactionContinuation into a Kotlin Function1 that runs one of two static
 * relationship fetches on UnitConverterCategoryDAO_Impl. dispatchIndex, fixed in the constructor,
 * decides which fetch runs when invoke is called.
 */
package com.landetor.core.dynamic_features.unit_converter.database;

import androidx.collection.f_2;

import kotlin.jvm.functions.Function1;

import ads.inmobi.TransactionContinuation;

public final class UnitConverterConnectionFunction implements Function1 {
    public final TransactionContinuation connection;
    public final int dispatchIndex;
    public final UnitConverterCategoryDAO_Impl dao;

    public UnitConverterConnectionFunction(UnitConverterCategoryDAO_Impl dao, TransactionContinuation connection, int index) {
        this.dispatchIndex = index;
        this.dao = dao;
        this.connection = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An index of 0 runs fetchCategoryRelationship, and any other value, not only 1, runs
        // fetchUnitRelationship. The argument is cast to f_2, so an argument of any other type
        // throws ClassCastException.
        switch (this.dispatchIndex) {
            case 0:
                return UnitConverterCategoryDAO_Impl.fetchCategoryRelationship(this.dao, this.connection, (f_2) obj);
            default:
                return UnitConverterCategoryDAO_Impl.fetchUnitRelationship(this.dao, this.connection, (f_2) obj);
        }
    }
}
