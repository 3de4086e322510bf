/*
 * Holds seven fields set during static initialization, each from gk.m_2.b applied to a
 * ServiceFactory carrying one of the integers 16 to 22. The getters for eventTracker and
 * eventSender cast getValue() to EventTracker and EventSender. deviceInfoService has no getter;
 * EventTrackerFactory reads it directly and casts it to DeviceInfoService.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.EventSender;
import com.moloco.sdk.internal.services.EventTracker;

import gk.m_2;

public abstract class EventServiceLocator {

    public static final gk.l_2 eventTracker;
    public static final gk.l_2 eventSender;
    public static final gk.l_2 eventQueue;
    public static final gk.l_2 deviceInfoService;
    public static final gk.l_2 eventStore;
    public static final gk.l_2 eventScheduler;
    public static final gk.l_2 eventDispatcher;

    static {
        // ServiceFactory integers are not reused across the locator classes: 9 to 13 core, 14
        // storage, 15 network, 16 to 22 here, 23 to 25 SdkInstanceHolder, 26 and 27 media, 28 and
        // 29 view.
        int i = 16;
        eventTracker = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i));
        int i2 = 17;
        eventSender = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i2));
        int i3 = 18;
        eventQueue = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i3));
        int i4 = 19;
        deviceInfoService = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i4));
        int i5 = 20;
        eventStore = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i5));
        int i6 = 21;
        eventScheduler = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i6));
        int i7 = 22;
        eventDispatcher = m_2.b(new com.moloco.sdk.internal.services.encryption.ServiceFactory(i7));
    }

    public static EventTracker getEventTracker() {
        return (EventTracker) eventTracker.getValue();
    }

    public static EventSender getEventSender() {
        return (EventSender) eventSender.getValue();
    }
}
