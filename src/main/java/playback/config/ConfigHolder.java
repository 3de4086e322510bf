/*
 * Static holders for the app context, an app id and a log level, plus a lazily created client
 * named "v_config". The client's three builder settings are each 10000 milliseconds.
 */
package playback.config;

import android.content.Context;

import com.bytedance.sdk.component.oa.uef.dj_2;

import java.util.concurrent.TimeUnit;

public abstract class ConfigHolder {
    public static Context appContext;
    public static dj_2 configClient;
    public static String appId;
    public static int logLevel = 1;

    public static dj_2 getConfigClient() {
        // Built on the first call and returned unchanged on every later one.
        if (configClient == null) {
            dj_2.uef builder = new dj_2.uef("v_config");
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            configClient = builder.uef(10000L, timeUnit).oa(10000L, timeUnit).yo(10000L, timeUnit).uef();
        }
        return configClient;
    }
}
