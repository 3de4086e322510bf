package caltenor.ui;

import app.tordevan.ui.SetAsObject;

import com.landetor.core.dynamic_features.caltenor.model.AiCreationData;
import com.landetor.core.dynamic_features.caltenor.model.Song;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ringtone.SetAsType;

/**
 * Default values chosen by kind. Args classes reference kinds 0–2 and 12–14 from their serializer
 * delegates, so renumbering those cases breaks their serializers.
 */
public final class DefaultValueProvider implements Function0 {

    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // These names use the com.dalravik.caltenor prefix, not this class's package.
                // Changing a string changes the name stored in the Rk.a_2.
                return new Rk.a_2("com.dalravik.caltenor.AccountDetailsArgs", AccountDetailsArgs.INSTANCE, new Annotation[0]);
            case 1:
                return new Rk.a_2("com.dalravik.caltenor.DeleteAccArgs", DeleteAccArgs.INSTANCE, new Annotation[0]);
            case 2:
                return new Rk.a_2("com.dalravik.caltenor.GeneratingSongArgs", GeneratingSongArgs.INSTANCE, new Annotation[0]);
            case 3:
                // Kind 3 wraps an empty string.
                return Y.d_2.J("");
            case 4:
                // Kinds 4–6 and 17–22 all return Unit.
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Y.d_2.J(Boolean.FALSE);
            case 8:
                return Y.d_2.J(Boolean.FALSE);
            case 9:
                return Y.d_2.J(Boolean.FALSE);
            case 10:
                // Kinds 10 and 11 wrap objects built with all-null arguments.
                return Y.d_2.J(new AiCreationData(null, null, null, 7, null));
            case 11:
                return Y.d_2.J(new Song(null, null, null, null, 0.0f, 0, null, null, 255, null));
            case 12:
                return new Rk.a_2("com.dalravik.caltenor.MyWorksArgs", MyWorksArgs.INSTANCE, new Annotation[0]);
            case 13:
                return new Rk.a_2("com.dalravik.caltenor.SubscriptionDetailedArgs", SubscriptionDetailedArgs.INSTANCE, new Annotation[0]);
            case 14:
                return new Rk.a_2("com.dalravik.caltenor.TagsScreenArgs", TagsScreenArgs.INSTANCE, new Annotation[0]);
            case 15:
                return Y.d_2.J(Boolean.FALSE);
            case 16:
                return Y.d_2.J(Boolean.FALSE);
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
                // Kind 23 is the only Boolean default that starts true.
                return Y.d_2.J(Boolean.TRUE);
            case 24:
                return Y.d_2.J(Boolean.FALSE);
            case 25:
                return Y.d_2.J(Boolean.FALSE);
            case 26:
                return Y.d_2.J(Boolean.FALSE);
            case 27:
                // Kinds 27 and 28 give ringtone and notification defaults. Any kind above 28 falls
                // to the contact default.
                return Y.d_2.J(new SetAsObject(SetAsType.RINGTONE, false, false));
            case 28:
                return Y.d_2.J(new SetAsObject(SetAsType.NOTIFICATION, false, false));
            default:
                return Y.d_2.J(new SetAsObject(SetAsType.CONTACT, false, false));
        }
    }
}
