/*
 * One class serves many unrelated callback and wrapper roles: the int kind picks a role and the
 * untyped payload holds the object that role delegates to. Constructors either build a payload
 * from kind, take one from the caller, or derive one (cubic segment rows, an insets controller
 * chosen by SDK level, a copied tag map). Interface methods cast payload to the type their role
 * expects, so calling a method that does not match how the instance was built fails with
 * ClassCastException. Only then() and onFailure() branch on kind.
 */
package app.versions;

import analytics.EventListener;

import app.animation.FormatUtils;
import app.flow.ErrorLogListener;
import app.flow.MultiTypeHandler;
import app.image.request.RequestTags;
import app.player.CubicSegment;
import app.ui.AppComponent;
import app.ui.ScopeModule;
import app.ui.util2.AppUtils;

import auth.AuthException;

import barcode.Writer;
import barcode.matrix.BitMatrix;
import barcode.writer.UpcAWriter;

import callback.ResultCallback;

import common.Logger;
import common.StateCounter;

import component.ProviderSet;

import drawable.ResourceWrapper;

import engine.Resource;

import events.EventDispatcher;

import handler.ResultHandler;

import inject.Provider;

import insets.InsetsApi30Controller;
import insets.InsetsApi35Controller;
import insets.InsetsCompat;
import insets.InsetsDefaultController;
import insets.InsetsListener;

import layout.InsetsState;

import load.RequestOptions;

import migration.Providers;

import options.CallOptions;
import options.CallOptionsProvider;

import playback.AdContext;
import playback.MusicServiceConnection;

import provider.CombinedProvider;

import result.ResultFactory;

import stream.DataListener;

import tracking.EventLogger;

import transcode.ReportListener;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.User;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzz;
import com.yandex.mobile.ads.rewarded.Reward;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.MapsKt;

/**
 * Each method below is meaningful only for the kind and payload type it casts to.
 */
