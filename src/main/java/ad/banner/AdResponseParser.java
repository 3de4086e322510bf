/*
 * Turns a raw ad server response into an ad result whose shape depends on formatType. Format type
 * 0 reads a JSON body, picks the object for the request's placement and builds one HTML banner
 * through parseBannerObject, or a mediation result when no format object exists. Every other
 * format type first checks for a VAST XML body and walks its Ad elements with a pull parser:
 * wrappers become child tags of the reader's root tag, and inline ads become a video banner.
 * Otherwise it reads JSON banners, turning additionalData entries into child tags of the passed
 * tag and all other entries into units. The mraidScript field is written by the JSON paths of
 * parseResponse and read by parseBannerObject and by the unit factory in both parse methods, so a
 * create call made before any JSON parse sees null.
 */
package ad.banner;

import additional.AdditionalDataParser;
import belnofen.internal.StringFormat;
import android.text.TextUtils;
import android.util.Xml;
import app.ads4.MultiStore;
import app.cache.TrackingSession;
import app.dispatch.TaskHolder;
import app.firebase.ErrorReporter;
import app.screens.PercentFormatter;
import context.AdContext;
import creatives.ClickTarget;
import measurement.CallOptions;
import mediation.MediationResult;
import parsing.AdJsonUtils;
import reporting.ErrorBuilder;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Acts as the item factory for one format type, chosen once in the constructor. Both entry points
 * branch on formatType: parseResponse handles a whole response body, and create handles a single
 * already-extracted JSON object. Problems are reported through the ErrorReporter as AdErrorCode
 * values, and a null or partly filled result is returned instead of throwing.
 */
public final class AdResponseParser extends AdLog implements ItemFactory {

    /**
     * Holds the "mraid.js" string of the last JSON response parsed here; optString yields "" when
     * the key is absent. It stays null until the first JSON parse, and the VAST path never changes
     * it, so an earlier value can reach later calls.
     */
    public String mraidScript;
    /**
     * Selects the branch in both parseResponse and create: 0 takes the single-banner path, and any
     * other value takes the item-list path.
     */
    public final int formatType;

    public AdResponseParser(int formatType) {
        this.formatType = formatType;
    }

