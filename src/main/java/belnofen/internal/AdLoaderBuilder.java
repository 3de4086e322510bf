/*
 * Final BaseAdLoader subclass whose one constructor passes all sixteen arguments to the superclass
 * unchanged and in the same order, so it adds no behavior of its own.
 */
package belnofen.internal;

import ads_mobile_sdk.AdConfiguration;
import ads_mobile_sdk.AdFormatInfo;
import ads_mobile_sdk.AdUnitInfo;
import ads_mobile_sdk.BaseAdLoader;
import ads_mobile_sdk.ContextProvider;
import ads_mobile_sdk.EventHandler;
import ads_mobile_sdk.NetworkSettings;
import ads_mobile_sdk.PublisherSettings;
import ads_mobile_sdk.RequestFactory;
import ads_mobile_sdk.ServingConfig;
import ads_mobile_sdk.TrackingSettings;

import adoptions.RequestOptions;

public final class AdLoaderBuilder extends BaseAdLoader {
	/**
	 * The super call matches arguments by position, not by name, so reordering parameters or
	 * arguments changes which BaseAdLoader slot receives each value; the long and int must stay
	 * tenth and eleventh, and the String fifteenth.
	 */
	public AdLoaderBuilder(AdLoadListener voidCallback, AdConfiguration usage, RequestFactory acceptLangResolver, Dk.I_2 httpClient, ContextProvider urlConnectionFactory, EventHandler logger, NetworkSettings eventReporter, RequestOptions headerInterceptorUtil, AdUnitInfo recordSuggestionLabeler, long timeSource, int removeTempVideo, AdFormatInfo clock, TrackingSettings adIdRepresentation, ServingConfig liveConfigReaderInitializer, String goldenOpt, PublisherSettings recordSuggestionUUID) {
		super(voidCallback, usage, acceptLangResolver, httpClient, urlConnectionFactory, logger, eventReporter, headerInterceptorUtil, recordSuggestionLabeler, timeSource, removeTempVideo, clock, adIdRepresentation, liveConfigReaderInitializer, goldenOpt, recordSuggestionUUID);
	}
}