public final class MultiTypeHolder
        implements OnFailureListener, ReportListener, Continuation,
        DataListener, Writer, RewardItem, EventListener, InsetsListener {
    public static volatile MultiTypeHolder sharedInstance = null;
    public final int kind;
    public Object payload;

    /**
     * Kinds 23, 11, 13 and 5 get null, a CopyOnWriteArrayList, a UPC-A writer or a counter at
     * zero. Every other kind gets an empty HashSet, the type UserAgentBuilder casts its registry
     * payload to.
     */
    public MultiTypeHolder(int type) {
        this.kind = type;
        switch (type) {
            case 23:
                payload = null;
                break;
            case 11:
                payload = new CopyOnWriteArrayList<>();
                break;
            case 13:
                payload = new UpcAWriter(0);
                break;
            case 5:
                payload = new StateCounter(0);
                break;
            default:
                payload = new HashSet<>();
                break;
        }
    }

    /**
     * Leaves payload null; the boolean is not stored.
     */
    public MultiTypeHolder(int type, boolean isBroadcaster) {
        super();
        this.kind = type;
    }

    /**
     * Adopts the caller's object as payload for any kind, such as the Bundle, Reward, credential
     * or stream that methods below cast to.
     */
    public MultiTypeHolder(Object initialPayload, int type) {
        this.kind = type;
        this.payload = initialPayload;
    }

    /**
     * Kind 2 turns per-segment type codes, knot x values and per-knot coefficient rows into rows
     * of CubicSegment. There is one row per gap, so n knots give n-1 rows; types needs at least
     * n-1 entries and coefficients at least n rows, because row k reads coefficient rows k and
     * k+1.
     */
    public MultiTypeHolder(int[] types, float[] xValues, float[][] coefficients) {
        this.kind = 2;
        CubicSegment[][] segmentRows = new CubicSegment[xValues.length - 1][];

        int currentType = 1;
        int lastType = 1;

        for (int segIndex = 0; segIndex < segmentRows.length; segIndex++) {
            // Map the raw type value to an internal tag
            switch (types[segIndex]) {
                // Code 0 maps to tag 3 without touching lastType, so a later code 3 still
                // alternates from the earlier value.
                case 0:
                    currentType = 3;
                    break;
                case 1:
                    lastType = 1;
                    currentType = lastType;
                    break;
                case 2:
                    lastType = 2;
                    currentType = lastType;
                    break;
                case 3:
                    // Code 3 flips between tags 1 and 2: with lastType 1 it yields 2, then 1 at
                    // the next code 3. Codes outside 0 to 5 keep the previous segment's tag.
                    lastType = (lastType == 1) ? 2 : 1;
                    currentType = lastType;
                    break;
                case 4:
                    currentType = 4;
                    break;
                case 5:
                    currentType = 5;
                    break;
            }

            float[] segmentCoeffs = coefficients[segIndex];
            // Half the row length rounded up, so a row of 4 values gives 2 segments.
            CubicSegment[] segment = new CubicSegment[segmentCoeffs.length / 2 + segmentCoeffs.length % 2];

            for (int i = 0; i < segment.length; ++i) {
                // Each segment spans xValues[k] to xValues[k+1], taking pair i of row k as its
                // start values and pair i of row k+1 as its end values.
                segment[i] = new CubicSegment(currentType,
                        xValues[segIndex],
                        xValues[segIndex + 1],
                        coefficients[segIndex][i * 2],
                        coefficients[segIndex][i * 2 + 1],
                        coefficients[segIndex + 1][i * 2],
                        coefficients[segIndex + 1][i * 2 + 1]);
            }

            segmentRows[segIndex] = segment;
        }
        payload = segmentRows;
    }

    /**
     * Kind 4 picks one controller for SDK 35 and up, one for 30 to 34 and one for older levels,
     * each given the view wrapped in a MultiTypeHandler.
     */
    public MultiTypeHolder(Window window, View view) {
        super();
        this.kind = 4;
        MultiTypeHandler bridge = new MultiTypeHandler(view);
        if (Build.VERSION.SDK_INT >= 35) {
            payload = new InsetsApi35Controller(window, bridge);
        } else if (Build.VERSION.SDK_INT >= 30) {
            payload = new InsetsApi30Controller(window, bridge);
        } else {
            payload = new InsetsDefaultController(window, bridge);
        }
    }

    public MultiTypeHolder(AppComponent source, ScopeModule scope) {
        this.kind = 22;
        payload = source;
    }

    /**
     * Kind 9 stores a mutable copy of the tags, so later edits here do not reach requestTags.tags.
     */
    public MultiTypeHolder(RequestTags requestTags) {
        this.kind = 9;
        payload = MapsKt.toMutableMap(requestTags.tags);
    }

    /**
     * Payload must be a Bundle mapping keys to view ids; an absent key returns null without any
     * view lookup.
     */
    public View findViewByKey(NativeAdView adView, String key) {
        Bundle bundle = (Bundle) payload;
        if (bundle.containsKey(key)) {
            return adView.findViewById(bundle.getInt(key));
        }
        return null;
    }

    /**
     * Payload must be a StateCounter; only enable set to true increments the flag, and false does
     * nothing.
     */
    public void setMode(int flag, boolean enable) {
        StateCounter counter = (StateCounter) payload;
        if (enable) {
            counter.increment(flag);
        }
    }

    /**
     * Payload must be a CallOptions set through the Object constructor, and null fails with
     * IllegalStateException. The three base providers are built first because the four
     * CombinedProviders, which differ only in their final int, are handed those same instances.
     */
    public ProviderSet createComponent() {
        CallOptions sessionOptions = (CallOptions) payload;
        if (sessionOptions == null) {
            throw new IllegalStateException(CallOptions.class.getCanonicalName() + " must be set");
        }
        ProviderSet factory = new ProviderSet();
        factory.firstProvider = Providers.create(new CallOptionsProvider(0, sessionOptions));
        factory.secondProvider = Providers.create(new CallOptionsProvider(2, sessionOptions));
        factory.thirdProvider = new CallOptionsProvider(1, sessionOptions);
        factory.firstDerived = Providers.create(
                new CombinedProvider((Provider) factory.firstProvider, (Provider) factory.secondProvider, (CallOptionsProvider) factory.thirdProvider, 2));
        factory.secondDerived = Providers.create(
                new CombinedProvider((Provider) factory.firstProvider, (Provider) factory.secondProvider, (CallOptionsProvider) factory.thirdProvider, 3));
        factory.thirdDerived = Providers.create(
                new CombinedProvider((Provider) factory.firstProvider, (Provider) factory.secondProvider, (CallOptionsProvider) factory.thirdProvider, 0));
        factory.fourthDerived = Providers.create(
                new CombinedProvider((Provider) factory.firstProvider, (Provider) factory.secondProvider, (CallOptionsProvider) factory.thirdProvider, 1));
        return factory;
    }

    /**
     * Payload must be an AppUtils; the value goes straight to seekTo.
     */
    public void setState(int state) {
        ((AppUtils) payload).seekTo(state);
    }

    public void stop() {
        AppUtils player = (AppUtils) payload;
        player.stop();
    }

    /**
     * Logs first, then posts a MusicServiceConnection with code 6 to the dispatcher's handler;
     * without a handler the error is only logged.
     */
    public void onAudioSinkError(Exception e) {
        Logger.logError("MediaCodecAudioRenderer", "Audio sink error", e);
        EventDispatcher dispatcher = ((AdContext) payload).eventDispatcher;
        Handler handler = (Handler) dispatcher.primary;
        if (handler != null) {
            handler.post(new MusicServiceConnection(dispatcher, e, 6));
        }
    }

    // Writer method
    @Override
    public BitMatrix encode(String contents, int format, EnumMap hints) {
        // Only format 15 is accepted. The content gets a leading 0 and goes to the UPC-A writer
        // with format 8, so "12345678901" becomes "012345678901".
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(FormatUtils.describeFormat(format)));
        }
        String upcaNumber = "0" + contents;
        return ((UpcAWriter) payload).encode(upcaNumber, 8, hints);
    }

    // InsetsListener method
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        // Payload must be an InsetsState; left, top and right are copied in (bottom is not) before
        // re-applying, and the same insets object is returned.
        int left = insets.getLeft();
        InsetsState state = (InsetsState) payload;
        state.insetLeft = left;
        state.insetTop = insets.getTop();
        state.insetRight = insets.getRight();
        state.applyInsets();
        return insets;
    }

    // Continuation methods
    @Override
    public Object then(Task task) {
        // Kind 7 fills a missing name or photo from the IdpResponse payload; every other kind
        // treats payload as an AuthCredential.
        switch (kind) {
            case 7: {
                AuthResult result = (AuthResult) task.getResult();
                zzaf user = ((zzz) result).b;
                String profileName = user.g.h;
                Uri profilePhotoUri = user.c0();
                // When both are present no update is made and the result is wrapped in an already
                // completed task.
                boolean nameOrPhotoMissing = TextUtils.isEmpty(profileName) || profilePhotoUri == null;
                if (nameOrPhotoMissing) {
                    IdpResponse response = (IdpResponse) payload;
                    User idpUser = response.b;
                    if (TextUtils.isEmpty(profileName)) {
                        profileName = idpUser.e;
                    }
                    if (profilePhotoUri == null) {
                        profilePhotoUri = idpUser.f;
                    }
                    // A value still null after the fallback to the IdpResponse user is sent as a
                    // delete flag rather than a value.
                    boolean deleteName = profileName == null;
                    boolean deletePhoto = profilePhotoUri == null;
                    profileName = deleteName ? null : profileName;
                    profilePhotoUri = deletePhoto ? null : profilePhotoUri;
                    String photoUrlStr = profilePhotoUri == null ? null : profilePhotoUri.toString();
                    UserProfileChangeRequest profileUpdate = new UserProfileChangeRequest(profileName, photoUrlStr, deleteName, deletePhoto);
                    // A failed update is logged under ProfileMerger, and the chain continues
                    // through a MultiTypeHandler holding the original result.
                    task = user.g0(profileUpdate)
                            .addOnFailureListener(new ErrorLogListener("ProfileMerger", "Error updating profile", 0))
                            .continueWithTask(new MultiTypeHandler(result, 9));
                } else {
                    task = Tasks.forResult(result);
                }
                break;
            }
            default:
                // A failed task is returned unchanged so its exception reaches the next step; only
                // on success is the payload credential passed to f0 on the result's user.
                if (task.isSuccessful()) {
                    AuthResult result = (AuthResult) task.getResult();
                    task = ((zzz) result).b.f0((AuthCredential) payload);
                }
                break;
        }
        return task;
    }

    // OnFailureListener method
    @Override
    public void onFailure(Exception e) {
        // Kind 3 wraps the error in an AuthException with code 2 and hands the resulting Intent to
        // the KickoffActivity payload with 0. Kind 19 and all others turn it into a ResultFactory,
        // delivered to a ResultHandler or a ResultCallback respectively.
        switch (kind) {
            case 3: {
                AuthException ravError = new AuthException(2, e);
                Intent errorResult = IdpResponse.d(ravError);
                KickoffActivity self = (KickoffActivity) payload;
                self.l(0, errorResult);
                break;
            }
            case 19: {
                ResultFactory result = ResultFactory.fromException(e);
                ResultHandler self = (ResultHandler) payload;
                self.deliver(result);
                break;
            }
            default: {
                ResultFactory result = ResultFactory.fromException(e);
                ResultCallback self = (ResultCallback) payload;
                self.deliver(result);
                break;
            }
        }
    }

    // RewardItem methods
    @Override
    public int getAmount() {
        // Payload must be a Reward; both getters forward to it.
        return ((Reward) payload).getAmount();
    }

    @Override
    public String getType() {
        return ((Reward) payload).getType();
    }

    // ReportListener method
    @Override
    public Resource transform(Resource resource, RequestOptions requestOptions) {
        // A null resource passes through as null; otherwise it is wrapped together with the
        // Resources payload.
        if (resource == null) {
            return null;
        }
        return new ResourceWrapper((Resources) payload, resource);
    }

    // EventListener method
    @Override
    public void onEvent(Bundle bundle) {
        // Payload must be an EventLogger; every event goes out with the fixed strings "clx" and
        // "_ae".
        EventLogger logger = (EventLogger) payload;
        logger.logEvent("clx", "_ae", bundle);
    }

    /**
     * Hands the stream over once: payload is cleared, so a second call returns null.
     */
    public InputStream takeStream() {
        InputStream stream = (InputStream) payload;
        payload = null;
        return stream;
    }
} // end MultiTypeHolder
