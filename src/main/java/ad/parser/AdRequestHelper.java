/*
 * Builds ad-service query parameters, sends an ad request across a list of hosts, and passes the
 * parsed result or an error code back through the session object taken from the task handler. It
 * also turns batches of SDK log entries into a JSON document and posts them, maps subtitle MIME
 * types to decoders, trims long stack traces, and rewraps registered components. Data flows from
 * requestAd through buildRequestParams to the per-host loop, then through the parser and into a
 * single delivery call. The static ageRestricted flag is shared state read on every parameter
 * build, and the type field picks the branch taken by get().
 */
package ad.parser;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import belnofen.internal.StringConcat;
import belnofen.internal.UrlBuilder;

import android.support.v4.media.session.p_2;

import androidx.media3.common.Format;

import app.ads.adapters.MultiCallbackAdapter;
import app.cloud.AsyncTaskHandler;
import app.context.AppContextHolder;
import app.firebase.ResponseMeta;
import app.format.DeviceInfo;
import app.logging.StringHelpers;
import app.tasks2.ComponentFactory;
import app.util2.SampleIterator;

import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpq;
import com.google.android.gms.internal.measurement.zzql;
import com.google.android.gms.internal.measurement.zzrg;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.firebase.components.ComponentRegistrar;

import ad.banner.AdDataCollector;
import ad.banner.AdErrorCode;
import ad.banner.AdHttpClient;
import ad.banner.AdInfo;
import ad.banner.AdLog;
import ad.banner.AdRequest;
import ad.banner.AdResult;
import ad.banner.AdServiceRequest;
import ad.banner.AdSlotKey;
import ad.banner.BannerInfo;
import ad.banner.ErrorUtils;
import ad.banner.EventListener2;
import ad.banner.LogEntry;
import ad.banner.ParserSettings;
import ad.banner.PlacementLogs;
import ad.banner.ResponseHandler;
import ad.banner.ServiceRequest;
import ad.banner.SlotLogs;
import ad.banner.StatBundle;

import ad.sdk.AdParams;
import ad.sdk.SdkInfo;
import ad.sdk.SettingsHolder;
import adcontext.AdContext;
import app.ads4.ChunkedDownloader;
import cueparse.PlainTextCueParser;
import datasource.DataSource;
import datasource.StreamSource;
import diagnostics.StackTraceHandler;
import download.DownloadRequest;
import dvbsub.DvbSubtitleDecoder;
import eventlog.LogBatch;
import images.ImageLoader;
import network.HttpResponse;
import pairs.Pair2;
import ssasub.SsaDecoder;
import stringutil.StringUtils;
import subrip.SubripDecoder;
import subtitles.SubtitleDecoder;
import subtitles.SubtitleDecoderFactory;
import timeline.TimeRange;
import ttml.TtmlDecoder;
import tx3g.Tx3gDecoder;
import webvtt.CueParser;

