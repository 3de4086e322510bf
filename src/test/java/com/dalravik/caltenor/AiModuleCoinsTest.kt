package com.dalravik.caltenor

import ai.generator.SoundSelectionViewModel
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.google.firebase.functions.FirebaseFunctions
import com.landetor.classes.AppStart
import com.landetor.classes.R
import com.landetor.core.dynamic_features.caltenor.APIConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AiModuleCoinsTest {
    private val app = AppStart()
    private val screens = AiModuleScreens(app)

    @After
    fun tearDown() = app.finish()

    /**
     * A free user without credits picks the tags that the tags function offers and taps Create: the generator
     * asks for a rewarded video that earns a credit; no ad fills, so the code's toast follows. The coins row's own
     * button opens the buy-credits dialog, whose button leads to the shop; buying a credit pack there opens the
     * store's flow, which the user leaves: the purchase ends cancelled and the credits stay as they were.
     */
    @Test(timeout = 180_000)
    fun freeUserWithoutCreditsMeetsTheRewardedOfferAndTheShop() = with(screens) {
        BillingClient.addTestProduct(ProductDetails("phone_ai_credit_pack_0", BillingClient.ProductType.INAPP,
            ProductDetails.OneTimePurchaseOfferDetails(990_000, "€0.99", "EUR"), null))
        FirebaseFunctions.setTestFunction("fetchAvailableTags_V3") {
            mapOf("genres" to listOf("Pop"), "moods" to listOf("Angry"), "themes" to listOf("Broadcasting"))
        }
        val host = openModule()
        idle(3)
        tap("close")
        val tags = ViewModelProvider(host)[SoundSelectionViewModel::class.java]
        assertEquals(listOf("Pop", "Angry", "Broadcasting"), tags.homeItems.value)

        // one offered tag of each kind (the others are disabled), labelled as the screen labels them
        fun label(tag: APIConstants.EnumWithValue, emoji: String) = "$emoji ${tags.getLocalizedString(tag.labelId)}".trim()
        tapButton(label(APIConstants.GENRES.Pop, ""), 1)
        tapButton(label(APIConstants.MOODS.Angry, APIConstants.MOODS.Angry.emojiCode), 2)
        tapButton(label(APIConstants.THEMES.Broadcasting, APIConstants.THEMES.Broadcasting.emojiCode), 3)

        // 0 credits and no subscription: Create asks for a rewarded ad, which never fills
        ShadowToast.reset()
        tapButton(main.getString(R.string.create_label), null)
        // the ad flow waits on delay(), which runs on the real clock: wait a little for it, in frames
        repeat(300) { if (ShadowToast.shownToastCount() == 0) { Thread.sleep(100); idle(1) } }
        assertEquals(main.getString(com.dalravik.caltenor.R.string.SomethingWentWrong), ShadowToast.getTextOfLatestToast())
        assertTrue(allTexts().contains(main.getString(R.string.txt_ringtone)))

        // the coins row: the balance opens the buy-credits dialog, its button the shop
        tap("0")
        tap("0")
        assertTrue(allTexts().containsAll(listOf(main.getString(R.string.upgrade_premium), main.getString(R.string.ai_credits_left, 0))))

        // the first pack (5 coins) at the store's price: the store's flow opens and is left
        tap("€0.99")
        assertEquals(true, host.inAppHelper.isUserCanceled.value)
        assertTrue(allTexts().contains(main.getString(R.string.ai_credits_left, 0)))
    }

    /**
     * Taps the enabled button whose texts read [label]: with [listItem], in that item of the generator's tag list
     * (scrolled to first), else outside the list.
     */
    private fun AiModuleScreens.tapButton(label: String, listItem: Int?) {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun inList(n: SemanticsNode) = generateSequence(n.parent) { it.parent }.any { it.config.contains(SemanticsActions.ScrollToIndex) }
        if (listItem != null) {
            roots().flatMap { all(it) }.first { it.config.contains(SemanticsActions.ScrollToIndex) }
                .config[SemanticsActions.ScrollToIndex].action!!.invoke(listItem)
            idle(1)
        }
        val button = roots().flatMap { all(it) }.first { n ->
            val texts = all(n).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten()
            n.config.contains(SemanticsActions.OnClick) && !n.config.contains(SemanticsProperties.Disabled) &&
                texts.isNotEmpty() && texts.joinToString(" ") { it.text } == label && inList(n) == (listItem != null)
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        idle(1)
    }
}
