/*
 * Bundles many small, unrelated roles in one class. Each constructor fixes a kind number and fills
 * two untyped slots and a flag. Each method casts those slots to the types its role expects, so a
 * method may only be used on a holder built for that role. Roles include pending-callback and
 * node-commit batches, ad response parsing with error reports, a noisy-audio receiver toggle, a
 * pausable request tracker, field path checks, a selection layout description and transport
 * shutdown steps. The flag means something different in each role.
 */
package app.dispatch;

import app.common.CallStatus;
import app.common.ClientTransport;
import app.common.ErrorBuilder;

import app.transport.BaseAdLayout;
import app.transport.ButtonLambda;
import app.transport.FieldActions;
import app.transport.RemoteConfigHolder;
import app.transport.ShutdownRunnable;

import app.verification.CallOptions;

import app.model.Options;
import app.model.Path;
import app.model.Record;

import app.userdata.ResponseHolder;

import app.tasks.TaskRunnable;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import androidx.collection.F_2;
import androidx.collection.S;

import belnofen.internal.StringFormat;

import ad.banner.AdLog;
import ad.banner.AdRequest;
import ad.banner.AdTag;
import ad.banner.VerificationScript;

import app.dispatch7.CallbackList;

import app.ads4.Settings;

import app.logging.StringHelpers;

import app.ad.StringResources;

import app.player.PlayerState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

import app.image.ImageBanner;

import app.query.Filter;

import app.sorted.EntryList;
import app.sorted.EntryMap;

import ad.parser.ParserIterator;

import app.resolve.Resolver;

import app.request.PendingRequest;
import app.request.Subscription;

import app.util.Snapshots;

import app.state.Node;
import app.state.NodeRecord;
import app.state.NodeStore;

import app.checks.Checks;

import app.views.ViewUtils;

import app.audio.NoisyReceiver;
import app.audio.SurfaceListener;

import app.selection.Holder;
import app.selection.Range;

import app.playback.Listener;

import app.entries.EntryIds;
import app.entries.SettingEntry;

public final class TaskHolder implements BaseAdLayout {
    /**
     * Fixed by the constructor; only toString switches on it, and the other methods depend on the
     * caller picking a holder of the right kind.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    /**
     * Per role this gates error reports, tracks receiver registration, marks requests as paused,
     * records that shutdown was seen, or marks the start handle.
     */
    public boolean flag;

    /**
     * Ad parsing role: the tag is in primary and the request in secondary, and error reporting
     * starts switched on.
     */
    public TaskHolder(AdRequest adRequest, AdTag adTag) {
        this.kind = 8;
        this.flag = true;
        this.primary = adTag;
        this.secondary = adRequest;
    }

    public TaskHolder(Context context, Handler handler, SurfaceListener surfaceListener) {
        this.kind = 2;
        // Keeps the application context so that registering and unregistering the receiver always
        // use one context, whatever context the caller passed; flag stays false until
        // registration.
        this.primary = context.getApplicationContext();
        this.secondary = new NoisyReceiver(this, handler, surfaceListener, 0);
    }

    public TaskHolder(Context context, Handler handler, Listener listener) {
        this.kind = 13;
        this.primary = context.getApplicationContext();
        this.secondary = new NoisyReceiver(this, handler, listener, 1);
    }

    /**
     * Clears the map in primary, then runs each callback in list order from 0 to the size read
     * before the loop, then empties the list.
     */
    public static void runPendingCallbacks(TaskHolder taskHolder) {
        ((F_2)taskHolder.primary).c();
        taskHolder.flag = false;
        CallbackList callbackList = (CallbackList)taskHolder.secondary;
        int i = 0;
        int i2 = callbackList.size;
        Object[] arrayOfObject = callbackList.items;
        // The do-while is guarded so an empty list invokes nothing.
        if (i2 > 0) {
            do {
                ((Function0)arrayOfObject[i]).invoke();
                ++i;
            }
            while (i < i2);
        }
        callbackList.clear();
    }

