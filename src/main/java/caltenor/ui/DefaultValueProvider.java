/*
 * One Function0 class serves many initializers: the kind passed to the constructor decides what
 * invoke builds. Kinds 0–2 and 12–14 return ObjectSerializers for the argument singletons, which
 * hold them in PUBLICATION lazies. Kinds 3, 7–11, 15, 16 and 23–28 return new Compose mutable
 * states with structural equality. Kinds 4–6 and 17–22 return Unit. Every invoke builds a new
 * object, so a caller that needs one shared value must cache it, as the Lazy delegates do.
 */
package caltenor.ui;

import app.tordevan.ui.SetAsObject;

import com.landetor.core.dynamic_features.caltenor.model.AiCreationData;
import com.landetor.core.dynamic_features.caltenor.model.Song;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.landetor.core.download.SetAsType;

import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.serialization.internal.ObjectSerializer;

public final class DefaultValueProvider implements Function0 {

    /**
     * Fixed at construction and the only input invoke looks at.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // An unlisted kind, such as 29 or -1, does not raise an error. It falls to default and
        // yields a CONTACT SetAsObject state.
        switch (this.kind) {
            case 0:
                // These names use the com.dalravik.caltenor prefix, not this class's package.
                // Changing a string changes the name stored in the ObjectSerializer.
                return new ObjectSerializer("com.dalravik.caltenor.AccountDetailsArgs", AccountDetailsArgs.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("com.dalravik.caltenor.DeleteAccArgs", DeleteAccArgs.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("com.dalravik.caltenor.GeneratingSongArgs", GeneratingSongArgs.INSTANCE, new Annotation[0]);
            case 3:
                // Starts as an empty string. Structural equality means that setting an equal
                // string does not count as a change.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                // Kinds 4–6 and 17–22 return Unit with no side effect.
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                // Each call creates a fresh AiCreationData, so states from separate calls never
                // share that object.
                return SnapshotStateKt.mutableStateOf(new AiCreationData(), SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotStateKt.mutableStateOf(new Song(), SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                // The string given first becomes the serial name, so the argument classes that use
                // kinds 12–14 depend on these values.
                return new ObjectSerializer("com.dalravik.caltenor.MyWorksArgs", MyWorksArgs.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("com.dalravik.caltenor.SubscriptionDetailedArgs", SubscriptionDetailedArgs.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("com.dalravik.caltenor.TagsScreenArgs", TagsScreenArgs.INSTANCE, new Annotation[0]);
            case 15:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                // Kind 23 is the only Boolean state here that starts true.
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                // Kinds 27, 28 and default differ only in SetAsType, and both flags start false.
                return SnapshotStateKt.mutableStateOf(new SetAsObject(SetAsType.RINGTONE, false, false), SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf(new SetAsObject(SetAsType.NOTIFICATION, false, false), SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(new SetAsObject(SetAsType.CONTACT, false, false), SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
