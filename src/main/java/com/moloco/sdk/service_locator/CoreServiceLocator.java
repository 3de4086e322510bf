/*
 * Holds five fields, each set once during static initialization by passing a ServiceFactory
 * carrying its own integer, 9 to 13, to gk.m_2.b. The integer is the only thing that differs
 * between the five entries. The two getters read getValue() from sdkService or errorReporter and
 * cast it to SdkService or ErrorReporter; a value of another type raises ClassCastException.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.SdkService;

import gk.m_2;

public abstract class CoreServiceLocator {

    public static final gk.l_2 coreProvider;
    public static final gk.l_2 settingsProvider;
    public static final gk.l_2 sdkService;
    public static final gk.l_2 errorReporter;
    public static final gk.l_2 stateProvider;

    static {
        int i = 9;
        coreProvider = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i));
        int i2 = 10;
        settingsProvider = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i2));
        int i3 = 11;
        sdkService = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i3));
        int i4 = 12;
        errorReporter = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i4));
        int i5 = 13;
        stateProvider = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i5));
    }

    public static SdkService getSdkService() {
        return (SdkService) sdkService.getValue();
    }

    public static com.moloco.sdk.internal.error.ErrorReporter getErrorReporter() {
        return (com.moloco.sdk.internal.error.ErrorReporter) errorReporter.getValue();
    }
}
