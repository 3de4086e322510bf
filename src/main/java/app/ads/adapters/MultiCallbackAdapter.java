/*
 * Acts as one adapter for many unrelated callback, parser and factory roles, chosen by the pair of
 * values fixed at construction: the int kind and the Object target. Most methods cast target to
 * the type their role needs, so calling a method from a role other than the one the instance was
 * built for fails with ClassCastException. The kind value is read only by the one-argument
 * constructor, close and createLoader; every other method depends on target's type alone. The
 * roles include forwarding rewarded and interstitial ad events to listeners, parsing MP4-boxed
 * WebVTT cues, and reading a cached settings JSON file. Others merge Firestore document changes
 * and decode values, feed a ByteBuffer range to digests, and send Messenger messages.
 */
package app.ads.adapters;

import loading.ActionEvent;
import loading.ColorKt;
import loading.PremiumUserEventType;
import loading.ResultHolder;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.datastore.preferences.protobuf.o0_2;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.common.api.internal.H_2;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.ByteString;
import com.google.protobuf.R0_2;

import ad.banner.AdChoicesDialog;
import ad.banner.AdChoicesSelection;
import adsdk.AdConfig;
import adsdk.AdData;
import ad.banner.AdLog;
import adsdk.BannerAdListener;
import ad.banner.BannerAdView;
import adsdk.BannerHost;
import adsdk.BannerListener;
import adsdk.CallbackRunnable;
import adsdk.CardItem;
import adsdk.CardLayoutManager;
import adsdk.CardRecyclerView;
import adsdk.ClickArea;
import adsdk.ClickHandler;
import adsdk.InterstitialController;
import ad.banner.StoreAdInfo;
import adsdk.TrackingParams;
import ad.banner.ViewabilityContext;
import adsdk.ViewabilityListener;
import adsdk.VisibilityListener;

import targetadapter.InterstitialAdapter;
import targetadapter.InterstitialAdapterListener;

import tracking.AdSession;

import app.adapter.CallbackAdapter;
import tasks.ScheduledTask;
import app.dispatch7.TaggedDispatcher;

import xmlconfig.ConfigXmlReader;
import xmlconfig.ViewModelListener;

import checks.ViewModelHelper;
import fileio.IoUtils;
import storage.DirectoryHolder;

import objectpool.ObjectPool;
import pool.PoolSource;
import pooling.PoolFactory;
import decoders.PooledResource;
import respool.ResourcePool;

import modelload.DataLoader;
import modelload.DataRegistry;
import modelload.LoaderCallback;
import modelload.LoaderEventListener;
import modelload.LoaderListener;
import modelload.ResourceLoader;
import modelload.StreamLoader;
import loaders.DefaultLoader;

import fetch.AssetDataSource;
import fetch.ContentDataSource;
import fetch.DataSource;

import mediautil.Consumer;
import mediautil.ParserChecks;
import mediautil.PlainTextCueParser;
import mediautil.Platform;
import cues.TextCue;
import cues.TextCueBuilder;
import subtitles.ParseOptions;
import subtitles.SubtitleParser;
import subtitles.TimedCues;
import webvtt.WebVttParser;
import vtt.WebVttCueSettings;
import text.Charsets;

import chunks.MediaLoadable;
import chunks.MediaPeriodLoader;
import events.EventDispatcher;

import pangle.PangleRewardedAd;
import pangleutil.PangleErrors;

import changes.ChangeType;
import changes.DocumentChange;
import model.DatabaseId;
import model.DocumentEntry;
import model.DocumentKey;
import model.DocumentValue;
import model.ResourcePath;
import model.ValueTypeResolver;
import values.BytesValue;
import values.DocumentReference;
import values.GeoValue;
import values.VectorValue;
import app.ad.Item;
import app.ad.ItemList;
import app.ad.StringResources;
import enums.EnumOrdinals;
import logging.Logger;
import valuetypes.ValueEnums;

