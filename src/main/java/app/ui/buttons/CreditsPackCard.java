package app.ui.buttons;

import androidx.compose.runtime.Composer;

import buttons.CoinsPurchaseButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shop's credit pack card as the pack rows call it, with their composer and change flags: the
 * pack's coins and price, and the buy action.
 */
public final class CreditsPackCard {
    private CreditsPackCard() {
    }

    public static void render(int coins, String price, Function0<Unit> onClick, Composer composer, int changed) {
        CoinsPurchaseButtonKt.CoinsPurchaseButton(coins, price, onClick, composer, changed);
    }
}
