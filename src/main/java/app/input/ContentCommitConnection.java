/*
 * Wraps an InputConnection and reroutes commitContent from an input method into a content payload
 * sent to the connection held by the TaskDispatcher. When flag bit 1 is set it first requests read
 * permission and puts the InputContentInfo into a copy of the extras. It then builds a ClipData
 * from the content's description and URI, wrapped by ClipDataContentBuilder on API 31 and above or
 * by a hand-filled LegacyContentInfoBuilder below that. When ContentSender.send returns null the
 * commit counts as handled; otherwise the wrapped connection gets the original call.
 */
package app.input;

import app.tasks.TaskDispatcher;

import content.ContentSender;
import content.ContentInfoBuilder;
import content.LegacyContentInfoBuilder;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.ads4.CallbackAdapter;

import app.flow.MultiTypeHandler;

import connection.ConnectionRef;

import clipdata.ClipDataContentBuilder;

/**
 * Hands content committed by an input method to a receiver as a content payload.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {
    public final TaskDispatcher taskDispatcher;

    public ContentCommitConnection(
            InputConnection target, TaskDispatcher taskDispatcher) {
        // false fixes the wrapped target, so InputConnectionWrapper.setTarget throws for this
        // wrapper.
        super(target, false);
        this.taskDispatcher = taskDispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        final MultiTypeHandler contentSenderCompat;
        if (inputContentInfo == null) {
            contentSenderCompat = null;
        } else {
            // Later steps read the InputContentInfo back out through this holder's delegate.value.
            contentSenderCompat = new MultiTypeHandler(new CallbackAdapter(inputContentInfo, 8), 11);
        }

        final TaskDispatcher dispatcherImpl = taskDispatcher;

        final Bundle opts2;
        // Bit 1 asks for read permission on the content URI.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((CallbackAdapter) contentSenderCompat.delegate).value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If permission cannot be granted, the commit is left to the wrapped connection
                // with the original arguments.
                return super.commitContent(inputContentInfo, flags, opts);
            }

            final InputContentInfo contentInfo = (InputContentInfo) ((CallbackAdapter) contentSenderCompat.delegate).value;
            // The caller's extras are copied rather than changed, and the info is added under the
            // androidx key alongside them.
            if (opts == null) {
                opts2 = new Bundle();
            } else {
                opts2 = new Bundle(opts);
            }
            opts2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        } else {
            opts2 = opts;
        }

        // The clip has one item, the content URI, described by the info's ClipDescription.
        final ClipData clip = new ClipData(((InputContentInfo) ((CallbackAdapter) contentSenderCompat.delegate).value).getDescription(),
                new ClipData.Item(((InputContentInfo) ((CallbackAdapter) contentSenderCompat.delegate).value).getContentUri()));
        final ContentInfoBuilder payload;
        // Both branches carry the same clip and source value 2; only the builder type depends on
        // the SDK level.
        if (Build.VERSION.SDK_INT >= 31) {
            payload = new ClipDataContentBuilder(clip, 2);
        } else {
            payload = new LegacyContentInfoBuilder();
            LegacyContentInfoBuilder legacyBuilder = (LegacyContentInfoBuilder) payload;
            legacyBuilder.clip = clip;
            legacyBuilder.source = 2;
        }
        // Link URI and the possibly extended extras are set the same way on either builder.
        payload.setLinkUri(((InputContentInfo) ((CallbackAdapter) contentSenderCompat.delegate).value).getLinkUri());
        payload.setExtras(opts2);

        // A null result counts as handled and returns true; anything else passes the original,
        // unextended arguments to the wrapped connection.
        if (ContentSender.send((ConnectionRef) dispatcherImpl.target, payload.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
