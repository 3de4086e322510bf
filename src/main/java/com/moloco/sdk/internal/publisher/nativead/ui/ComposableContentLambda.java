/*
 * Runs one of three pieces of UI-building code, chosen by an integer fixed at construction, as a
 * two-argument function whose first argument is cast to m_2 and second to Number. Kind 1 hands a
 * new kind-0 instance with the same content to a.a_2.d, so kind 1's work ends in kind 0's call of
 * content. Every branch returns Unit.INSTANCE.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import Y.m_2;
import Y.q_2;

import runtime.util.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.o;
import l0.r_2;

public final class ComposableContentLambda implements Function2 {
    public final l_2 content;
    /**
     * Only 0 and 1 have their own branches; the default branch covers every other value.
     */
    public final int kind;

    public ComposableContentLambda(l_2 composableLambda, int i) {
        this.kind = i;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Boxed zero, used only by the default branch as content's second argument.
        Integer num2 = 0;
        switch (this.kind) {
            case 0:
                m_2 composer = (m_2) obj;
                // Q() replaces content only when the low two bits of the second argument equal 2
                // and C() returns true; 6 & 3 is 2, so 6 can take that path, while 7 & 3 is 3, so
                // content runs whatever C() returns.
                if ((((Number) obj2).intValue() & 3) == 2 && ((q_2) composer).C()) {
                    ((q_2) composer).Q();
                } else {
                    l_2 composableLambda = this.content;
                    r_2 modifier = androidx.compose.foundation.layout.c_2.d(o.b, 1.0f);
                    composableLambda.invoke(modifier, composer, 6);
                }
                return Unit.INSTANCE;
            case 1:
                m_2 composer2 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((q_2) composer2).C()) {
                    ((q_2) composer2).Q();
                } else {
                    a.a_2.d(null, null, null, g0.m_2.b(-964093233, composer2, new ComposableContentLambda(this.content, 0)), composer2, 3072, 7);
                }
                return Unit.INSTANCE;
            default:
                m_2 composer3 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((q_2) composer3).C()) {
                    ((q_2) composer3).Q();
                } else {
                    this.content.invoke(composer3, num2);
                }
                return Unit.INSTANCE;
        }
    }
}