    /**
     * Unlike runPendingCallbacks, this points each node in the map at the record its owning store
     * holds for it, then clears the map and drops the queued callbacks without running them.
     */
    public static void commitPending(TaskHolder taskHolder) {
        F_2 map = (F_2)taskHolder.primary;
        Object[] keys = map.b;
        long[] metadata = map.a;
        int j = metadata.length - 2;
        if (j >= 0) {
            int i = 0;
            // Walks the occupied slots of the map, eight control bytes per metadata word.
            while (true) {
                long l = metadata[i];
                // Words that fail this mask test are skipped whole, without reading any of their
                // eight bytes.
                if ((l & ~l << 7 & -9187201950435737472L) != -9187201950435737472L) {
                    // For every word before j, (i - j) is negative, so its complement shifted by
                    // 31 is 0 and k is 8. At i == j, ~0 >>> 31 is 1, so k is 7 and the loop breaks
                    // after this word; the last word read is index length - 2.
                    int k = 8 - (~(i - j) >>> 31);
                    for (int m = 0; m < k; m++) {
                        // A low byte below 128 marks a filled slot. Word i, byte m maps to key
                        // slot i*8 + m, so word 2, byte 3 reads keys[19].
                        if ((l & 255) < 128) {
                            Node node = (Node)keys[(i << 3) + m];
                            NodeRecord record = (NodeRecord)((F_2)NodeStore.ownerOf(node).records)
                                                      .b(node);
                            // Each key must have a record in its owner's store from the current
                            // transaction; otherwise the commit stops with a failure.
                            if (record == null) {
                                Checks.fail(
                                        "committing a node that was not updated in the current transaction");
                                throw null;
                            }
                            node.committed = record;
                        }
                        l >>= 8;
                    }
                    if (k != 8) {
                        break;
                    }
                }
                if (i == j) {
                    break;
                }
                i++;
            }
        }
        map.c();
        taskHolder.flag = false;
        CallbackList callbackList = (CallbackList)taskHolder.secondary;
        callbackList.clear();
    }

    /**
     * Starts from an empty list ordered by the filter's comparator. The list returned by each add
     * is kept, so every matching record in the map is carried into the result.
     */
    public static EntryList filterEntries(Filter filter, EntryMap entryMap) {
        EntryList entryList = new EntryList(Collections.emptyList(), filter.comparator());
        Iterator iterator2 = entryMap.iterator();
        while (iterator2.hasNext()) {
            Record value = (Record)((Map.Entry)iterator2.next()).getValue();
            if (filter.matches(value)) {
                entryList = entryList.add(value);
            }
        }
        return entryList;
    }

