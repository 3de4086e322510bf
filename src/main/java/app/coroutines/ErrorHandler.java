/*
 * Completion callback whose reaction to a failure is fixed by the constructor used. With the
 * one-argument constructor, a non-null Throwable makes it call L_2.k on the owner's scope. With
 * the two-argument constructor, the owner's status is set to FAILED instead.
 */
package app.coroutines;

import Dk.L_2;

import engine.ClientEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import status.ClientStatus;

public final class ErrorHandler implements Function1 {

    public final int mode;
    public final HttpClient owner;

    public ErrorHandler(HttpClient httpClient) {
        this.mode = 0;
        this.owner = httpClient;
    }

    public ErrorHandler(HttpClient httpClient, ClientEngine engine) {
        this.mode = 1;
        this.owner = httpClient;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        Throwable cause = (Throwable) obj;
        switch (this.mode) {
            case 0:
                // A null argument does nothing in either mode, and both modes return Unit.
                if (cause != null) {
                    L_2.k(this.owner.scope, null);
                }
                return Unit.INSTANCE;
            default:
                if (cause != null) {
                    this.owner.status.update(ClientStatus.FAILED);
                }
                return Unit.INSTANCE;
        }
    }
}
