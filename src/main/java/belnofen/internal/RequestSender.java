/*
 * Sends a request in four shapes, with a payload and one or two byte arrays or with no arguments
 * in two variants, each returning a FutureResult.
 */
package belnofen.internal;

import ads_mobile_sdk.RequestPayload;

import futures.FutureResult;

public interface RequestSender {
	FutureResult request(final RequestPayload payload, byte[] data, final byte[] extra);

	FutureResult request(final RequestPayload payload, byte[] data);

	FutureResult request();

	FutureResult requestAlternate();
}