    /**
     * Builds the result in one of three ways: banner JSON for type 0, VAST XML when the trimmed
     * body starts like XML, and item-list JSON otherwise. A non-null previous result is reused and
     * filled in, and a new one is made only when it is null. The banner path returns null on every
     * failure. The list path may return the previous list unchanged, or null when previous was
     * null.
     */
    @Override
    public final AdResult parseResponse(String response, AdTag adTag, AdResult previous, AdRequest adRequest,
                                        ResultCallback resultCallback, AdContext adContext, ArrayList list, ErrorReporter errorReporter) {
        JSONObject json;
        switch (formatType) {
            case 0:
                // previous must be null or a BannerResult here, otherwise the cast throws
                // ClassCastException before any parsing happens.
                BannerResult bannerResult = (BannerResult) previous;
                // The banner path always uses ParseContext.DEFAULT, while the list path builds its
                // context from the request info. A null JSON object is reported as NO_RESPONSE,
                // and control then falls through to the final return null.
                json = AdLog.parseJsonResponse(response, resultCallback, adContext, list, errorReporter, ParseContext.DEFAULT);
                if (json == null) {
                    errorReporter.report(AdErrorCode.NO_RESPONSE);
                } else {
                    if (bannerResult == null) {
                        // A fresh result starts with hasAdditionalAds set to true, and this value
                        // is also the default when the format's settings omit the key.
                        BannerResult newResult = new BannerResult();
                        newResult.hasAdditionalAds = true;
                        bannerResult = newResult;
                    }
                    // Stored before parseBannerObject runs below, because that method reads the
                    // field to decide whether to build an MRAID banner.
                    mraidScript = json.optString("mraid.js");
                    String placement = adRequest.placement;
                    JSONObject formatObj;
                    // Resolves the format object with fallbacks. For example, placement
                    // "standard_728x90" tries "standard" first and then "standard_728x90".
                    // Placement "standard" tries "standard", then "standard_320x50", then
                    // "standard_728x90". Any other placement is looked up only under its own name.
                    // A null placement makes the String switch throw NullPointerException.
                    switch (placement) {
                        case "standard_320x50":
                        case "standard_728x90":
                            formatObj = json.optJSONObject("standard");
                            if (formatObj == null) {
                                formatObj = json.optJSONObject(placement);
                            }
                            break;
                        case "standard":
                            formatObj = json.optJSONObject("standard");
                            if (formatObj == null) {
                                formatObj = json.optJSONObject("standard_320x50");
                            }
                            if (formatObj == null) {
                                formatObj = json.optJSONObject("standard_728x90");
                            }
                            break;
                        default:
                            formatObj = json.optJSONObject(placement);
                            break;
                    }
                    // Without a format object, mediation is tried only when the request allows it
                    // and the body has a "mediation" object. A non-null mediation result is
                    // returned with no error code. Every other outcome reports NO_FORMAT and
                    // returns null.
                    if (formatObj == null) {
                        if (adRequest.allowMediation) {
                            JSONObject mediationObj = json.optJSONObject("mediation");
                            if (mediationObj != null) {
                                com.google.firebase.messaging.q_2 mediationParser = new com.google.firebase.messaging.q_2(this, adTag, adRequest);
                                MediationResult mediationResult = mediationParser.w(mediationObj, errorReporter);
                                if (mediationResult != null) {
                                    bannerResult.mediation = mediationResult;
                                    return bannerResult;
                                }
                            }
                        }
                        errorReporter.report(AdErrorCode.NO_FORMAT);
                    } else {
                        // A missing "banners" array and an empty one both end in NO_FILL.
                        JSONArray banners = formatObj.optJSONArray("banners");
                        if (banners != null && banners.length() > 0) {
                            JSONObject settings = formatObj.optJSONObject("settings");
                            if (settings != null) {
                                // The settings value overrides the flag only when the key exists;
                                // otherwise optBoolean returns the current value unchanged.
                                bannerResult.hasAdditionalAds = settings.optBoolean("hasAdditionalAds", bannerResult.hasAdditionalAds);
                            }
                            if (banners.length() > 0) {
                                // Only the first entry is used, and later banners are ignored. A
                                // first entry that is not an object, or one that parseBannerObject
                                // rejects, reports NO_FILL.
                                JSONObject bannerJson = banners.optJSONObject(0);
                                if (bannerJson != null) {
                                    BannerAd bannerAd = parseBannerObject(bannerJson, adTag, adRequest, errorReporter);
                                    if (bannerAd != null) {
                                        bannerResult.banner = bannerAd;
                                        return bannerResult;
                                    }
                                }
                            }
                            errorReporter.report(AdErrorCode.NO_FILL);
                        } else {
                            errorReporter.report(AdErrorCode.NO_FILL);
                        }
                    }
                }
                // Reached only after one of the error codes above has been reported, so a null
                // banner result always comes with at least one code.
                return null;

            default:
                // previous must be null or an ItemList here; any other type makes the cast throw.
                ItemList itemList = (ItemList) previous;
                // Detection uses the trimmed text, so leading whitespace before "<VAST" or "<?xml"
                // still selects the XML path. The parser itself is fed the untrimmed response. A
                // null response throws NullPointerException here.
                String trimmed = response.trim();
                if (trimmed.startsWith("<VAST") || trimmed.startsWith("<?xml")) {
                    // The reader is built from the request and the passed tag. Its vastAds list is
                    // captured now, iterated by the inline handling, and checked after the labeled
                    // block to decide the outcome.
                    VastTagReader vastReader = new VastTagReader(adRequest, adTag);
                    ArrayList vastAds = (ArrayList) vastReader.vastAds;
                    XmlPullParser parser = Xml.newPullParser();
                    // The label lets a failure while configuring the parser skip the whole walk.
                    // Control then goes straight to the vastAds check below, which reports
                    // NO_VAST_AD when the list is empty.
                    parseVast:
                    {
                        try {
                            // Namespace processing is turned off, so element names come back
                            // exactly as written. The literal comparisons against "VAST", "Ad",
                            // "Wrapper" and the others therefore depend on unprefixed tags.
                            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                            parser.setInput(new StringReader(response));
                        } catch (Throwable e) {
                            PercentFormatter.logError(null, new StringBuilder("VastParser: Unable to parse VAST - "), e);
                            break parseVast;
                        }

                        // The reader's root tag supplies the inherited state for this document:
                        // impressions, base contents, tracking, ad system, title and player flags.
                        // Wrapper child tags are appended to its children list.
                        AdTag tag = (AdTag) vastReader.root;
                        // The root's impressions are copied, so adding them to the reader's
                        // impression list does not alias the root's own list.
                        ArrayList imps = tag.impressions != null ? new ArrayList(tag.impressions) : null;
                        ArrayList trackers = (ArrayList) vastReader.trackingUrls;
                        ArrayList sessions = (ArrayList) vastReader.seenTrackers;
                        TrackingSession tracking = tag.tracking;

                        // The reader's impression and content lists are seeded with what the root
                        // inherited. Wrapper child tags and the first inline ad then carry the
                        // parent's impressions and contents along with the new ones read here.
                        ArrayList impressionList = (ArrayList) vastReader.impressions;
                        if (imps != null) {
                            impressionList.addAll(imps);
                        }
                        ArrayList baseContents = tag.baseContents;
                        ArrayList contentList = (ArrayList) vastReader.contents;
                        if (baseContents != null) {
                            contentList.addAll(baseContents);
                        }

                        // Walks top-level events until the reader reports 1, the value of
                        // XmlPullParser.END_DOCUMENT, or Integer.MIN_VALUE. Only a start tag (2)
                        // named VAST, matched case-insensitively, is descended into. Every
                        // iteration ends by advancing with nextEventType.
                        int eventType = VastTagReader.eventType(parser);
                        do {
                            boolean isEnd = eventType == 1 || eventType == Integer.MIN_VALUE;
                            if (isEnd) {
                                break;
                            }
                            if (eventType == 2) {
                                String tagName = parser.getName();
                                if ("VAST".equalsIgnoreCase(tagName)) {
                                    // Each nested loop keeps going while nextTag yields 2
                                    // (START_TAG) and stops at the first other value. Within VAST,
                                    // only elements named exactly "Ad" are handled.
                                    while (VastTagReader.nextTag(parser) == 2) {
                                        if (VastTagReader.eventType(parser) == 2 && "Ad".equals(parser.getName())) {
                                            while (VastTagReader.nextTag(parser) == 2) {
                                                if (VastTagReader.eventType(parser) == 2) {
                                                    String childTag = parser.getName();
                                                    // Wrapper and InLine are matched case-sensitively,
                                                    // unlike the VAST root element.
                                                    if ("Wrapper".equals(childTag)) {
                                                        vastReader.wrapper = true;
                                                        AdLog.log(null, "VastParser: VAST file contains wrapped ad information");
                                                        // Depth comes from the root tag, not from the count
                                                        // of Wrapper elements in this document. For example,
                                                        // a root at depth 4 still gets a child at depth 5. A
                                                        // tag at depth 5 skips its Wrapper entirely, so none
                                                        // of that wrapper's impressions or trackers are
                                                        // read.
                                                        int depth = tag.depth;
                                                        // Wrapper chains are followed at most five levels deep
                                                        if (depth < 5) {
                                                            // When several VASTAdTagURI elements appear, the
                                                            // last one read wins. Without any, the wrapper's
                                                            // impressions, creatives and extensions are still
                                                            // read into the reader, but no child tag is made.
                                                            String vastAdTagUri = null;
                                                            while (VastTagReader.nextTag(parser) == 2) {
                                                                if (VastTagReader.eventType(parser) == 2) {
                                                                    String wrapperChild = parser.getName();
                                                                    if ("Impression".equals(wrapperChild)) {
                                                                        vastReader.readImpression(parser);
                                                                    } else if ("Creatives".equals(wrapperChild)) {
                                                                        vastReader.readCreatives(parser);
                                                                    } else if ("Extensions".equals(wrapperChild)) {
                                                                        vastReader.readExtensions(parser);
                                                                    } else if ("VASTAdTagURI".equals(wrapperChild)) {
                                                                        vastAdTagUri = VastTagReader.readText(parser);
                                                                    } else if ("AdVerifications".equals(wrapperChild)) {
                                                                        vastReader.readVerifications(parser);
                                                                    } else {
                                                                        VastTagReader.skipElement(parser);
                                                                    }
                                                                }
                                                            }
                                                            if (vastAdTagUri != null) {
                                                                String adSystem = tag.adSystem;
                                                                String adTitle = tag.adTitle;
                                                                BannerColors colors = tag.colors;
                                                                // The child tag inherits the state needed to
                                                                // continue the chain. It gets depth + 1, the
                                                                // accumulated impression list (the same list object,
                                                                // not a copy), the reader's call options, and the
                                                                // root's ad system and title. The system and title
                                                                // fall back to the reader's defaults when empty; for
                                                                // example, an adSystem of "" becomes
                                                                // defaultAdSystem.
                                                                AdTag newTag = new AdTag(vastAdTagUri, null);
                                                                // The child is stored in the reader's tag field. The
                                                                // following reads of that field return this same
                                                                // object, so all assignments below land on the new
                                                                // child.
                                                                vastReader.tag = newTag;
                                                                newTag.depth = depth + 1;
                                                                newTag.impressions = impressionList;
                                                                newTag.callOptions = (CallOptions) vastReader.callOptions;
                                                                newTag.adSystem = TextUtils.isEmpty(adSystem) ? (String) vastReader.defaultAdSystem : adSystem;
                                                                AdTag newTagRef2 = (AdTag) vastReader.tag;
                                                                newTagRef2.adTitle = TextUtils.isEmpty(adTitle) ? (String) vastReader.defaultAdTitle : adTitle;
                                                                AdTag newTagRef3 = (AdTag) vastReader.tag;
                                                                newTagRef3.colors = colors != null ? colors : (BannerColors) vastReader.defaultColors;
                                                                // The accumulated content list is shared by
                                                                // reference with the child tag, not copied.
                                                                newTagRef3.baseContents = contentList;
                                                                // Player and click flags are copied verbatim from
                                                                // the root, including nulls, so an unset flag stays
                                                                // unset in the child.
                                                                newTagRef3.allowClose = tag.allowClose;
                                                                newTagRef3.hasPause = tag.hasPause;
                                                                newTagRef3.allowSeek = tag.allowSeek;
                                                                newTagRef3.allowSkip = tag.allowSkip;
                                                                newTagRef3.allowTrackChange = tag.allowTrackChange;
                                                                newTagRef3.directLink = tag.directLink;
                                                                newTagRef3.openInBrowser = tag.openInBrowser;
                                                                newTagRef3.allowCloseDelay = tag.allowCloseDelay;
                                                                newTagRef3.allowReplay = tag.allowReplay;
                                                                newTagRef3.adChoices = tag.adChoices;
                                                                newTagRef3.advertisingLabel = tag.advertisingLabel;
                                                                // The child's tracking gets the reader's tracking
                                                                // URLs and adds the seen trackers to its seenUrls
                                                                // set, where a HashSet collapses duplicates. The
                                                                // root's tracking is then merged in with a weight of
                                                                // -1.0F.
                                                                TrackingSession wrapperTracking = newTagRef3.tracking;
                                                                wrapperTracking.addAll(trackers);
                                                                ((HashSet) wrapperTracking.seenUrls).addAll(sessions);
                                                                wrapperTracking.mergeWith(tracking, -1.0F);
                                                                AdTag finalTag = (AdTag) vastReader.tag;
                                                                // Attaching the child to the root's children is the
                                                                // only output of a wrapper; no VastAd is created for
                                                                // it.
                                                                tag.children.add(finalTag);
                                                            } else {
                                                                AdLog.log(null, "VastParser: Got VAST wrapper, but no vastAdTagUri");
                                                            }
                                                        } else {
                                                            AdLog.log(null, "VastParser: Got VAST wrapper, but max redirects limit exceeded");
                                                            VastTagReader.skipElement(parser);
                                                        }
                                                    } else if ("InLine".equals(childTag)) {
                                                        // Before the child elements are read, the flag is
                                                        // reset so it describes the current Ad element.
                                                        vastReader.wrapper = false;
                                                        AdLog.log(null, "VastParser: VAST file contains inline ad information.");
                                                        while (VastTagReader.nextTag(parser) == 2) {
                                                            if (VastTagReader.eventType(parser) == 2) {
                                                                String inlineChild = parser.getName();
                                                                if ("Impression".equals(inlineChild)) {
                                                                    vastReader.readImpression(parser);
                                                                } else if ("Creatives".equals(inlineChild)) {
                                                                    vastReader.readCreatives(parser);
                                                                } else if ("Extensions".equals(inlineChild)) {
                                                                    vastReader.readExtensions(parser);
                                                                } else if ("AdVerifications".equals(inlineChild)) {
                                                                    vastReader.readVerifications(parser);
                                                                } else {
                                                                    VastTagReader.skipElement(parser);
                                                                }
                                                            }
                                                        }
                                                        // After the InLine children are read, every ad in
                                                        // the reader's list is finished. The root tracking
                                                        // is merged using each ad's own weight, and empty ad
                                                        // systems and titles fall back to the reader's
                                                        // defaults as in the wrapper branch.
                                                        for (int i = 0; i < vastAds.size(); i++) {
                                                            VastAd vastAd = (VastAd) vastAds.get(i);
                                                            TrackingSession adTracking = vastAd.tracking;
                                                            adTracking.mergeWith(tracking, vastAd.weight);
                                                            String adSystem2 = tag.adSystem;
                                                            vastAd.adSystem = TextUtils.isEmpty(adSystem2) ? (String) vastReader.defaultAdSystem : adSystem2;
                                                            TextUtils.isEmpty(null);
                                                            vastAd.adTitle = TextUtils.isEmpty(tag.adTitle) ? (String) vastReader.defaultAdTitle : tag.adTitle;
                                                            // Each seen tracker entry is re-registered on the ad
                                                            // through the reader, using its event name and
                                                            // payload.
                                                            int sessionCount = sessions.size();
                                                            for (int j = 0; j < sessionCount; j++) {
                                                                TrackerEntry entry = (TrackerEntry) sessions.get(j);
                                                                vastReader.addTracker(entry.eventName, entry.payload, vastAd);
                                                            }
                                                            adTracking.addAll(trackers);
                                                            // Inherited contents are appended after the ad's own
                                                            // contents, so the ad's own contents come first when
                                                            // the banner unit is chosen later.
                                                            int contentCount = contentList.size();
                                                            for (int j = 0; j < contentCount; j++) {
                                                                AdContent content = (AdContent) contentList.get(j);
                                                                vastAd.contents.add(content);
                                                            }
                                                            // Only the first inline ad receives the impressions and the root click trackers
                                                            if (i == 0) {
                                                                adTracking.addAll(impressionList);
                                                                int contentCount2 = contentList.size();
                                                                for (int j = 0; j < contentCount2; j++) {
                                                                    AdContent content = (AdContent) contentList.get(j);
                                                                    TrackingSession contentTracking = content.tracking;
                                                                    // Adds the root's click, ctaClick and closedByUser
                                                                    // URLs to each inherited content's own tracking.
                                                                    // This happens only in the i == 0 pass, so the URLs
                                                                    // are added once per InLine element.
                                                                    contentTracking.addAll(tracking.getUrls("click"));
                                                                    contentTracking.addAll(tracking.getUrls("ctaClick"));
                                                                    contentTracking.addAll(tracking.getUrls("closedByUser"));
                                                                }
                                                            }
                                                            // Assigned last, so the reader's call options
                                                            // replace any options the ad held before.
                                                            vastAd.callOptions = (CallOptions) vastReader.callOptions;
                                                        }
                                                    } else {
                                                        // Ad children other than Wrapper and InLine are
                                                        // skipped whole, so nothing inside them is read.
                                                        VastTagReader.skipElement(parser);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            eventType = VastTagReader.nextEventType(parser);
                        } while (true);
                    }
                    // Only the first collected ad becomes a banner, and any further ads are left
                    // unused here.
                    if (!vastAds.isEmpty()) {
                        if (itemList == null) {
                            itemList = new ItemList();
                        }
                        VastAd firstAd = (VastAd) vastAds.get(0);
                        AdSlotKey slotKey = AdSlotKey.DEFAULT;
                        // The banner uses the default slot key. Its style, adChoices and override
                        // flags come from the passed adTag, not from the reader's root tag.
                        VideoBannerAd vastBanner = new VideoBannerAd(slotKey);
                        vastBanner.mediaUrl = firstAd.getMediaUrl();
                        vastBanner.vastAd = firstAd;
                        vastBanner.style = adTag.style;
                        vastBanner.autoplay = firstAd.autoplay;
                        vastBanner.duration = firstAd.getDuration();
                        vastBanner.adChoices = adTag.adChoices;
                        // A null Boolean on adTag means "not set" and leaves the ad's own value
                        // alone; only non-null values override it.
                        if (adTag.allowClose != null) {
                            firstAd.allowClose = adTag.allowClose;
                        }
                        if (adTag.hasPause != null) {
                            firstAd.hasPause = adTag.hasPause;
                        }
                        if (adTag.allowReplay != null) {
                            firstAd.allowReplay = adTag.allowReplay;
                        }
                        if (adTag.automute != null) {
                            firstAd.automute = adTag.automute;
                        }
                        if (adTag.directLink != null) {
                            vastBanner.directLink = adTag.directLink;
                        }
                        if (adTag.openInBrowser != null) {
                            vastBanner.openInBrowser = adTag.openInBrowser;
                        }
                        float closeDelay;
                        // A negative delay means "not set". For example, -1.0 keeps the ad's
                        // delay, while 0.0 overrides it with zero.
                        if ((closeDelay = adTag.allowCloseDelay) >= 0.0F) {
                            firstAd.allowCloseDelay = closeDelay;
                        }
                        TrackingSession adTracking = firstAd.tracking;
                        // Copies the ad's click-related event URLs onto the banner's own tracking.
                        // These are the seven events click, ctaClick, urlResolved, webviewShown,
                        // webviewClosed, pageLoaded and pageLoadFailed, and each event's URL list
                        // is its second element.
                        MultiStore clickEntry = adTracking.getEvent("click");
                        TrackingSession bannerTracking = vastBanner.tracking;
                        bannerTracking.addAll((List) clickEntry.second);
                        bannerTracking.addAll((List) adTracking.getEvent("ctaClick").second);
                        bannerTracking.addAll((List) adTracking.getEvent("urlResolved").second);
                        bannerTracking.addAll((List) adTracking.getEvent("webviewShown").second);
                        bannerTracking.addAll((List) adTracking.getEvent("webviewClosed").second);
                        bannerTracking.addAll((List) adTracking.getEvent("pageLoaded").second);
                        bannerTracking.addAll((List) adTracking.getEvent("pageLoadFailed").second);
                        // The banner is added before a unit is chosen, so the returned list
                        // contains it even when no content yields a unit.
                        itemList.items.add(vastBanner);
                        // The ad's call options are used only when the banner has none of its own.
                        if (vastBanner.callOptions == null) {
                            vastBanner.callOptions = firstAd.callOptions;
                        }
                        // The first content that yields a unit becomes the banner's unit
                        ArrayList contentCopy = new ArrayList(firstAd.contents);
                        int contentCount = contentCopy.size();
                        for (int i = 0; i < contentCount; i++) {
                            AdContent content = (AdContent) contentCopy.get(i);
                            AdUnit adUnit = null;
                            // A base URL takes precedence over HTML source. For example, a content
                            // with both becomes a BaseUrlAdUnit and its HTML is ignored. Contents
                            // with neither produce no unit and the loop moves on. Both kinds of
                            // unit merge the content's tracking with a weight of 0.0F and copy its
                            // priority and skippable flag.
                            String baseUrl = content.baseUrl;
                            TrackingSession contentTracking = content.tracking;
                            AdSlotKey contentSlot = content.slotKey;
                            if (baseUrl != null) {
                                BaseUrlAdUnit baseUrlUnit = new BaseUrlAdUnit(contentSlot);
                                baseUrlUnit.priority = content.priority;
                                baseUrlUnit.baseUrl = content.baseUrl;
                                TrackingSession unitTracking = baseUrlUnit.tracking;
                                unitTracking.mergeWith(contentTracking, 0.0F);
                                baseUrlUnit.skippable = content.skippable;
                                adUnit = baseUrlUnit;
                            } else if (content.htmlSource != null) {
                                ClickAdUnit clickUnit = new ClickAdUnit(contentSlot);
                                clickUnit.priority = content.priority;
                                String htmlSrc = content.htmlSource;
                                if (htmlSrc != null) {
                                    // The click target is built from the content's width, height
                                    // and HTML source.
                                    ClickTarget target = ClickTarget.of(content.width, content.height, htmlSrc);
                                    clickUnit.clickTargets.add(target);
                                    TrackingSession clickTracking = clickUnit.tracking;
                                    clickTracking.mergeWith(contentTracking, 0.0F);
                                    clickUnit.skippable = content.skippable;
                                    adUnit = clickUnit;
                                }
                            }
                            if (adUnit != null) {
                                vastBanner.unit = adUnit;
                                // Returns at the first content that produced a unit, so later
                                // contents are never turned into units.
                                return itemList;
                            }
                        }
                        // No content produced a unit; the banner stays in the list with no unit.
                        return itemList;
                    }
                    // Also reached when parser setup failed. The returned list is null if previous
                    // was null, because nothing in the XML path creates one when no ads were
                    // collected.
                    errorReporter.report(AdErrorCode.NO_VAST_AD);
                    return itemList;
                }
                AdInfo adInfo = adRequest.info;
                // Unlike the banner path, this context is built from the request info. It is
                // passed to both the JSON parse and every unit the factory creates.
                ParseContext jsonContext = new ParseContext(adInfo);
                json = AdLog.parseJsonResponse(response, resultCallback, adContext, list, errorReporter, jsonContext);
                // Reports NO_RESPONSE and returns previous unchanged, which may be null.
                if (json == null) {
                    errorReporter.report(AdErrorCode.NO_RESPONSE);
                } else {
                    if (itemList == null) {
                        itemList = new ItemList();
                    }
                    // Must be set before the banners loop, because each non-additionalData entry
                    // passes it to the unit factory.
                    mraidScript = json.optString("mraid.js");
                    String formatName = adRequest.placement;
                    JSONObject formatObj2;
                    // "fullscreen" and "rewarded" are interchangeable. Either placement tries the
                    // "fullscreen" object first and then "rewarded". For example, a rewarded
                    // request whose response has only a "fullscreen" object uses that object.
                    if ("fullscreen".equals(formatName) || "rewarded".equals(formatName)) {
                        formatObj2 = json.optJSONObject("fullscreen");
                        if (formatObj2 == null) {
                            formatObj2 = json.optJSONObject("rewarded");
                        }
                    } else {
                        formatObj2 = json.optJSONObject(formatName);
                    }
                    // Top-level settings win. The format object's settings are read only when the
                    // top level has none.
                    JSONObject globalSettings = json.optJSONObject("settings");
                    if (globalSettings == null && formatObj2 != null) {
                        globalSettings = formatObj2.optJSONObject("settings");
                    }
                    // The style changes only when the key is present. Values 1 to 3 are kept, and
                    // anything else, such as 0, 7 or a non-numeric value that optInt turns into 0,
                    // becomes 0. This assignment also makes adTag.style non-negative, which
                    // decides how additionalData children inherit it below.
                    if (globalSettings != null && globalSettings.has("style")) {
                        int style = globalSettings.optInt("style", 0);
                        switch (style) {
                            case 1:
                            case 2:
                            case 3:
                                adTag.style = style;
                                break;
                            default:
                                adTag.style = 0;
                                break;
                        }
                    }
                    // Unlike the banner path, a non-null mediation result is stored on the list
                    // and NO_FORMAT is still reported. The list is then returned with the
                    // mediation attached.
                    if (formatObj2 == null) {
                        if (adRequest.allowMediation) {
                            JSONObject mediationObj2 = json.optJSONObject("mediation");
                            if (mediationObj2 != null) {
                                com.google.firebase.messaging.q_2 mediationParser2 = new com.google.firebase.messaging.q_2(this, adTag, adRequest);
                                MediationResult mediationResult2 = mediationParser2.w(mediationObj2, errorReporter);
                                if (mediationResult2 != null) {
                                    itemList.mediation = mediationResult2;
                                }
                            }
                        }
                        errorReporter.report(AdErrorCode.NO_FORMAT);
                    } else {
                        // Every entry is visited in order. Entries that are not objects are
                        // skipped without any report.
                        JSONArray banners2 = formatObj2.optJSONArray("banners");
                        if (banners2 != null && banners2.length() > 0) {
                            int idx = 0;
                            while (true) {
                                boolean done = idx >= banners2.length();
                                if (done) break;
                                JSONObject itemJson = banners2.optJSONObject(idx);
                                if (itemJson != null) {
                                    // A missing "type" reads as "", so such entries go to the unit
                                    // factory rather than the additionalData branch.
                                    String type = itemJson.optString("type", "");
                                    if ("additionalData".equals(type)) {
                                        // The additional-data parser is used here only for service
                                        // statistics and tracking parsing.
                                        AdditionalDataParser additionalParser = new AdditionalDataParser(adRequest, adTag);
                                        AdDiagnostics errors = AdDiagnostics.INSTANCE;
                                        int depth2 = adTag.depth;
                                        AdTag additionalTag;
                                        // At depth 5 or more, the entry is dropped: REDIRECT_LIMIT
                                        // is reported and a 3007 event is logged. The other
                                        // banners are still processed.
                                        if (depth2 >= 5) {
                                            errorReporter.report(AdErrorCode.REDIRECT_LIMIT);
                                            errors.logEvent(3007, "rc limit");
                                            AdLog.log(null, "AdditionalDataParser: Got additional data, but max redirects limit exceeded");
                                            additionalTag = null;
                                        } else {
                                            // The child's id defaults to the parent tag's adId
                                            // when the entry has no "id".
                                            int additionalId = itemJson.optInt("id", adTag.adId);
                                            String url = itemJson.optString("url");
                                            // An empty or missing url reports NO_URL and sends a
                                            // "Required field" error. The error's source falls
                                            // back to fallbackName when the tag has no sourceName.
                                            // No child tag is made.
                                            if (TextUtils.isEmpty(url)) {
                                                String msg = "No url in additionalData Id = ";
                                                errorReporter.report(AdErrorCode.NO_URL);
                                                errors.tagged("url").markFailed(3007);
                                                String err = StringFormat.format(additionalId, msg);
                                                String source = adTag.sourceName;
                                                ErrorBuilder errBuilder = ErrorBuilder.create("Required field");
                                                errBuilder.message = err;
                                                errBuilder.requestId = adRequest.requestId;
                                                errBuilder.source = source != null ? source : adTag.fallbackName;
                                                errBuilder.report();
                                                additionalTag = null;
                                            } else {
                                                String logMsg = errors.describe("url = " + url);
                                                errors.sink.record(0, 3, 3010, logMsg, null);
                                                // The child tag starts at one level deeper than the
                                                // parent, so a chain of additionalData entries stops
                                                // when the limit above is reached.
                                                AdTag tag2 = new AdTag(url, null);
                                                tag2.depth = depth2 + 1;
                                                tag2.adId = additionalId;
                                                // Each of these keys falls back to the value the new
                                                // tag already holds when the entry omits it.
                                                tag2.doAfter = itemJson.optBoolean("doAfter", tag2.doAfter);
                                                tag2.emptyResponseId = itemJson.optInt("doOnEmptyResponseFromId", tag2.emptyResponseId);
                                                tag2.midroll = itemJson.optBoolean("isMidrollPoint", tag2.midroll);
                                                // Values already set on the parent tag take precedence over the item's own
                                                float closeDelay = adTag.allowCloseDelay;
                                                // A negative parent delay means "not set". For
                                                // example, a parent at -1 and an entry with 3.5
                                                // gives 3.5. A parent at 2 gives 2 whatever the
                                                // entry says.
                                                if (closeDelay < 0.0F) {
                                                    double optDelay = itemJson.optDouble("allowCloseDelay", (double) tag2.allowCloseDelay);
                                                    closeDelay = (float) optDelay;
                                                }
                                                tag2.allowCloseDelay = closeDelay;
                                                // Each Boolean flag follows the same three-way rule.
                                                // A non-null parent value wins. Otherwise the
                                                // entry's value is used when the key exists, and
                                                // otherwise the flag is null. For example, a null
                                                // parent and {"allowClose": false} gives false,
                                                // while neither gives null. Nulls stay
                                                // distinguishable from false this way.
                                                Boolean boolField = adTag.allowClose;
                                                if (boolField != null) {
                                                    boolField = adTag.allowClose;
                                                } else if (itemJson.has("allowClose")) {
                                                    boolField = itemJson.optBoolean("allowClose");
                                                } else {
                                                    boolField = null;
                                                }
                                                tag2.allowClose = boolField;
                                                if (adTag.hasPause != null) {
                                                    boolField = adTag.hasPause;
                                                } else if (itemJson.has("hasPause")) {
                                                    boolField = itemJson.optBoolean("hasPause");
                                                } else {
                                                    boolField = null;
                                                }
                                                tag2.hasPause = boolField;
                                                if (adTag.allowSeek != null) {
                                                    boolField = adTag.allowSeek;
                                                } else if (itemJson.has("allowSeek")) {
                                                    boolField = itemJson.optBoolean("allowSeek");
                                                } else {
                                                    boolField = null;
                                                }
                                                tag2.allowSeek = boolField;
                                                if (adTag.allowSkip != null) {
                                                    boolField = adTag.allowSkip;
                                                } else if (itemJson.has("allowSkip")) {
                                                    boolField = itemJson.optBoolean("allowSkip");
                                                } else {
                                                    boolField = null;
                                                }
                                                tag2.allowSkip = boolField;
                                                if (adTag.allowTrackChange != null) {
                                                    boolField = adTag.allowTrackChange;
                                                } else if (itemJson.has("allowTrackChange")) {
                                                    boolField = itemJson.optBoolean("allowTrackChange");
                                                } else {
                                                    boolField = null;
                                                }
                                                tag2.allowTrackChange = boolField;
                                                if (adTag.openInBrowser != null) {
                                                    boolField = adTag.openInBrowser;
                                                } else if (itemJson.has("openInBrowser")) {
                                                    boolField = itemJson.optBoolean("openInBrowser");
                                                } else {
                                                    boolField = null;
                                                }
                                                tag2.openInBrowser = boolField;
                                                if (adTag.directLink != null) {
                                                    boolField = adTag.directLink;
                                                } else if (itemJson.has("directLink")) {
                                                    boolField = itemJson.optBoolean("directLink");
                                                } else {
                                                    boolField = null;
                                                }
                                                tag2.directLink = boolField;
                                                if (adTag.allowReplay != null) {
                                                    boolField = adTag.allowReplay;
                                                } else if (itemJson.has("allowReplay")) {
                                                    boolField = itemJson.optBoolean("allowReplay");
                                                } else {
                                                    boolField = null;
                                                }
                                                tag2.allowReplay = boolField;
                                                if (adTag.allowBackButton != null) {
                                                    boolField = adTag.allowBackButton;
                                                } else if (itemJson.has("allowBackButton")) {
                                                    boolField = itemJson.optBoolean("allowBackButton");
                                                } else {
                                                    boolField = null;
                                                }
                                                tag2.allowBackButton = boolField;
                                                if (adTag.automute != null) {
                                                    boolField = adTag.automute;
                                                } else if (itemJson.has("automute")) {
                                                    boolField = itemJson.optBoolean("automute");
                                                } else {
                                                    boolField = null;
                                                }
                                                tag2.automute = boolField;
                                                if (adTag.autoplay != null) {
                                                    boolField = adTag.autoplay;
                                                } else if (itemJson.has("autoplay")) {
                                                    boolField = itemJson.optBoolean("autoplay");
                                                } else {
                                                    boolField = null;
                                                }
                                                tag2.autoplay = boolField;
                                                int intField = adTag.style;
                                                // Integers follow the same rule, with negative
                                                // meaning "not set". When the response settings
                                                // carried a style, adTag.style was already set to 0
                                                // to 3 above, so the parent's style always wins
                                                // then.
                                                intField = intField >= 0 ? adTag.style : itemJson.optInt("style", tag2.style);
                                                tag2.style = intField;
                                                intField = adTag.clickArea;
                                                // clickArea is inherited from the parent unless the
                                                // parent's value is negative, in which case the
                                                // entry's value or the tag's default is used.
                                                intField = intField >= 0 ? adTag.clickArea : itemJson.optInt("clickArea", tag2.clickArea);
                                                tag2.clickArea = intField;
                                                if (adTag.logErrors != null) {
                                                    boolField = adTag.logErrors;
                                                } else if (itemJson.has("logErrors")) {
                                                    boolField = itemJson.optBoolean("logErrors");
                                                } else {
                                                    boolField = null;
                                                }
                                                tag2.logErrors = boolField;
                                                float pointVal = adTag.point;
                                                // The entry's point is read only when the parent's
                                                // is negative. A negative entry value is reported as
                                                // a "Bad value" and logged, and stored as -1.0F. For
                                                // example, 12.5 is kept and -5 becomes -1.0. Without
                                                // the key, the parent's negative value is stored.
                                                if (pointVal < 0.0F && itemJson.has("point")) {
                                                    double v = itemJson.optDouble("point");
                                                    if ((pointVal = (float) v) < 0.0F) {
                                                        String s = "Wrong value -1.0 for point in additionalData object";
                                                        String source = adTag.sourceName;
                                                        ErrorBuilder valBuilder = ErrorBuilder.create("Bad value");
                                                        valBuilder.message = s;
                                                        valBuilder.requestId = adRequest.requestId;
                                                        valBuilder.source = source != null ? source : adTag.fallbackName;
                                                        valBuilder.report();
                                                        pointVal = -1.0F;
                                                        errors.logEvent(3007, "point=-1.0");
                                                    }
                                                }
                                                tag2.point = pointVal;
                                                float pVal = adTag.pointPercent;
                                                // The percentage must lie in 0 to 100. For example,
                                                // 40 is kept, while 150 is reported, logged as
                                                // "pointP=150.0" (the log runs before the reset) and
                                                // stored as -1.0F.
                                                if (pVal < 0.0F && itemJson.has("pointP")) {
                                                    double v = itemJson.optDouble("pointP");
                                                    pVal = (float) v;
                                                    if (pVal < 0.0F || pVal > 100.0F) {
                                                        String prefix = "Wrong value " + pVal + " for pointP in additionalData object";
                                                        String source = adTag.sourceName;
                                                        ErrorBuilder pBuilder = ErrorBuilder.create("Bad value");
                                                        pBuilder.message = prefix;
                                                        pBuilder.requestId = adRequest.requestId;
                                                        pBuilder.source = source != null ? source : adTag.fallbackName;
                                                        pBuilder.report();
                                                        errors.logEvent(3007, "pointP=" + pVal);
                                                        pVal = -1.0F;
                                                    }
                                                }
                                                tag2.pointPercent = pVal;
                                                // The parent's impressions are copied before
                                                // merging. A child without a list receives the copy,
                                                // and a child that already has one gets the parent's
                                                // entries appended.
                                                ArrayList parentImps = adTag.impressions != null ? new ArrayList(adTag.impressions) : null;
                                                ArrayList tagImps = tag2.impressions;
                                                if (tagImps == null) {
                                                    tag2.impressions = parentImps;
                                                } else if (parentImps != null) {
                                                    tagImps.addAll(parentImps);
                                                }
                                                // The call options start from the parent's. When the
                                                // entry has "omdata", they are passed together with
                                                // that object to parseVerificationScripts, and its
                                                // result is what the child stores.
                                                CallOptions parentCallOpts = adTag.callOptions;
                                                JSONObject omJson = itemJson.optJSONObject("omdata");
                                                if (omJson != null) {
                                                    TaskHolder holder = new TaskHolder(adRequest, adTag.fallbackName, true, 9);
                                                    parentCallOpts = holder.parseVerificationScripts(parentCallOpts, omJson);
                                                }
                                                tag2.callOptions = parentCallOpts;
                                                // Each object in "serviceStatistics" is parsed
                                                // separately. Non-object entries and parses that
                                                // return null are dropped.
                                                JSONArray statsArr = itemJson.optJSONArray("serviceStatistics");
                                                if (statsArr != null) {
                                                    int statCount = statsArr.length();
                                                    for (int si = 0; si < statCount; si++) {
                                                        JSONObject statJson = statsArr.optJSONObject(si);
                                                        if (statJson != null) {
                                                            BannerProperty prop = additionalParser.parseStatistic(statJson, -1.0F, AdDiagnostics.INSTANCE);
                                                            if (prop != null) {
                                                                tag2.statistics.add(prop);
                                                            }
                                                        }
                                                    }
                                                }
                                                // Tracking from the entry is parsed into the child's
                                                // tracking, keyed by the child's adId as a string.
                                                String keyStr = String.valueOf(tag2.adId);
                                                additionalParser.parseTracking(tag2.tracking, itemJson, keyStr, -1.0F);
                                                // The parent's adChoices wins. The entry's object is
                                                // parsed only when the parent has none, and error
                                                // reporting is on unless the child's logErrors is
                                                // false.
                                                AdChoices adChoicesParent = adTag.adChoices;
                                                if (adChoicesParent == null) {
                                                    JSONObject acJson = itemJson.optJSONObject("adChoices");
                                                    if (acJson != null) {
                                                        int reqId = adRequest.requestId;
                                                        boolean errorsEnabled = tag2.logErrors != null ? tag2.logErrors : true;
                                                        adChoicesParent = AdLog.parseAdChoices(acJson, null, tag2.sourceName, reqId, errorsEnabled, errors);
                                                    }
                                                }
                                                tag2.adChoices = adChoicesParent;
                                                String labelFromTag = adTag.advertisingLabel;
                                                // The parent's label wins; the entry's label is used
                                                // only when the parent's is null and the entry has
                                                // the key.
                                                if (labelFromTag == null && itemJson.has("advertisingLabel")) {
                                                    labelFromTag = itemJson.optString("advertisingLabel");
                                                }
                                                tag2.advertisingLabel = labelFromTag;
                                                additionalTag = tag2;
                                            }
                                        }
                                        // Only a successfully built child tag is attached. Entries
                                        // that hit the depth limit or lack a url leave nothing
                                        // behind except their reports.
                                        if (additionalTag != null) {
                                            adTag.children.add(additionalTag);
                                        }
                                    } else {
                                        // Every non-additionalData entry goes to the unit factory
                                        // with the current mraidScript and the request's parse
                                        // context. A null unit is dropped without any report of
                                        // its own, and the loop continues with the next entry.
                                        BillingManager factory = new BillingManager(adTag, adRequest, 0);
                                        AdUnit parsed = factory.createUnit(itemJson, mraidScript, errorReporter, jsonContext);
                                        if (parsed != null) {
                                            itemList.items.add(parsed);
                                        }
                                    }
                                }
                                idx++;
                            }
                        } else {
                            // A missing or empty "banners" array reports NO_FILL, and the list is
                            // still returned.
                            errorReporter.report(AdErrorCode.NO_FILL);
                        }
                    }
                }
                // Null only when previous was null and the JSON could not be parsed. Otherwise the
                // list may still have no items, for example when every entry was additionalData.
                return itemList;
        }
    }

    /**
     * Builds one HTML banner or returns null. The banner timeout starts at 60, the JSON fields are
     * filled in, the type must be "html", an explicit timeout is validated, and a source is
     * required. The source is optionally resolved against the stored MRAID script. On the null
     * paths the caller adds its own NO_FILL, so a missing source ends with both NO_SOURCE and
     * NO_FILL.
     */
    public BannerAd parseBannerObject(JSONObject jsonObject, AdTag adTag, AdRequest adRequest, ErrorReporter errorReporter) {
        int i;
        AdJsonUtils parser = new AdJsonUtils(adTag, adRequest, 7);
        BannerAd bannerAd = new BannerAd();
        bannerAd.timeout = 60;
        String mraidScriptContent = mraidScript;
        AdDiagnostics errors = AdDiagnostics.INSTANCE;

        // Must run first, because the type, reportErrors, adUnitId and mraidConfig fields read
        // below are read from bannerAd after this call.
        parser.fillBanner(jsonObject, bannerAd, errors);
        boolean reportErrors = bannerAd.reportErrors;
        String type = bannerAd.type;
        // Any type other than "html", including null, is only logged. No error code is reported
        // here, and null is returned.
        if (!"html".equals(type)) {
            String logMsg = "StandardAdBannerParser: Standard banner with unsupported type " + type;
            AdLog.log(null, logMsg);
            return null;
        } else {
            // A timeout below 5 is rejected and reported only when reportErrors is set, leaving
            // the default of 60. For example, 3 keeps 60, 10 sets 10, and an absent key also keeps
            // 60.
            if (jsonObject.has("timeout")) {
                i = jsonObject.optInt("timeout");
                if (i >= 5) {
                    bannerAd.timeout = i;
                } else {
                    String err = StringFormat.format(i, "Wrong banner timeout: ");
                    String adUnitId = bannerAd.adUnitId;
                    if (reportErrors) {
                        String s = adTag.sourceName;
                        ErrorBuilder eb = ErrorBuilder.create("Required field");
                        eb.message = err;
                        eb.requestId = adRequest.requestId;
                        eb.adUnitId = adUnitId;
                        eb.source = s != null ? s : adTag.fallbackName;
                        eb.report();
                    }
                }
            }
            // An empty or null source ends the method with NO_SOURCE, plus a "Required field"
            // report when reportErrors is set.
            String source = AdJsonUtils.extractSource(jsonObject, errorReporter, errors);
            if (!TextUtils.isEmpty(source)) {
                // MRAID handling happens only when the last JSON response had a non-empty
                // "mraid.js". The script is then stored as baseUrl, and a non-null resolveMraid
                // result replaces the source and switches the type to "mraid".
                if (!TextUtils.isEmpty(mraidScriptContent)) {
                    bannerAd.baseUrl = mraidScriptContent;
                    String mraid = AdJsonUtils.resolveMraid(mraidScriptContent, source);
                    if (mraid != null) {
                        source = mraid;
                        bannerAd.html = mraid;
                        bannerAd.type = "mraid";
                    }
                }
                // This final assignment replaces the html set above. When mraidConfig is present
                // the current source is wrapped first; for example, a resolved MRAID source with a
                // config becomes the wrapped form of that source.
                bannerAd.html = bannerAd.mraidConfig != null ? MraidUtils.wrap(source) : source;
                return bannerAd;
            } else {
                errorReporter.report(AdErrorCode.NO_SOURCE);
                String adUnitId = bannerAd.adUnitId;
                if (reportErrors) {
                    String source2 = adTag.sourceName;
                    ErrorBuilder eb = ErrorBuilder.create("Required field");
                    eb.message = "Banner has no source field";
                    eb.requestId = adRequest.requestId;
                    eb.adUnitId = adUnitId;
                    eb.source = source2 != null ? source2 : adTag.fallbackName;
                    eb.report();
                }
                return null;
            }
        }
    }

    /**
     * Builds a result from one banner object rather than a whole response. No previous result is
     * reused: type 0 yields a fresh BannerResult, and other types yield a new single-item
     * ItemList. A null unit or banner reports NO_FILL and returns null.
     */
    @Override
    public final AdResult create(JSONObject jsonObject, AdTag adTag, AdRequest adRequest, ErrorReporter errorReporter) {
        switch (formatType) {
            case 0:
                // Checks that the object can be wrapped into a banners response
                try {
                    JSONArray banners = new JSONArray();
                    banners.put(jsonObject);
                    JSONObject format = new JSONObject();
                    format.put("banners", banners);
                    JSONObject root = new JSONObject();
                    // The wrapper objects are built and then discarded. Any Throwable raised while
                    // building them, such as a rejected key, reports INVALID_JSON and returns null
                    // before the banner is parsed.
                    root.put(adRequest.placement, format);
                } catch (Throwable t) {
                    errorReporter.report(AdErrorCode.INVALID_JSON);
                    return null;
                }
                BannerResult result = new BannerResult();
                // As in parseResponse, a new result starts with hasAdditionalAds set to true. Here
                // no settings object can change it.
                result.hasAdditionalAds = true;
                BannerAd bannerAd = parseBannerObject(jsonObject, adTag, adRequest, errorReporter);
                if (bannerAd == null) {
                    // parseBannerObject may already have reported NO_SOURCE, so the caller can
                    // receive two codes for one object.
                    errorReporter.report(AdErrorCode.NO_FILL);
                    return null;
                } else {
                    result.banner = bannerAd;
                    return result;
                }
            default:
                AdInfo adInfo = adRequest.info;
                // Uses the same parse context and factory as the list path of parseResponse. The
                // current mraidScript is passed as it stands, so it is null if no JSON response
                // was parsed earlier.
                ParseContext context = new ParseContext(adInfo);
                BillingManager factory = new BillingManager(adTag, adRequest, 0);
                AdUnit adUnit = factory.createUnit(jsonObject, mraidScript, errorReporter, context);
                if (adUnit == null) {
                    // Unlike the banners loop, a null unit here is reported as NO_FILL, and no
                    // list is returned.
                    errorReporter.report(AdErrorCode.NO_FILL);
                    return null;
                } else {
                    ItemList itemList = new ItemList();
                    itemList.items.add(adUnit);
                    return itemList;
                }
        }
    }
}