    /**
     * Primary holds the request whose error code is reported and secondary holds the ad id; flag
     * decides whether problems are sent as errors.
     */
    public CallOptions parseVerificationScripts(CallOptions callOptions, JSONObject jSONObject) {
        String str = (String)this.secondary;
        AdRequest adRequest = (AdRequest)this.primary;
        boolean flag = this.flag;
        // New options are built only when none are passed in. Given options keep their reference
        // data and content URL, and only scripts are appended to them.
        if (callOptions == null) {
            String optString = jSONObject.optString("customReferenceData", "");
            // A 300-character value is reported (if enabled) and dropped to null, and an empty
            // value also becomes null, so only 1 to 256 characters survive.
            if (optString.length() > 256) {
                if (flag) {
                    ErrorBuilder error = ErrorBuilder.of("Bad value");
                    error.message = "customReferenceData more then 256 symbols";
                    error.errorCode = adRequest.errorCode;
                    error.adId = str;
                    error.send();
                }
                optString = null;
            } else if (optString.isEmpty()) {
                optString = null;
            }

            callOptions =
                    new CallOptions(jSONObject.optString("contentUrl", (String)null), optString);
        }

        // Entries that are not objects are skipped silently; objects without a url are reported
        // and skipped.
        JSONArray jSONArray = jSONObject.optJSONArray("resources");
        if (jSONArray != null) {
            int i = 0;
            int j = jSONArray.length();
            while (i < j) {
                JSONObject resourceObj = jSONArray.optJSONObject(i);
                if (resourceObj != null) {
                    if (!resourceObj.has("url")) {
                        if (flag) {
                            ErrorBuilder error = ErrorBuilder.of("Required field");
                            error.message = "VerificationScriptResource has no url";
                            error.errorCode = adRequest.errorCode;
                            error.adId = str;
                            error.send();
                        }
                    } else {
                        String optString2 = resourceObj.optString("url");
                        VerificationScript script = null;
                        // With both vendorKey and params present, an empty one makes the script be
                        // logged and left out. If either key is absent, a url-only script is
                        // added, ignoring whichever one was present.
                        if (resourceObj.has("vendorKey") && resourceObj.has("params")) {
                            String optString3 = resourceObj.optString("vendorKey");
                            String optString4 = resourceObj.optString("params");
                            if (TextUtils.isEmpty(optString3) ||
                                TextUtils.isEmpty(optString4)) {
                                AdLog.log(
                                        null,
                                        "VerificationScriptResource has empty param: vendorKey="
                                                + optString3
                                                + ", verificationParameters="
                                                + optString4);
                            } else {
                                script = new VerificationScript(optString2, optString3, optString4);
                            }
                        } else {
                            script = new VerificationScript(optString2, null, null);
                        }

                        if (script != null) {
                            ((ArrayList)callOptions.scripts).add(script);
                        }
                    }
                }
                i = i + 1;
            }
        }

        return callOptions;
    }

    /**
     * optInt gives 0 for a missing width or height, so both must be present and positive. For
     * example, 320 by 0 is reported with both numbers and yields null.
     */
    public ImageBanner parseImageBanner(String str, JSONObject jSONObject) {
        String optString = jSONObject.optString("imageLink");
        if (TextUtils.isEmpty(optString)) {
            reportError("InterstitialAdImageBanner no imageLink for image", str);
            return null;
        }
        int optInt = jSONObject.optInt("width");
        int optInt2 = jSONObject.optInt("height");
        if (optInt > 0 && optInt2 > 0) {
            return ImageBanner.create(optInt, optInt2, optString);
        }
        reportError(
                StringFormat.format(
                        optInt,
                        optInt2,
                        "InterstitialAdImageBanner  image has wrong dimensions, w = ",
                        ", h = "),
                str);
        return null;
    }

    /**
     * Ad parsing role: primary is the tag and secondary is the request. The second argument
     * becomes the error's reason.
     */
    public void reportError(String str, String str2) {
        if (this.flag) {
            AdTag adTag = (AdTag)this.primary;
            String str3 = adTag.id;
            ErrorBuilder error = ErrorBuilder.of("Required field");
            error.message = str;
            error.errorCode = ((AdRequest)this.secondary).errorCode;
            error.reason = str2;
            String str4 = adTag.id;
            // A tag with a null id is reported under its fallback value instead.
            if (str3 == null) {
                str4 = adTag.fallback;
            }

            error.adId = str4;
            error.send();
        }
    }

    /**
     * Linear search for the first settings entry whose id matches. The result is false both when
     * no entry matches and when the matching entry is disabled.
     */
    public boolean hasFlag(long j) {
        ArrayList entries = (ArrayList)((Settings)this.secondary).entries;
        int size = entries.size();
        SettingEntry found = null;
        for (int i = 0; i < size; i++) {
            SettingEntry entry = (SettingEntry)entries.get(i);
            if (EntryIds.same(entry.id, j)) {
                found = entry;
                break;
            }
        }

        return found != null && (found.enabled);
    }

    /**
     * The holder's path set is a HashSet, so adding a path already present changes nothing.
     */
    public void addItem(Path path) {
        ((HashSet)((ResponseHolder)this.primary).paths).add(path);
    }

