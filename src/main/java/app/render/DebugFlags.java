/*
 * Exposes a singleton, a key object and a check of the debug.layout system property, with the
 * reflective class and method handles cached in static fields on HoverListenerView.
 */
package app.render;

import java.lang.reflect.Method;

public final class DebugFlags implements kotlin.coroutines.f_2 {

    public static final DebugFlags instance = new DebugFlags();

    public static final DebugKey key = new DebugKey();

    // Reads the "debug.layout" system property through reflection; false on any failure.
    public static final boolean isDebugLayoutEnabled() {
        Class cachedClass = HoverListenerView.systemPropertiesClass;
        try {
            // Lookup runs only while the class is uncached. If the class resolves but getBoolean
            // does not, the class stays cached with a null method, so every later call gets a null
            // result and returns false.
            if (HoverListenerView.systemPropertiesClass == null) {
                Class<?> propertiesClass = Class.forName("android.os.SystemProperties");
                HoverListenerView.systemPropertiesClass = propertiesClass;
                HoverListenerView.getBooleanMethod = propertiesClass.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }
            Method method = HoverListenerView.getBooleanMethod;
            Object defaultValue = Boolean.FALSE;
            Object invoke = method != null ? method.invoke(null, "debug.layout", defaultValue) : null;
            Boolean bool = invoke instanceof Boolean ? (Boolean) invoke : null;
            if (bool != null) {
                return bool.booleanValue();
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
