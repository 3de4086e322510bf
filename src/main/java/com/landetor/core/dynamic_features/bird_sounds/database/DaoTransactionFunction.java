/*
 * Holds an EvvaTorDAO_Impl and an S3.a_2 value. On invoke, it hands both, plus the argument cast
 * to androidx.collection.f_2, to one of four static EvvaTorDAO_Impl helpers picked by caseIndex.
 * Unlike the sibling function classes, here the S3.a_2 is captured at construction and the invoke
 * argument is the f_2.
 */
package com.landetor.core.dynamic_features.bird_sounds.database;

import kotlin.jvm.functions.Function1;

public final class DaoTransactionFunction implements Function1 {
    // selects the DAO helper that invoke() delegates to
    public final int caseIndex;
    public final EvvaTorDAO_Impl dao;
    /**
     * Fixed when the function is built and reused on every invoke.
     */
    public final S3.a_2 connectionArg;

    public DaoTransactionFunction(EvvaTorDAO_Impl evvaTorDAO_Impl, S3.a_2 connectionArg, int i) {
        this.caseIndex = i;
        this.dao = evvaTorDAO_Impl;
        this.connectionArg = connectionArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 calls R, 1 calls M and 2 calls j; every other index calls C.
        switch (this.caseIndex) {
            case 0: {
                S3.a_2 connectionArg = this.connectionArg;
                // A non-f_2 argument throws ClassCastException here.
                androidx.collection.f_2 _connection = (androidx.collection.f_2) obj;
                return EvvaTorDAO_Impl.R(this.dao, connectionArg, _connection);
            }
            case 1: {
                S3.a_2 connectionArg = this.connectionArg;
                androidx.collection.f_2 _connection = (androidx.collection.f_2) obj;
                return EvvaTorDAO_Impl.M(this.dao, connectionArg, _connection);
            }
            case 2: {
                S3.a_2 connectionArg = this.connectionArg;
                androidx.collection.f_2 _connection = (androidx.collection.f_2) obj;
                return EvvaTorDAO_Impl.j(this.dao, connectionArg, _connection);
            }
            default: {
                S3.a_2 connectionArg = this.connectionArg;
                androidx.collection.f_2 _connection = (androidx.collection.f_2) obj;
                return EvvaTorDAO_Impl.C(this.dao, connectionArg, _connection);
            }
        }
    }
}
