/*
 * Captures an EvvaTorDAO_Impl and a String in a Kotlin Function1. When invoked with an S3.a_2
 * argument, it passes all three to one of seven static EvvaTorDAO_Impl helpers chosen by
 * caseIndex. The DAO instance is handed over explicitly because the helpers are static and have no
 * receiver of their own.
 */
package com.landetor.core.dynamic_features.bird_sounds.database;

import kotlin.jvm.functions.Function1;

public final class DaoStringFunction implements Function1 {
    // selects the DAO helper that invoke() delegates to
    public final int caseIndex;
    public final EvvaTorDAO_Impl dao;
    public final String text;

    public DaoStringFunction(EvvaTorDAO_Impl evvaTorDAO_Impl, String str, int i) {
        this.caseIndex = i;
        this.dao = evvaTorDAO_Impl;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indexes 0 to 5 map to e, u, n, L, A and Q in that order. Every other index, such as 6 or
        // -1, calls d.
        switch (this.caseIndex) {
            case 0: {
                String str = this.text;
                // The cast throws ClassCastException for any argument that is not an S3.a_2, so
                // the helper only ever receives that type.
                S3.a_2 connectionArg = (S3.a_2) obj;
                return EvvaTorDAO_Impl.e(this.dao, str, connectionArg);
            }
            case 1: {
                String str = this.text;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return EvvaTorDAO_Impl.u(this.dao, str, connectionArg);
            }
            case 2: {
                String str = this.text;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return EvvaTorDAO_Impl.n(this.dao, str, connectionArg);
            }
            case 3: {
                String str = this.text;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return EvvaTorDAO_Impl.L(this.dao, str, connectionArg);
            }
            case 4: {
                String str = this.text;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return EvvaTorDAO_Impl.A(this.dao, str, connectionArg);
            }
            case 5: {
                String str = this.text;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return EvvaTorDAO_Impl.Q(this.dao, str, connectionArg);
            }
            default: {
                String str = this.text;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return EvvaTorDAO_Impl.d(this.dao, str, connectionArg);
            }
        }
    }
}