import session.PlaybackSession;
import clock.ElapsedClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public final class MultiCallbackAdapter implements SettingsScreen, BannerAdListener, VisibilityListener, BannerListener, ViewModelListener, PAGRewardedAdInteractionListener, ColorKt, SubtitleParser, PoolFactory, LoaderListener, LoaderCallback, LoaderEventListener {
    /**
     * Selects the branch in the one-argument constructor (15, 18, 22 or any other value), in close
     * (5 or any other value) and in createLoader (19, 20, 21 or any other value); other methods
     * ignore it.
     */
    public final int kind;
    /**
     * The one object every role works on; it is set once and never replaced, so its runtime type
     * fixes which methods can be called.
     */
    public final Object target;

    /**
     * Builds its own target from kind: 15 gives the PlainTextCueParser that parse reads, 18 the
     * TreeMap that mergeDocumentChange fills, and 22 the ObjectPool of size 5 that createLoader's
     * default branch wraps; any other value gives a SparseArray.
     */
    public MultiCallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.target = new PlainTextCueParser();
                return;
            case 18:
                this.target = new TreeMap();
                return;
            case 22:
                this.target = new ObjectPool(5);
                return;
            default:
                this.target = new SparseArray();
                return;
        }
    }

    /**
     * The caller must pair target and kind consistently, for example kind 5 with a BannerAdView so
     * close dismisses its dialog, or kind 19 with an AssetManager for createLoader.
     */
    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCallbackAdapter(ByteBuffer buffer) {
        this.kind = 0;
        // The slice starts at the caller's current position and shares its bytes, so offsets in
        // feedDigests count from that position and moving this slice's limit and position leaves
        // the caller's buffer markers alone.
        this.target = buffer.slice();
    }

    public MultiCallbackAdapter(DirectoryHolder directoryHolder) {
        this.kind = 1;
        // Kind 1 marks the settings-cache role; the file is only named here, and
        // loadCachedSettings checks whether it exists.
        this.target = new File((File) directoryHolder.directory, "com.crashlytics.settings.json");
    }

    /**
     * A tap on a card that is only partly visible scrolls that card into its snap position instead
     * of selecting it; only a clickable view on a fully visible card reaches the click dispatcher.
     * Example: with cards 2 to 4 fully visible, a tap on card 5 scrolls, while a tap on card 3
     * dispatches card 3.
     */
    public void handleItemClick(View view, AdChoicesSelection adChoicesSelection) {
        CardRecyclerView cardRecyclerView = (CardRecyclerView) this.target;
        if (cardRecyclerView.clicksBlocked) {
            return;
        }
        // Null means the tapped view is not inside any card, so there is nothing to scroll to or
        // select.
        View findContainingItemView = cardRecyclerView.getCardLayoutManager().findContainingItemView(view);
        if (findContainingItemView == null) {
            return;
        }
        CardLayoutManager cardLayoutManager = cardRecyclerView.getCardLayoutManager();
        int firstCompletelyVisibleItemPosition = cardLayoutManager.findFirstCompletelyVisibleItemPosition();
        int position = cardLayoutManager.getPosition(findContainingItemView);
        int lastCompletelyVisibleItemPosition = cardLayoutManager.findLastCompletelyVisibleItemPosition();
        // When snapDisabled is set, a partly visible card skips the scroll and falls through to
        // the selection branch.
        if ((firstCompletelyVisibleItemPosition > position || position > lastCompletelyVisibleItemPosition) && !cardRecyclerView.snapDisabled) {
            // Only the horizontal component ([0]) of the snap distance is used, so the list
            // scrolls sideways and never vertically.
            cardRecyclerView.smoothScrollBy(cardRecyclerView.snapHelper.calculateDistanceToFinalSnap(cardRecyclerView.getCardLayoutManager(), findContainingItemView)[0], 0);
        } else if (view.isClickable() && cardRecyclerView.selectionListener != null && cardRecyclerView.items != null) {
            CardItem cardItem = (CardItem) cardRecyclerView.items.get(cardRecyclerView.getCardLayoutManager().getPosition(findContainingItemView));
            // The selection listener must be a CallbackAdapter whose owner is a ScheduledTask; its
            // handler and host are cast in turn, and a null handler drops the click silently.
            ScheduledTask scheduledTask = (ScheduledTask) ((CallbackAdapter) cardRecyclerView.selectionListener).owner;
            TaggedDispatcher taggedDispatcher = (TaggedDispatcher) scheduledTask.handler;
            if (taggedDispatcher != null) {
                taggedDispatcher.dispatchClick(cardItem, null, 1, AdLog.toClickArea(adChoicesSelection), ((BannerHost) scheduledTask.host).getView().getContext());
            }
        }
    }

    @Override
    public void setMuted(boolean z) {
        ((InterstitialController) this.target).muted = z;
    }

    @Override
    public long size() {
        // This is the slice's capacity, which is the number of bytes the source buffer had
        // remaining when this object was built.
        return ((ByteBuffer) this.target).capacity();
    }

    @Override
    public void close() {
        // Kind 5 closes a banner by dismissing its AdChoices dialog if one is open; any other kind
        // treats target as an InterstitialAdapter and reports the dismissal to its listener.
        switch (this.kind) {
            case 5: {
                AdChoicesDialog adChoicesDialog = ((BannerAdView) this.target).adChoicesDialog;
                if (adChoicesDialog != null) {
                    adChoicesDialog.dismiss();
                }
                return;
            }
            default: {
                InterstitialAdapter adapter = (InterstitialAdapter) this.target;
                InterstitialAdapterListener listener = adapter.listener;
                if (listener != null) {
                    listener.onDismiss(adapter);
                }
                return;
            }
        }
    }

    @Override
    public void onFailedToShow() {
        // Like onClick and close, this only forwards the event, and only when a listener is
        // attached.
        InterstitialAdapter adapter = (InterstitialAdapter) this.target;
        InterstitialAdapterListener listener = adapter.listener;
        if (listener != null) {
            listener.onFailedToShow(adapter);
        }
    }

    @Override
    public void onLoad() {
        // The session created here is stored in adContext so that onDisplay can start it; if
        // onDisplay runs first, adContext is null and only the listener is told.
        InterstitialAdapter adapter = (InterstitialAdapter) this.target;
        TrackingParams trackingParams = (TrackingParams) adapter.resultCallback;
        AdSession adSession = new AdSession(trackingParams.source, "myTarget", 4);
        adSession.config = trackingParams.config;
        adapter.adContext = adSession;
    }

    @Override
    public void onDisplay() {
        InterstitialAdapter adapter = (InterstitialAdapter) this.target;
        AdSession adSession = adapter.adContext;
        if (adSession != null) {
            // The session is started before the impression is tracked on it.
            adSession.start();
            adapter.adContext.trackImpression();
        }
        InterstitialAdapterListener listener = adapter.listener;
        if (listener != null) {
            listener.onDisplay(adapter);
        }
    }

    @Override
    public void onClick() {
        InterstitialAdapter adapter = (InterstitialAdapter) this.target;
        InterstitialAdapterListener listener = adapter.listener;
        if (listener != null) {
            listener.onClick(adapter);
        }
    }

    @Override
    public void onCompleted() {
        ((InterstitialAdapter) this.target).getClass();
    }

    @Override
    public DataSource buildFetcher(Uri uri) {
        return new ContentDataSource((ContentResolver) this.target, uri, 1);
    }

    @Override
    public DataSource buildFetcher(AssetManager assetManager, String path) {
        return new AssetDataSource(assetManager, path, 0);
    }

    /**
     * Each call builds a new PooledResource over the pool source's resource pool and entry pool.
     */
    @Override
    public Object obtainProgram() {
        PoolSource poolSource = (PoolSource) this.target;
        return new PooledResource((ResourcePool) poolSource.resourcePool, (android.support.v4.media.session.w_2) poolSource.entryPool);
    }

    @Override
    public void onAdClicked() {
        // The Pangle callbacks below only forward to the mediation callback, and each does nothing
        // while adCallback is null.
        MediationAdCallback mediationAdCallback = ((PangleRewardedAd) this.target).adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        MediationAdCallback mediationAdCallback = ((PangleRewardedAd) this.target).adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdClosed();
        }
    }

    @Override
    public void onAdShowed() {
        PangleRewardedAd rewardedAd = (PangleRewardedAd) this.target;
        MediationAdCallback mediationAdCallback = rewardedAd.adCallback;
        if (mediationAdCallback != null) {
            // The ad is reported as opened before its impression is reported.
            mediationAdCallback.onAdOpened();
            rewardedAd.adCallback.reportAdImpression();
        }
    }

    @Override
    public void onEmpty() {
    }

    @Override // com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
    public void onUserEarnedReward(PAGRewardItem rewardItem) {
        MediationRewardedAdCallback mediationRewardedAdCallback = ((PangleRewardedAd) this.target).adCallback;
        if (mediationRewardedAdCallback != null) {
            mediationRewardedAdCallback.onUserEarnedReward();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
    public void onUserEarnedRewardFail(int i, String str) {
        // A failed reward is only logged as an adapter error built from the code and message; the
        // mediation callback is not told.
        AdError error = PangleErrors.createAdapterError(i, "Failed to reward user: " + str);
        Log.d(PangleMediationAdapter.TAG, error.toString());
    }

    @Override
    public void reportSplitInstallErrors() throws IOException, XmlPullParserException {
        ((ConfigXmlReader) this.target).readElement("split-install-errors", new H_2((ConfigXmlReader) this.target, 13));
    }

    @Override
    public void reportStore(StoreAdInfo storeAdInfo, View view) {
        AdLog.log(null, "InterstitialAdImagineEngine$InterstitialImageListener: Ad shown, banner Id = " + storeAdInfo.bannerId);
        InterstitialController interstitialController = (InterstitialController) this.target;
        ViewabilityContext viewabilityContext = interstitialController.viewability;
        // Any earlier viewability tracker is stopped before it is replaced, so at most one tracker
        // from this method stays running.
        if (viewabilityContext != null) {
            viewabilityContext.stop();
        }
        AdData adData = (AdData) interstitialController.adData;
        interstitialController.viewability = ViewabilityContext.create(adData.viewabilitySettings, adData.stats, new CallbackRunnable(interstitialController, 1));
        interstitialController.viewability.listener = new ViewabilityListener(1, interstitialController, view);
        // Tracking starts at once only if the controller is already visible; otherwise the new
        // tracker is created but not started here.
        if (interstitialController.visible) {
            interstitialController.viewability.start(view);
        }
        AdLog.log(null, "InterstitialAdImagineEngine: Ad shown, banner Id = " + storeAdInfo.bannerId);
    }

    @Override
    public void setProgress(double d) {
        ((InterstitialController) this.target).updateProgress(d);
    }

    @Override
    public void parse(byte[] data, int offset, int length, ParseOptions options, Consumer consumer) {
        // Walks top-level MP4 boxes in data[offset, offset+length), each with an 8-byte header of
        // size then type. Cue boxes each add one cue, and all other boxes are skipped whole.
        PlainTextCueParser buffer = (PlainTextCueParser) this.target;
        // Setting the limit to offset+length first makes bytesLeft stop at the end of the given
        // range rather than at the end of the array.
        buffer.reset(data, offset + length);
        buffer.setPosition(offset);
        ArrayList list = new ArrayList<>();
        while (buffer.bytesLeft() > 0) {
            // The check throws when fewer than 8 bytes remain, so a truncated header fails instead
            // of being read past the range.
            ParserChecks.check("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
            int boxSize = buffer.readInt();
            // 'vttc' box: one cue made of child boxes
            if (buffer.readInt() == 1987343459) {
                // The count starts after the 8-byte header. Example: for a 40-byte cue box, 32
                // bytes of children remain; a 20-byte child uses 8 header bytes plus 12 payload
                // bytes, leaving 12.
                int remaining = boxSize - 8;
                CharSequence cueText = null;
                TextCueBuilder cueBuilder = null;
                while (remaining > 0) {
                    ParserChecks.check("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = buffer.readInt();
                    int childType = buffer.readInt();
                    remaining -= 8;
                    int payloadSize = childSize - 8;
                    byte[] bytes = buffer.data;
                    int position = buffer.position;
                    int sdkVersion = Platform.sdkVersion;
                    // The payload is decoded as UTF-8 at the current position before skipBytes
                    // moves past it, so the position always lands on the next child header.
                    String payload = new String(bytes, position, payloadSize, Charsets.UTF_8);
                    buffer.skipBytes(payloadSize);
                    remaining -= payloadSize;
                    // 'sttg': cue settings
                    if (childType == 1937011815) {
                        WebVttCueSettings cueSettings = new WebVttCueSettings();
                        WebVttParser.parseSettings(payload, cueSettings);
                        // If a cue box holds several settings boxes, the last one wins; the same
                        // holds for text boxes.
                        cueBuilder = cueSettings.toBuilder();
                        continue;
                    }
                    // 'payl': cue text
                    if (childType == 1885436268) {
                        cueText = WebVttParser.parseText(null, payload.trim(), Collections.emptyList());
                    }
                }
                // A cue box with no text child still gives a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }
                TextCue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    cue = cueBuilder.build();
                } else {
                    Pattern pattern = WebVttParser.pattern;
                    WebVttCueSettings cueSettings = new WebVttCueSettings();
                    cueSettings.text = cueText;
                    cue = cueSettings.toBuilder().build();
                }
                list.add(cue);
                continue;
            }
            // Skips the payload of a box that is not a cue box, whose header was already read.
            buffer.skipBytes(boxSize - 8);
        }
        // One TimedCues carries every cue from this range, possibly none, with the same sentinel
        // value for both times.
        consumer.accept(new TimedCues(list, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Returns the parsed JSON from the cache file, or null when the file is missing or when
     * opening, reading or parsing throws; such errors are logged, not rethrown.
     */
    public JSONObject loadCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject object = null;
        FileInputStream stream = null;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                stream = new FileInputStream(file);
                object = new JSONObject(IoUtils.streamToString(stream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // This runs on every path, including when the file was missing and no stream was
            // opened.
            IoUtils.closeOrLog(stream, "Error while closing settings cache file.");
        }
        return object;
    }

    @Override
    public void notifyStarted(StoreAdInfo storeAdInfo) {
        ((InterstitialController) this.target).notifyStarted(storeAdInfo);
    }

    /**
     * Handles the click with the configured click settings, notifies the click listener, tracks
     * the event, and only then closes the ad.
     */
    @Override
    public void onAdClick(StoreAdInfo storeAdInfo, String str, int i, ClickArea clickArea, Context context) {
        InterstitialController interstitialController = (InterstitialController) this.target;
        ClickHandler clickHandler = new ClickHandler(((AdConfig) interstitialController.params.config).clickSettings);
        AdData adData = (AdData) interstitialController.adData;
        clickHandler.handleClick(adData, i, clickArea, context);
        String bannerId = adData.bannerId;
        interstitialController.clickListener.onClick();
        adData.eventTracker.track(5004);
        interstitialController.close();
    }

    @Override
    public void onClosedByUser(StoreAdInfo storeAdInfo) {
        InterstitialController interstitialController = (InterstitialController) this.target;
        interstitialController.getClass();
        // Unlike onAdClick, the event is tracked on storeAdInfo's tracker, and the closedByUser
        // stat gets a callback bound to the controller before close runs.
        storeAdInfo.eventTracker.track(5004);
        AdLog.trackEvent(storeAdInfo.stats, "closedByUser", 999, new CallbackRunnable(interstitialController, 0));
        interstitialController.close();
    }

    @Override
    public void onLoadCompleted(ActionEvent actionEvent, long elapsedMs, long durationMs, boolean z) {
        MediaLoadable loadable = (MediaLoadable) actionEvent;
    }

    @Override
    public PremiumUserEventType onLoadError(ActionEvent actionEvent, long elapsedMs, long durationMs, IOException exception, int errorCount) {
        MediaLoadable loadable = (MediaLoadable) actionEvent;
        // Whatever the error or errorCount, the result is always ResultHolder.DEFAULT_ACTION.
        if (!((MediaPeriodLoader) this.target).released) {
            EventDispatcher eventDispatcher = ((MediaPeriodLoader) this.target).eventDispatcher;
        }
        return ResultHolder.DEFAULT_ACTION;
    }

    @Override
    public void onProgressUpdate(ActionEvent actionEvent, long elapsedMs, long durationMs) {
        MediaLoadable loadable = (MediaLoadable) actionEvent;
    }

    @Override
    public void feedDigests(MessageDigest[] digests, long offset, int size) {
        ByteBuffer slice;
        // Position and limit are shared mutable state on the buffer, so they are set and the slice
        // is taken under its lock; the digests then read from the private slice outside the lock.
        synchronized ((ByteBuffer) this.target) {
            int start = (int) offset;
            ((Buffer) this.target).limit(start + size);
            ((Buffer) this.target).position(start);
            slice = ((ByteBuffer) this.target).slice();
        }
        for (MessageDigest digest : digests) {
            ((Buffer) slice).position(0);
            digest.update(slice);
        }
    }

    /**
     * Collapses successive changes to one document key into a single net change. Examples: ADDED
     * then MODIFIED stays ADDED with the new document; ADDED then REMOVED drops the key; MODIFIED
     * then REMOVED becomes REMOVED with the earlier document; REMOVED then ADDED becomes MODIFIED.
     */
    public void mergeDocumentChange(DocumentChange documentChange) {
        DocumentEntry documentEntry = documentChange.document;
        DocumentKey documentKey = documentEntry.key;
        TreeMap treeMap = (TreeMap) this.target;
        DocumentChange existingChange = (DocumentChange) treeMap.get(documentKey);
        if (existingChange == null) {
            treeMap.put(documentKey, documentChange);
            return;
        }
        ChangeType added = ChangeType.ADDED;
        ChangeType metadata = ChangeType.METADATA;
        ChangeType oldType = existingChange.type;
        ChangeType newType = documentChange.type;
        // The order of these tests matters: an earlier METADATA change is replaced outright by any
        // later change other than ADDED, including another METADATA change.
        if (newType != added && oldType == metadata) {
            treeMap.put(documentKey, documentChange);
        } else {
            ChangeType removed = ChangeType.REMOVED;
            if (newType == metadata && oldType != removed) {
                // A later METADATA change keeps the earlier change type but takes the newer
                // document.
                treeMap.put(documentKey, new DocumentChange(oldType, documentEntry));
            } else {
                ChangeType modified = ChangeType.MODIFIED;
                if (newType == modified && oldType == modified) {
                    treeMap.put(documentKey, new DocumentChange(modified, documentEntry));
                } else if (newType == modified && oldType == added) {
                    treeMap.put(documentKey, new DocumentChange(added, documentEntry));
                } else if (newType == removed && oldType == added) {
                    treeMap.remove(documentKey);
                } else if (newType == removed && oldType == modified) {
                    // A removal keeps the document from the earlier change rather than the one
                    // being removed.
                    treeMap.put(documentKey, new DocumentChange(removed, existingChange.document));
                } else {
                    // Every combination not handled above, such as ADDED after ADDED, ends in
                    // fail, and the following throw null means this path never returns normally.
                    if (newType != added || oldType != removed) {
                        StringResources.fail("Unsupported combination of changes %s after %s", newType, oldType);
                        throw null;
                    }
                    treeMap.put(documentKey, new DocumentChange(modified, documentEntry));
                }
            }
        }
    }

    /**
     * Keys are cast to String and each value is decoded by decodeValue, so nested maps recurse
     * through both methods.
     */
    public HashMap convertMap(Map map) {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            hashMap.put((String) entry.getKey(), decodeValue((Item) entry.getValue()));
        }
        return hashMap;
    }

    /**
     * ValueTypeResolver.typeOrder picks the branch; arrays and maps recurse back into this method,
     * and an unknown order fails.
     */
    public Object decodeValue(Item item) {
        int typeOrder = ValueTypeResolver.typeOrder(item);
        Object result = null;
        switch (typeOrder) {
            case 0:
                return null;
            case 1:
                return item.getBooleanValue();
            case 2:
                // A numeric value becomes a Long when its value case matches 3 and a Double
                // otherwise.
                return EnumOrdinals.matches(item.getValueTypeCase(), 3) ? (Object) Long.valueOf(item.getIntegerValue()) : Double.valueOf(item.getDoubleValue());
            case 3: {
                R0_2 timestamp = item.getTimestampValue();
                return new Timestamp(timestamp.j(), timestamp.i());
            }
            case 4: {
                // The server-timestamp setting decides the result: behavior 1 gives a Timestamp
                // from o0_2.D, behavior 2 decodes the item from o0_2.E when it is not null, and
                // any other value yields null.
                int behavior = EnumOrdinals.ordinalOf(ValueEnums.serverTimestampBehavior);
                if (behavior != 1) {
                    if (behavior == 2) {
                        Item previousValue = o0_2.E(item);
                        if (previousValue != null) {
                            result = decodeValue(previousValue);
                        }
                    }
                } else {
                    R0_2 localWriteTime = o0_2.D(item);
                    result = new Timestamp(localWriteTime.j(), localWriteTime.i());
                }
                return result;
            }
            case 5:
                return item.getStringValue();
            case 6: {
                ByteString byteString = item.getBytesValue();
                ViewModelHelper.checkNotNull(byteString, "Provided ByteString must not be null.");
                return new BytesValue(byteString);
            }
            case 7: {
                ResourcePath resourcePath = DocumentValue.parsePath(item.getReferenceValue());
                // The reference must have more than three segments shaped like
                // projects/P/databases/D. Example: projects/p/databases/d/documents/c/x gives
                // project p and database d.
                StringResources.hardAssert(resourcePath.segments.size() > 3 && resourcePath.getSegment(0).equals("projects") && resourcePath.getSegment(2).equals("databases"), "Tried to parse an invalid resource name: %s", resourcePath);
                String projectId = resourcePath.getSegment(1);
                String databaseId = resourcePath.getSegment(3);
                DatabaseId referencedDatabase = new DatabaseId(projectId, databaseId);
                DocumentKey documentKey = DocumentKey.fromName(item.getReferenceValue());
                FirebaseFirestore firestore = (FirebaseFirestore) this.target;
                DatabaseId currentDatabase = firestore.c;
                // A reference into another database is only logged, and the returned reference is
                // still bound to the current Firestore instance.
                if (!referencedDatabase.equals(currentDatabase)) {
                    Object[] objArr = new Object[5];
                    objArr[0] = documentKey.path;
                    objArr[1] = projectId;
                    objArr[2] = databaseId;
                    objArr[3] = currentDatabase.projectId;
                    objArr[4] = currentDatabase.databaseId;
                    Logger.log(2, "DocumentSnapshot", "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.", objArr);
                }
                return new DocumentReference(documentKey, firestore);
            }
            case 8:
                return new GeoValue(item.getGeoPointValue().getLatitude(), item.getGeoPointValue().getLongitude());
            case 9: {
                ItemList itemList = item.getArrayValue();
                // The list is pre-sized to the element count and keeps element order.
                ArrayList arrayList = new ArrayList(itemList.getValuesCount());
                for (Item element : (List<Item>) itemList.getValuesList()) {
                    arrayList.add(decodeValue(element));
                }
                return arrayList;
            }
            case 10: {
                // A vector is stored as a map whose value field holds an array; each element is
                // read as a double.
                List values = ((Item) item.getMapValue().getFieldsMap().get("value")).getArrayValue().getValuesList();
                double[] dArr = new double[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    dArr[i] = ((Item) values.get(i)).getDoubleValue();
                }
                return new VectorValue(dArr);
            }
            case 11:
                return convertMap(item.getMapValue().getFieldsMap());
            default:
                StringResources.fail("Unknown value type: ".concat(ValueEnums.typeName(item.getValueTypeCase())));
                throw null;
        }
    }

    public void syncTime() {
        // Reads the clock offset under its lock, or a sentinel when the clock has not been
        // initialized, then stores it in the session and calls update(true).
        PlaybackSession playbackSession = (PlaybackSession) this.target;
        long offset;
        synchronized (ElapsedClock.LOCK) {
            offset = ElapsedClock.initialized ? ElapsedClock.offsetMs : -9223372036854775807L;
        }
        playbackSession.timeOffsetMs = offset;
        playbackSession.update(true);
    }

    public void notifyChildrenChanged(String str, List list, Bundle bundle) throws RemoteException {
        Bundle bundle2 = new Bundle();
        bundle2.putString("data_media_item_id", str);
        bundle2.putBundle("data_options", bundle);
        bundle2.putBundle("data_notify_children_changed_options", null);
        // A null list leaves the key out, and a list that is not an ArrayList is copied into one
        // so it can be stored in the bundle.
        if (list != null) {
            bundle2.putParcelableArrayList("data_media_item_list", list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
        }
        // Sent with message code 3 through sendMessage.
        sendMessage(3, bundle2);
    }

    /**
     * Every message sent here has arg1 set to 2 and goes through the Messenger held as target.
     */
    public void sendMessage(int i, Bundle bundle) throws RemoteException {
        Message messageObtain = Message.obtain();
        messageObtain.what = i;
        messageObtain.arg1 = 2;
        messageObtain.setData(bundle);
        ((Messenger) this.target).send(messageObtain);
    }

    @Override
    public DataLoader createLoader(DataRegistry registry) {
        // Kind 19 builds a ResourceLoader over an AssetManager and passes this adapter in; kind 20
        // builds one over Resources that delegates to the registry's Uri-to-AssetFileDescriptor
        // loader; kind 21 gives a StreamLoader; any other kind wraps target as an ObjectPool.
        switch (this.kind) {
            case 19:
                return new ResourceLoader(0, (AssetManager) this.target, this);
            case 20: {
                DataLoader dataLoader = registry.build(Uri.class, AssetFileDescriptor.class);
                return new ResourceLoader((Resources) this.target, dataLoader);
            }
            case 21:
                return new StreamLoader(this);
            default:
                return new DefaultLoader((ObjectPool) this.target);
        }
    }
}