    /**
     * Starts from the map the resolver returns, then inserts each record of the list under its own
     * key, each time into the map produced by the previous insert.
     */
    public EntryMap applyUpdates(
            EntryList entryList, Filter filter, Options options) {
        EntryMap c = ((Resolver)this.primary).resolve(filter, options, null);
        Iterator iterator = entryList.iterator();
        while (true) {
            ParserIterator it = (ParserIterator)iterator;
            // Loop end is read from the parser iterator's source, so the list's iterator must be a
            // parser iterator.
            if (!((Iterator)it.source).hasNext()) {
                return c;
            }
            Record record = (Record)it.next();
            c = c.insert(record.key, record);
        }
    }

    /**
     * Creates a kind 14 child sharing the same primary, with the parent path extended by the given
     * path and the flag off. Every segment of the combined path, including the parent's, is
     * checked. A holder without a path yields a child with a null path and no checks.
     */
    public TaskHolder fork(Path path) {
        Path path2 = this.secondary == null ? null : (Path)((Path)this.secondary).append(path);
        TaskHolder taskHolder = new TaskHolder(
                (ResponseHolder)this.primary, path2, false, 14);
        if (path2 != null) {
            for (int i = 0; i < path2.segments.size(); i++) {
                taskHolder.validateFieldName(path2.segmentAt(i));
            }
        }
        return taskHolder;
    }

    /**
     * A null subscription counts as already removed. Both removals run before the test, so the
     * request leaves the set and the pending list even when it is in both, and it is cleared if it
     * was in either.
     */
    public boolean removeRequest(Subscription subscription) {
        if (subscription == null) {
            return true;
        }

        boolean remove = ((Set)this.primary).remove(subscription);
        boolean remove2 = ((ArrayList)this.secondary).remove(subscription);
        if (remove2 || remove) {
            ((PendingRequest)subscription).clear();
        }
        return remove2 || remove;
    }

    /**
     * Builds the exception but does not throw it; callers throw it. The field suffix appears only
     * when the path is non-empty, added after the message as " (found in field <path>)".
     */
    public IllegalArgumentException invalidData(String str) {
        String str2;
        Path path = (Path)this.secondary;
        if (path == null || path.isEmpty()) {
            str2 = "";
        } else {
            str2 = " (found in field " + path.canonicalString() + ")";
        }

        return new IllegalArgumentException(
                StringHelpers.concatThreeParts("Invalid data. ", str, str2));
    }

    /**
     * Start below end gives 2, above gives 1 and equal gives 3; toString shows these as
     * NOT_CROSSED, CROSSED and COLLAPSED. For example, start 5 and end 9 gives 2.
     */
    public int compareRanges() {
        Range r = (Range)this.secondary;
        int i = r.start;
        int i2 = r.end;
        if (i < i2) {
            return 2;
        } else if (i > i2) {
            return 1;
        } else {
            return 3;
        }
    }

    /**
     * Player state ordinals 0 to 2 give true and 3 or 4 give false. Any other ordinal throws.
     * First the raw mode picks a label for a warning, and a raw mode outside 1 to 5 throws before
     * any warning.
     */
    public boolean isSupportedType() {
        String a;
        ResponseHolder holder = (ResponseHolder)this.primary;
        int type = PlayerState.ordinalOf(holder.mode);
        if (type == 0 || type == 1 || type == 2) {
            return true;
        }
        if (type != 3 && type != 4) {
            switch (holder.mode) {
                case 1:
                    a = "Set";
                    break;
                case 2:
                    a = "MergeSet";
                    break;
                case 3:
                    a = "Update";
                    break;
                case 4:
                    a = "Argument";
                    break;
                case 5:
                    a = "ArrayArgument";
                    break;
                default:
                    throw null;
            }

            StringResources.warn(
                    "Unexpected case for UserDataSource: %s", a);
            throw null;
        } else {
            return false;
        }
    }

