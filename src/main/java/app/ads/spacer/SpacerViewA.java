/*
 * Empty final subclass of ClearSearchNavigationEvent that inherits all of its behavior unchanged.
 */
package app.ads.spacer;

import app.navigation.ClearSearchNavigationEvent;

public final class SpacerViewA extends ClearSearchNavigationEvent {
}