import registry.ComponentInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestHelper implements StackTraceFilter, kotlin.coroutines.f_2, EventListener2, ImageLoader, SubtitleDecoderFactory, StackTraceHandler, DataSource, SampleIterator {
    /**
     * Shared by all callers and read once per buildRequestParams call; when true the request gains
     * user_age_restricted=1.
     */
    public static boolean ageRestricted;
    /**
     * Selects the branch in get(); the static instances use 0 to 11, and the boolean constructor
     * always sets 21.
     */
    public final int type;
    /**
     * One prebuilt instance per type value; get() has explicit cases only for 0 to 10, so
     * typeEleven falls to the default branch.
     */
    public static final AdRequestHelper typeZero = new AdRequestHelper(0);
    public static final AdRequestHelper typeOne = new AdRequestHelper(1);
    public static final AdRequestHelper typeTwo = new AdRequestHelper(2);
    public static final AdRequestHelper typeThree = new AdRequestHelper(3);
    public static final AdRequestHelper typeFour = new AdRequestHelper(4);
    public static final AdRequestHelper typeFive = new AdRequestHelper(5);
    public static final AdRequestHelper typeSix = new AdRequestHelper(6);
    public static final AdRequestHelper typeSeven = new AdRequestHelper(7);
    public static final AdRequestHelper typeEight = new AdRequestHelper(8);
    public static final AdRequestHelper typeNine = new AdRequestHelper(9);
    public static final AdRequestHelper typeTen = new AdRequestHelper(10);
    public static final AdRequestHelper typeEleven = new AdRequestHelper(11);



    public AdRequestHelper(int type) {
        this.type = type;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }



    @Override
    public boolean canHandle(DownloadRequest request, Uri uri, AdSlotKey logData, Context context) {
        return false;
    }

    /**
     * The argument is ignored and type is fixed at 21, so get() on such an instance takes the
     * default branch.
     */
    public AdRequestHelper(boolean restricted) {
        this.type = 21;
    }

    @Override
    public Object parse(Uri uri, StreamSource stream) throws IOException {
        // Only the first line of the stream is read; on an empty stream readLine yields null and
        // that null is passed to StringUtils.parse.
        return StringUtils.parse(new BufferedReader(new InputStreamReader(stream)).readLine());
    }

    /**
     * Produces one JSON entry per placement that has its own logs, with no banner fields, plus one
     * entry per slot whether or not that slot has logs. Example: two placements, each with logs
     * and one slot, give four entries.
     */
    public static JSONObject buildLogsJson(LogBatch logData) throws JSONException {
        HashMap<AdInfo, PlacementLogs> placements = (HashMap<AdInfo, PlacementLogs>) logData.placements;
        JSONArray jsonLogs = new JSONArray();
        for (Map.Entry<AdInfo, PlacementLogs> e : placements.entrySet()) {
            AdInfo adInfo = e.getKey();
            PlacementLogs placementLogs = e.getValue();
            if (!placementLogs.logs.isEmpty()) {
                jsonLogs.put(buildEventJson(adInfo, null, placementLogs.logs));
            }
            for (Map.Entry<AdSlotKey, SlotLogs> e2 : ((Map<AdSlotKey, SlotLogs>) placementLogs.slots).entrySet()) {
                AdSlotKey bannerInfo = e2.getKey();
                SlotLogs slotLogs = e2.getValue();
                jsonLogs.put(buildEventJson(adInfo, bannerInfo.bannerInfo, slotLogs.logs));
            }
        }

        JSONObject json = new JSONObject();
        DeviceInfo deviceInfo = (DeviceInfo) logData.deviceInfo;
        // A missing device record throws here, so the whole batch fails before any header field is
        // written.
        Objects.requireNonNull(deviceInfo);
        // The integer form packs the version as major*1000000 + minor*1000 + patch: 5*1000000 +
        // 45*1000 + 3 = 5045003.
        json.put("sdk_version", "5.45.3");
        json.put("sdk_version_int", 5045003);
        json.put("app_bundle_id", deviceInfo.appId);
        json.put("app_version", deviceInfo.appName);
        json.put("app_build", deviceInfo.appVersion);
        // Throws ClassCastException if extraInfo is set to anything other than a String.
        json.put("sdk_instance_id", (String) deviceInfo.extraInfo);
        json.put("os", "Android");
        // Null device strings become empty strings so these keys are always present.
        json.put("os_version", deviceInfo.osVersion != null ? deviceInfo.osVersion : "");
        json.put("os_version_int", deviceInfo.osVersionCode);
        json.put("device", deviceInfo.device != null ? deviceInfo.device : "");
        json.put("model", deviceInfo.model != null ? deviceInfo.model : "");
        json.put("manufacturer", deviceInfo.manufacturer != null ? deviceInfo.manufacturer : "");
        json.put("logs", jsonLogs);
        return json;
    }

    /**
     * Each LogEntry becomes one event. When bannerInfo is given, its id is copied into every
     * event, while the optional ids and a non-empty label list are copied only when set. An empty
     * log list still returns an object, with an empty events array.
     */
    public static JSONObject buildEventJson(AdInfo adInfo, BannerInfo bannerInfo, ArrayList logs) throws JSONException {
        JSONArray events = new JSONArray();
        for (LogEntry log : (ArrayList<LogEntry>) logs) {
            JSONObject element = new JSONObject();
            if (bannerInfo != null) {
                element.put("banner_id", bannerInfo.bannerId);
                if (bannerInfo.impressionId != null) {
                    element.put("impression_id", bannerInfo.impressionId);
                }
                if (bannerInfo.padId != null) {
                    element.put("pad_id", bannerInfo.padId);
                }
                if (bannerInfo.patternId != null) {
                    element.put("pattern_id", bannerInfo.patternId);
                }
                if (bannerInfo.dspId != null) {
                    element.put("dsp_id", bannerInfo.dspId);
                }
                if (bannerInfo.labels != null && !bannerInfo.labels.isEmpty()) {
                    JSONArray labels = new JSONArray();
                    for (Integer label : (ArrayList<Integer>) bannerInfo.labels) {
                        labels.put(label.intValue());
                    }
                    element.put("labels", labels);
                }
            }
            element.put("stage", log.stage);
            element.put("level", log.level);
            element.put("code", log.code);
            // Null or empty message and add_data values are left out rather than written as empty
            // strings.
            if (!TextUtils.isEmpty(log.message)) {
                element.put("message", log.message);
            }
            element.put("client_timestamp", log.clientTimestamp);
            if (!TextUtils.isEmpty(log.addData)) {
                element.put("add_data", log.addData);
            }
            events.put(element);
        }

        JSONObject json = new JSONObject();
        json.put("ad_format", adInfo.adFormat);
        json.put("cache_policy", adInfo.cachePolicy);
        // org.json removes a key when the value put is null, so tag never appears in the output.
        json.put("tag", null);
        int slotId = adInfo.slotId;
        // -1 means no slot, and slot_id is then left out.
        if (slotId != -1) {
            json.put("slot_id", slotId);
        }
        json.put("ad_id", adInfo.adId);
        if (adInfo.handleDataId != null) {
            json.put("handle_data_id", adInfo.handleDataId);
        }
        json.put("source_type", adInfo.sourceType);
        json.put("events", events);
        return json;
    }

    /**
     * Any Throwable from building the JSON or from posting it is swallowed, so the caller gets no
     * sign that sending failed.
     */
    public static void sendLogs(LogBatch data) {
        try {
            String jsonBody = buildLogsJson(data).toString();
            AdHttpClient httpClient = new AdHttpClient();
            httpClient.post("https://ad.mail.ru/sdk/log/v2", jsonBody, null);
        } catch (Throwable ignored){
        }
    }

    public static TimeRange createTimeRange(List foregroundListeners,
                                            long startTime, long endTime) {
        return new TimeRange(foregroundListeners, null, startTime, endTime, 0);
    }

    @Override
    public long getFirstTimestamp() {
        // Always throws; with next() returning false, this object never supplies any sample.
        throw new NoSuchElementException();
    }

    @Override
    public int getTextType(Format format) {
        String m = format.m;
        String m2 = format.m;
        if ("text/vtt".equals(m)) {
            return 1;
        }

        if ("application/x-mp4-vtt".equals(m)) {
            return 2;
        }

        if ("text/x-ssa".equals(m)) {
            return 1;
        }
        if ("application/x-subrip".equals(m)) {
            return 1;
        }

        if ("application/x-quicktime-tx3g".equals(m)) {
            return 2;
        }

        if ("application/pgs".equals(m)) {
            return 2;
        }
        if ("application/dvbsubs".equals(m)) {
            return 2;
        }

        if ("application/ttml+xml".equals(m)) {
            return 1;
        }
        throw new IllegalArgumentException(StringHelpers.concatTwo("Unsupported MIME type: ", m2));
    }

    @Override
    public long getLastTimestamp() {
        throw new NoSuchElementException();
    }

    @Override
    public SubtitleDecoder createDecoder(Format format) {
        String m = format.m;
        String str = format.m;
        if (m == null) {
            throw new IllegalArgumentException(StringHelpers.concatTwo("Unsupported MIME type: ", str));
        }
        List list = format.p;
        if ("text/vtt".equals(m)) {
            Pair2 pair = new Pair2();
            pair.first = new PlainTextCueParser();
            pair.second = new CueParser();
            return pair;
        } else if ("application/x-mp4-vtt".equals(m)) {
            return new MultiCallbackAdapter(15);
        } else if ("text/x-ssa".equals(m)) {
            return new SsaDecoder(list);
        } else if ("application/x-subrip".equals(m)) {
            return new SubripDecoder();
        } else if ("application/x-quicktime-tx3g".equals(m)) {
            return new Tx3gDecoder(list);
        } else if ("application/pgs".equals(m)) {
            return new ChunkedDownloader(26);
        } else if ("application/dvbsubs".equals(m)) {
            return new DvbSubtitleDecoder(list);
        } else if ("application/ttml+xml".equals(m)) {
            return new TtmlDecoder();
        } else {
            throw new IllegalArgumentException(StringHelpers.concatTwo("Unsupported MIME type: ", str));
        }
    }

    @Override
    public void updateDigest(byte[] messageDigest, Object valueObject, MessageDigest targetObject) {
    }

    public int getSdkFlags(Context context) {
        // buildRequestParams adds sdk_flags only when this value is not negative.
        return AdLog.DEFAULT_FLAGS;
    }

    @Override
    public boolean supportsFormat(Format format) {
        // Objects.equals makes a null MIME type return false instead of throwing.
        return Objects.equals(format.m, "text/x-ssa") || Objects.equals(format.m, "text/vtt") || Objects.equals(format.m, "application/x-mp4-vtt") || Objects.equals(format.m, "application/x-subrip") || Objects.equals(format.m, "application/x-quicktime-tx3g") || Objects.equals(format.m, "application/pgs") || Objects.equals(format.m, "application/dvbsubs") || Objects.equals(format.m, "application/ttml+xml");
    }

    /**
     * Later puts override earlier ones. The order is fixed values, then adInstance parameters,
     * then collected data, then lang and sdk_flags. Example: a "formats" key returned by the
     * collector replaces adRequest.formats.
     */
    public HashMap buildRequestParams(AdRequest adRequest, AdContext adContext, Context context) {
        HashMap params = new HashMap<>();
        params.put("formats", adRequest.formats);
        String sdkVersion = SdkInfo.version;
        params.put("adman_ver", "5.45.3");
        params.put("sdk_ver_int", SdkInfo.version);
        boolean restricted = ageRestricted;
        // This instance is handed to the collector and supplies the test-mode check below.
        AdRequestHelper dataManager = new AdRequestHelper(restricted);
        if (restricted) {
            params.put("user_age_restricted", "1");
        }
        // Load types 0 and 2 both ask for video preloading.
        if (adRequest.loadType == 0 || adRequest.loadType == 2) {
            params.put("preloadvideo", "1");
        }
        if (adRequest.bidId != null) {
            params.put("bid_id", adRequest.bidId);
        }

        AdParams adInstance = adRequest.params;
        // isTestMode always returns true, so the test parameters are used, copied while holding
        // the lock on adInstance.
        if (dataManager.isTestMode()) {
            synchronized (adInstance) {
                params.putAll(adInstance.testParams);
            }
        } else {
            params.putAll(adInstance.defaultParams);
        }

        CollectorSettings settings = SettingsHolder.settings;
        try {
            // A collector failure is only logged, and the request continues without the collected
            // keys.
            params.putAll(AdDataCollector.collector.collect(settings, dataManager, adContext, context));
        } catch (Throwable t) {
            AdLog.log(null, "AdServiceBuilder: Error collecting data - " + t);
        }

        String lang = adInstance.get("lang");
        if (lang != null) {
            params.put("lang", lang);
        }
        int sdkFlags1 = getSdkFlags(context);
        if (sdkFlags1 >= 0) {
            params.put("sdk_flags", String.valueOf(sdkFlags1));
        }

        // Throws if no settings are registered, even though the parameters are already built.
        Objects.requireNonNull(settings);
        // instance_id is present only if the collector or adInstance supplied it.
        String instanceId = (String) params.get("instance_id");
        if (instanceId != null) {
            AdLog.log(null, "AdServiceBuilder: Device instanceId is " + instanceId
                    + ". Use this value in adInstance.withTestDevices() to enable test mode on this device.");
        }
        return params;
    }

    // Keeps the first and the last 512 frames of an overly long trace
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] arrayStackTraceElement) {
        if (arrayStackTraceElement.length <= 1024) {
            return arrayStackTraceElement;
        }
        StackTraceElement[] newStackTraceElementArray = new StackTraceElement[1024];
        System.arraycopy(arrayStackTraceElement, 0, newStackTraceElementArray, 0, 512);
        System.arraycopy(arrayStackTraceElement, arrayStackTraceElement.length - 512, newStackTraceElementArray, 512, 512);
        return newStackTraceElementArray;
    }

    /**
     * Caller-supplied entries go in first, so the built parameters win on key clashes. The base
     * URL only decides whether the request proceeds and is recorded in the ServiceRequest; the
     * URLs actually fetched come from the host list in dataBuilder.adService. Every outcome ends
     * in exactly one delivery call on the session.
     */
    public void requestAd(String str, AdRequest adRequest, Map map, AdContext adContext, AppContextHolder app, AsyncTaskHandler dataBuilder) {
        HashMap rawParams = new HashMap<>(map);
        rawParams.putAll(buildRequestParams(adRequest, adContext, app.context));
        AdInfo requestInfo = adRequest.info;

        String str3;
        try {
            // If encoding fails, the failure is reported with code 1001 and the request still goes
            // out with an empty query string.
            str3 = AdLog.toQueryString(rawParams);
        } catch (Throwable e) {
            requestInfo.report(0, 1, 1001, "exception: " + ErrorUtils.describe(e));
            str3 = "";
        }

        String sb2 = UrlBuilder.build(StringHelpers.newBuilder(str), adRequest.path, "/");
        // The handler's fields are cast to concrete types and throw ClassCastException if they
        // hold anything else.
        p_2 session = (p_2) dataBuilder.target;
        AdRequest adRequest1 = (AdRequest) session.c_4;
        AdContext adContext1 = (AdContext) dataBuilder.settings;
        if (sb2 != null) {
            adContext1.start();
            long currentTimeMillis = System.currentTimeMillis();
            StringBuilder sb5 = new StringBuilder();
            HashMap map5 = new HashMap<>();
            // The 2000 timeout is set on the request info once, before any host is tried.
            adRequest1.info.setTimeout(2000);
            ArrayList objCopy = (ArrayList) dataBuilder.adService;
            // size is the last index; with an empty host list the loop never runs, resultOrError
            // stays null and the error path reports INTERNAL_EXCEPTION.
            int size = objCopy.size() - 1;
            HttpResponse resultOrError = null;
            String string = null;
            // Tries each host in turn until one returns VAST or JSON data
            for (int i = 0; i <= size; i++) {
                String host2 = (String) objCopy.get(i);
                String str4 = UrlBuilder.build(StringConcat.concat("https://", host2, "/mobile/"), adRequest1.path, "/");
                new ArrayList<>();
                new ArrayList<>();
                AdSlotKey defaultKey = AdSlotKey.DEFAULT;
                new HashSet<>();
                new HashSet<>();
                new HashSet<>();
                new HashSet<>();
                new ArrayList<>();
                new ArrayList<>();
                AdInfo info = adRequest1.info;
                HttpResponse response = new AdServiceRequest(info).execute(str4, str3, map5);
                Pair2 adError;
                // A failed response carries no body, so it is handled like null data.
                if (response.success) {
                    adError = new Pair2(response, (String) response.body);
                } else {
                    adError = new Pair2(response, null);
                }
                resultOrError = (HttpResponse) adError.first;
                string = (String) adError.second;
                if (string == null) {
                    AdLog.log(null, "AdResponseParser: Null data");
                } else {
                    String trimmed = string.trim();
                    if (trimmed.length() == 0) {
                        AdLog.log(null, "AdResponseParser: Empty data");
                    } else {
                        String trimmedAgain = trimmed.trim();
                        // XML is accepted by its opening tag, and JSON only when the text both
                        // starts with "{" and ends with "}". A top-level array such as "[1]" is
                        // rejected. The break keeps string non-null.
                        if (trimmedAgain.startsWith("<VAST") || trimmedAgain.startsWith("<?xml")) {
                            AdLog.log(null, "AdResponseParser: Vast is received");
                            break;
                        }
                        if (trimmed.startsWith("{") && trimmed.endsWith("}")) {
                            AdLog.log(null, "AdResponseParser: JSON is received");
                            break;
                        }
                        AdLog.log(null, "AdResponseParser: Unsupported data is received");
                    }
                }
                // Reached only for rejected data; clearing it means a null string after the loop
                // signals that every host failed.
                string = null;

                // Each failed host except the last is appended to the X-Failed-Hosts header sent
                // with the next attempt. Example: if hosts a and b fail, the request to c carries
                // "a,b".
                if (i != size) {
                    if (sb5.length() != 0) {
                        sb5.append(",");
                    }
                    sb5.append(host2);
                    map5.put("X-Failed-Hosts", sb5.toString());
                }
            }

            // The error text and code come from the last host's response only.
            if (string == null) {
                String string2;
                if (resultOrError != null) {
                    string2 = StringConcat.appendAll(new StringBuilder("response: code=").append(resultOrError.code).append(", error="),
                            (String) resultOrError.error, ", dataForService=", str3);
                }
                else {
                    String str7 = "response==null, dataForService=";
                    string2 = StringHelpers.concatTwo(str7, str3);
                }
                adRequest1.info.report(0, 1, 2002, string2);
                AdErrorCode reason;
                if (resultOrError == null) {
                    reason = AdErrorCode.INTERNAL_EXCEPTION;
                } else {
                    int i6 = resultOrError.code;
                    String description = i6 + " \u2013 " + (String) resultOrError.error;
                    // A 200 whose body was rejected counts as an invalid response, and 408 and 504
                    // both map to TIMEOUT. Any other code gets a new error code described as "code
                    // – error", for example "502 – Bad Gateway".
                    switch (i6) {
                        case 200 -> reason = AdErrorCode.INVALID_RESPONSE;
                        case 403 -> reason = AdErrorCode.FORBIDDEN;
                        case 404 -> reason = AdErrorCode.NOT_FOUND;
                        case 408 -> reason = AdErrorCode.TIMEOUT;
                        case 500 -> reason = AdErrorCode.SERVER_ERROR;
                        case 504 -> reason = AdErrorCode.TIMEOUT;
                        default -> reason = new AdErrorCode(description);
                    }
                }

                session.e(null, ResponseMeta.of(reason), adContext1);
            } else {
                // The start time was taken before the loop, so this network timing includes every
                // host attempt.
                adContext1.recordTiming(1, System.currentTimeMillis() - currentTimeMillis);
                long parseStartedAt = System.currentTimeMillis();

                ArrayList list = new ArrayList<>();
                ResponseHandler handler = (ResponseHandler) session.b;
                AdLog parser = handler.createParser();
                // The same meta object is passed to the parse, resolve, processing and delivery
                // calls, so any changes made by one are seen by the next.
                ResponseMeta meta = new ResponseMeta(14, false);
                ServiceRequest serviceRequest = new ServiceRequest(sb2, str3);
                ParserSettings parserSettings = (ParserSettings) session.d;
                // The parser fills list, which is then stored as a comma-joined "hosts" statistic,
                // or as null when empty.
                AdResult dataAsArray = parser.parse(string, serviceRequest, null, (AdRequest) session.c_4, parserSettings, adContext1, list, meta);
                adContext1.recordTiming(2, System.currentTimeMillis() - parseStartedAt);

                ((StatBundle) dataBuilder.metadata).put("hosts", list.isEmpty() ? null : TextUtils.join(",", list));

                // The extra resolve step runs only when the handler asks for it; otherwise the
                // parse result goes on unchanged.
                AdResult adResult = handler.shouldResolve() ? session.a(serviceRequest.payload, dataAsArray, parser, adContext1, meta) : dataAsArray;

                long processStartedAt = System.currentTimeMillis();
                AdResult finalResult = session.g(adResult, meta);
                adContext1.recordTiming(3, System.currentTimeMillis() - processStartedAt);

                session.e(finalResult, meta, adContext1);
                return;
            }
        } else {
            // A null base URL skips all network work and reports code 1003 with NOT_INITIALIZED.
            adRequest1.info.report(0, 0, 1003, "adService == null");
            session.e(null, ResponseMeta.of(AdErrorCode.NOT_INITIALIZED), adContext1);
        }
        return;
    }

    @Override
    public boolean next() {
        return false;
    }

    public boolean isTestMode() {
        Boolean flag = Boolean.FALSE;
        // Boolean.equals(null) is false, so each negated check is true and the method always
        // returns true.
        return !flag.equals(null) && !flag.equals(null) && !flag.equals(null);
    }

    /**
     * Keeps the registrar's order. Each component with a non-null name is rebuilt with all fields
     * copied except its factory, which becomes a ComponentFactory wrapping the name and the
     * original component. Unnamed components are added unchanged.
     */
    public List wrapComponents(ComponentRegistrar registrar) {
        ArrayList arrayList = new ArrayList();
        Iterator it = registrar.getComponents().iterator();
        while (it.hasNext()) {
            ComponentInfo cVar = (ComponentInfo) it.next();
            String str = cVar.name;
            if (str != null) {
                ComponentFactory originalComponentFactory = new ComponentFactory(2, str, cVar);
                cVar = new ComponentInfo(str, cVar.interfaces, cVar.dependencies, cVar.type, cVar.instantiation, originalComponentFactory, cVar.publishedEvents);
            }
            arrayList.add(cVar);
        }
        return arrayList;
    }

    @Override
    public Object get() {
        // Each type maps to one static call. Cases 0, 3 and 8 are narrowed to int, so they come
        // back as Integer, and any type without a case, such as 11 or 21, uses the default branch.
        switch (this.type) {
            case 0: {
                List flags = zzfx.a;
                return (int) zzoy.zzx();
            }
            case 1: {
                List flags = zzfx.a;
                return zzoy.zzaa();
            }
            case 2: {
                List flags = zzfx.a;
                return zzoy.zzk();
            }
            case 3: {
                List flags = zzfx.a;
                return (int) zzoy.zzW();
            }
            case 4: {
                List flags = zzfx.a;
                return zzoy.zzc();
            }
            case 5: {
                List flags = zzfx.a;
                return zzpq.zzb();
            }
            case 6: {
                List flags = zzfx.a;
                return zzrg.zzb();
            }
            case 7: {
                List flags = zzfx.a;
                return zzpn.zzc();
            }
            case 8: {
                List flags = zzfx.a;
                return (int) zzoy.zzam();
            }
            case 9: {
                List flags = zzfx.a;
                return zzql.zzc();
            }
            case 10: {
                List flags = zzfx.a;
                return zzov.zza();
            }
            default: {
                List flags = zzfx.a;
                return zzoy.zza();
            }
        }
    }
}
