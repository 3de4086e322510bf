/*
 * Holds a HoverListenerView as the config of an input service; construction also touches the input
 * defaults' DEFAULT instance.
 */
package app.render;

public final class ConfigHolder implements input.InputService {
    public final HoverListenerView config;

    public ConfigHolder(HoverListenerView defaultConfigValue) {
        this.config = defaultConfigValue;
        input.InputDefaults.DEFAULT.getClass();
    }
}
