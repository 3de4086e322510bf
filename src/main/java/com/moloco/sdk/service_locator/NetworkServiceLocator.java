/*
 * Holds networkService, set once during static initialization from gk.m_2.b applied to
 * ServiceFactory 15.
 */
package com.moloco.sdk.service_locator;

import gk.m_2;

public abstract class NetworkServiceLocator {

    public static final gk.l_2 networkService;

    static {
        int i = 15;
        networkService = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i));
    }
}
