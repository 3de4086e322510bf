/*
 * Holds the objects passed along with one ad request: the request helper, slot id, AdRequest, ad
 * context, app context holder and async task handler.
 */
package ad.banner;

import ad.parser.AdRequestHelper;
import ad.tracking.AdContext;
import app.cloud.AsyncTaskHandler;
import app.context.AppContextHolder;

public final class AdRequestParams {
    public final AdRequestHelper adConfig;
    public final AppContextHolder loader;
    public final AsyncTaskHandler reporter;
    public final String slotId;
    public final AdRequest slot;
    public final AdContext tracker;

    /**
     * Argument order differs from field order: the String becomes slotId and the AdRequest becomes
     * slot. No argument is null-checked.
     */
    public AdRequestParams(AdRequestHelper adRequestHelper, String str, AdRequest adRequest, AdContext adContext, AppContextHolder appContextHolder, AsyncTaskHandler asyncTaskHandler) {
        this.adConfig = adRequestHelper;
        this.slotId = str;
        this.slot = adRequest;
        this.tracker = adContext;
        this.loader = appContextHolder;
        this.reporter = asyncTaskHandler;
    }
}
