/*
 * Function1 callback taking a possibly null MediaMetadataCompat; it may dismiss its dialog and
 * always returns Unit.INSTANCE.
 */
package app.dialog;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

import com.landetor.core.download.SetAsType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Dismisses the dialog when there is no metadata but a bundle was given.
public final class MetadataCallback implements Function1 {
    public final Bundle extras;
    public final DialogButtonListener dialog;

    public MetadataCallback(Bundle bundle, DialogButtonListener dialogButtonListener) {
        this.extras = bundle;
        this.dialog = dialogButtonListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MediaMetadataCompat mediaMetadataCompat = (MediaMetadataCompat) obj;
        SetAsType setAsType = DialogButtonListener.setAsType;
        // Both halves must hold: null metadata with a null bundle does nothing, and metadata whose
        // c().b is non-null never dismisses, whatever the bundle.
        if ((mediaMetadataCompat == null || mediaMetadataCompat.c().b == null) && this.extras != null) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
