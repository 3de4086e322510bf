/*
 * One default policy callback that ignores both arguments and returns Unit.INSTANCE.
 */
package belnofen.internal;

import ads_mobile_sdk.PolicyCallback;

import kotlin.Unit;

public interface DefaultPolicy {
	default Object onPolicy(final boolean enabled, final PolicyCallback callback) {
		return Unit.INSTANCE;
	}
}
