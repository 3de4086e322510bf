/*
 * Holds configService, set once during static initialization from gk.m_2.b applied to
 * ServiceLocatorEntry(7).
 */
package com.moloco.sdk.service_locator;

import gk.m_2;

public abstract class ConfigServiceLocator {

    public static final gk.l_2 configService;

    static {
        int i = 7;
        configService = m_2.b(new ServiceLocatorEntry(i));
    }
}
