/*
 * A single Function2 class stands in for four composable lambdas, with kind selecting which
 * composable is rendered. The four shared instances ZERO to THREE are the only ones created here.
 * Each invoke receives a Composer and an int flag word. It either draws its composable with flags
 * of 0 or tells the composer to skip to the end of the group.
 */
package app.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.util2.AppUtils;
import app.ads4.ComposableFactory;
import backup.BackupOfferCard;
import consent.ConsentDialogKt;

public final class LambdaSlot implements Function2 {
    /**
     * 0 calls PlaceholderImage, 1 ConsentDialog, 2 BackupOffer, and any other value AdContent.
     */
    public final int kind;
    public static final LambdaSlot ZERO = new LambdaSlot(0);
    public static final LambdaSlot ONE = new LambdaSlot(1);
    public static final LambdaSlot TWO = new LambdaSlot(2);
    public static final LambdaSlot THREE = new LambdaSlot(3);

    public LambdaSlot(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer)p1;
                int flags = ((Number) p2).intValue();
                // Drawing is skipped only when the low two bits of flags equal 2 and the composer
                // is skipping. For example, flags 6 has low bits 2 and may skip, while flags 3 or
                // 0 always draw.
                if ((flags & 3) != 2 || !((ComposerImpl)composer).getSkipping()) {
                    AppUtils.PlaceholderImage(composer, 0);
                } else {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl)composer).getSkipping()) {
                    ConsentDialogKt.ConsentDialog(composer, 0);
                } else {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl)composer).getSkipping()) {
                    BackupOfferCard.BackupOffer(composer, 0);
                } else {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 2 lands here, so THREE renders the ad content.
            default: {
                Composer composer = (Composer)p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl)composer).getSkipping()) {
                    ComposableFactory.AdContent(composer, 0);
                } else {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