    /**
     * Walks what Snapshots.copy returns for the tracked set rather than the set itself. Each
     * request that is not done, and whose state (read under its lock) is not 6, is cleared. It
     * then starts at once when not paused, or is queued in the pending list while paused.
     */
    public void flushPending() {
        for (Subscription subscription : (ArrayList<Subscription>)Snapshots.copy((Set)this.primary)) {
            PendingRequest request = (PendingRequest)subscription;
            if (!request.isDone()) {
                boolean skip;
                synchronized (request.lock) {
                    skip = request.state == 6;
                }
                if (!skip) {
                    request.clear();
                    if (!this.flag) {
                        request.begin();
                    } else {
                        ((ArrayList)this.secondary).add(request);
                    }
                }
            }
        }
    }

    /**
     * Guarded by the flag so the receiver is never unregistered twice or when it was never
     * registered.
     */
    public void unregisterNoisyReceiver() {
        if (this.flag) {
            ((Context)this.primary).unregisterReceiver((NoisyReceiver)this.secondary);
            this.flag = false;
        }
    }

    /**
     * The flag mirrors registration, so asking for the state already in place does nothing.
     */
    public void setNoisyReceiverEnabled(boolean z) {
        NoisyReceiver receiver = (NoisyReceiver)this.secondary;
        Context context = (Context)this.primary;
        if (z && !this.flag) {
            context.registerReceiver(
                    receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            this.flag = true;
        } else if (!z && this.flag) {
            context.unregisterReceiver(receiver);
            this.flag = false;
        }
    }

    /**
     * Locks on primary, so primary must be a non-null shared lock object. Once flag is set, later
     * futures are ignored.
     */
    public void setFuture(ScheduledFuture scheduledFuture) {
        synchronized (this.primary) {
            if (!this.flag) {
                this.secondary = scheduledFuture;
            }
        }
    }

    /**
     * Hands the work to the call's executor, so it runs later rather than inside this call.
     */
    public void startShutdown(boolean z) {
        ButtonLambda buttonLambda = (ButtonLambda)this.primary;
        FieldActions clientCall = (FieldActions)this.secondary;
        TaskRunnable runnable = new TaskRunnable(clientCall, buttonLambda, z, 1);
        clientCall.executor.execute(runnable);
    }

    /**
     * Logs, then sets the flag that handleTerminated requires, so shutdown must be handled before
     * termination. Follow-up work with the status is queued on the executor.
     */
    public void handleShutdown(CallStatus status) {
        FieldActions clientCall = (FieldActions)this.secondary;
        ClientTransport clientTransport = clientCall.logger;
        ButtonLambda buttonLambda = (ButtonLambda)this.primary;
        clientTransport.log("{0} SHUTDOWN with {1}", 2, buttonLambda.getLogId(), FieldActions.describe(status));
        this.flag = true;
        RemoteConfigHolder remoteConfigHolder = new RemoteConfigHolder(15, this, status);
        clientCall.executor.execute(remoteConfigHolder);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                // Kind 3 reports how many requests are tracked and whether the tracker is paused.
                return StringHelpers.appendBooleanAndSuffix(
                        new StringBuilder().append(super.toString()).append("{numRequests=")
                                .append(((Set)this.primary).size())
                                .append(", isPaused="),
                        this.flag,
                        "}");
            case 4:
                // Kind 4 describes the selection layout using compareRanges for the crossed state.
                StringBuilder sb = new StringBuilder(
                        "SingleSelectionLayout(isStartHandle=");
                sb.append(this.flag);
                sb.append(", crossed=");
                int i = this.compareRanges();
                sb.append(i != 1 ? (i != 2 ? (i != 3 ? "null" : "COLLAPSED")
                                                       : "NOT_CROSSED")
                                     : "CROSSED");
                sb.append(", info=\n\t");
                sb.append((Range)this.secondary);
                sb.append(')');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Checks that handleShutdown ran first, drops the pending entry keyed by this transport's log
     * id, and queues a runnable. Only an empty queue leads to the shutdown runnable. A non-empty
     * queue ends in an exception: a null first element calls onTerminated and then throws, and any
     * other element raises ClassCastException.
     */
    public void handleTerminated() {
        ViewUtils.checkState("transportShutdown() must be called before transportTerminated().",
                             this.flag);
        FieldActions clientCall = (FieldActions)this.secondary;
        ButtonLambda buttonLambda = (ButtonLambda)this.primary;
        clientCall.logger.log(
                "{0} Terminated", 2, buttonLambda.getLogId());
        clientCall.pending
                .map
                .remove(
                        Long.valueOf(buttonLambda.getLogId().id));
        TaskRunnable runnable = new TaskRunnable(
                clientCall, buttonLambda, false, 1);
        clientCall.executor.execute(runnable);
        Iterator it = clientCall.queue.iterator();
        if (!it.hasNext()) {
            ShutdownRunnable shutdownRunnable = new ShutdownRunnable(this, 1);
            clientCall.executor.execute(shutdownRunnable);
        } else if (it.next() == null) {
            buttonLambda.onTerminated();
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    /**
     * Empty names are always rejected. Names like "__name__" are rejected only when
     * isSupportedType returns true.
     */
    public void validateFieldName(String str) {
        if (str.isEmpty()) {
            throw invalidData("Document fields must not be empty");
        }
        if (this.isSupportedType() && str.startsWith("__") && str.endsWith("__")) {
            throw invalidData("Document fields cannot begin and end with \"__\"");
        }
    }

    /**
     * Leaves both slots null and the flag false; the boolean argument is not stored.
     */
    public TaskHolder(int i, boolean z) {
        this.kind = i;
    }

    public TaskHolder(int i) {
        this.kind = i;
        switch (i) {
            // Kind 11 sets up an empty node map and a callback list backed by a 16-slot array,
            // used by runPendingCallbacks and commitPending.
            case 11:
                long[] jArr = S.a;
                this.primary = new F_2();
                this.secondary = new CallbackList(new Function0[16]);
                return;
            case 12:
                this.primary = new ArrayList();
                this.secondary = com.google.crypto.tink.internal.t_2.b;
                this.flag = false;
                return;
            default:
                // Other kinds track requests in a set backed by a WeakHashMap, so an entry can
                // vanish once nothing else holds its request. The list holds the requests queued
                // while paused.
                this.primary = Collections.newSetFromMap(new WeakHashMap());
                this.secondary = new ArrayList();

                return;
        }
    }

    /**
     * Kind 6 keeps only a lock object; the future slot and flag start empty and false.
     */
    public TaskHolder(Object obj) {
        this.kind = 6;
        this.primary = obj;
    }

    /**
     * General form: the caller supplies the kind, both slots and the flag. fork uses it with kind
     * 14 and a path in secondary.
     */
    public TaskHolder(Object obj, Comparable comparable, boolean z, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = comparable;
        this.flag = z;
    }

    /**
     * Transport role: the flag stays false until handleShutdown sets it.
     */
    public TaskHolder(FieldActions clientCall, ButtonLambda buttonLambda) {
        this.kind = 5;
        this.secondary = clientCall;
        this.flag = false;
        this.primary = buttonLambda;
    }

    /**
     * Selection layout role: the flag marks the start handle, and the range feeds compareRanges.
     */
    public TaskHolder(boolean z, Holder holder, Range range) {
        this.kind = 4;
        this.flag = z;
        this.primary = holder;
        this.secondary = range;
    }

    /**
     * Settings role used by hasFlag, which reads only the settings in secondary.
     */
    public TaskHolder(androidx.collection.s_2 s_2, Settings settings) {
        this.kind = 1;
        this.primary = s_2;
        this.secondary = settings;
    }
}
