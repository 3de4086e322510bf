/*
 * Extends DefaultListener, so implementers inherit its do-nothing callbacks, and adds bind, two
 * attach overloads, detach and reset; all but bind end with a Continuation and return Object.
 */
package belnofen.internal;

import ads_mobile_sdk.AssetLoader;
import ads_mobile_sdk.ViewEvent;

import android.view.View;

import kotlin.coroutines.Continuation;

public interface ViewDelegate extends DefaultListener {
   Object bind(final ViewEvent panelActivity);
   Object attach(final View view, final AssetLoader creativeAssetLoader, final String id, final Continuation continuation);
   Object attach(final View view, final Continuation continuation);
   Object detach(final Continuation continuation);
   Object reset(final Continuation continuation);
}
