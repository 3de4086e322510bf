/*
 * Holds storageService, set once during static initialization from gk.m_2.b applied to
 * ServiceFactory 14.
 */
package com.moloco.sdk.service_locator;

import gk.m_2;

public abstract class StorageServiceLocator {

    public static final gk.l_2 storageService;

    static {
        int i = 14;
        storageService = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i));
    }
}
