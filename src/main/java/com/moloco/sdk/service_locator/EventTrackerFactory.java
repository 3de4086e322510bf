/*
 * Builds EventsService instances from values held by several locator classes, and holds three
 * fields of its own set from ServiceLocatorEntry 8, 9 and 10. Each createEventTracker call
 * constructs a new EventsService from the getValue() results of those shared fields.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.AppInfoService;
import com.moloco.sdk.internal.services.DeviceInfoService;
import com.moloco.sdk.internal.services.MusicServiceConnection;
import com.moloco.sdk.internal.services.events.EventsConfig;
import com.moloco.sdk.internal.services.events.EventsService;
import com.moloco.sdk.internal.services.proto.ProtoEncoder;
import com.moloco.sdk.internal.services.usertracker.UserTracker;

import gk.m_2;

public abstract class EventTrackerFactory {

    public static final gk.l_2 eventStorage;
    public static final gk.l_2 userTracker;
    public static final gk.l_2 eventsConfig;

    static {
        int i = 8;
        eventStorage = m_2.b(new ServiceLocatorEntry(i));
        int i2 = 9;
        userTracker = m_2.b(new ServiceLocatorEntry(i2));
        int i3 = 10;
        eventsConfig = m_2.b(new ServiceLocatorEntry(i3));
    }

    public static EventsService createEventTracker() {
        // Arguments follow the constructor's order: tracker, app info, sender, device info, user
        // tracker, music connection, proto encoder, events config. Touching each locator class
        // here first runs its static initializer if it has not yet run.
        return new EventsService(EventServiceLocator.getEventTracker(), (AppInfoService) PersistentServiceLocator.appInfoService.getValue(), EventServiceLocator.getEventSender(), (DeviceInfoService) EventServiceLocator.deviceInfoService.getValue(), (UserTracker) userTracker.getValue(), (MusicServiceConnection) ViewServiceLocator.musicServiceConnection.getValue(), (ProtoEncoder) ViewServiceLocator.protoEncoder.getValue(), (EventsConfig) eventsConfig.getValue());
    }
}
