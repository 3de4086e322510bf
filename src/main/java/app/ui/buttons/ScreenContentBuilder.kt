/*
 * Fills a list scope with three items in a fixed order: premium status, then action buttons, then
 * the action row. Each item receives only its own callbacks and state. Each is wrapped by g0.l_2
 * under its own key before h_2.c adds it, so reordering the calls reorders the items.
 */
package app.ui.buttons

import H.h_2
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.landetor.core.firebase.authentication.FirebaseAuthHelper.SIGN_IN_STATE

class ScreenContentBuilder(val onSignIn: Function0<Unit>, val onSignOut: Function0<Unit>, val signInState: SIGN_IN_STATE, val isPremium: Boolean, val premiumState: RuntimeConstants.premiumState, val onPlanSelected: Function0<Unit>, val onRestorePurchase: Function0<Unit>, val onContactSupport: Function0<Unit>, val onManageSubscription: Function0<Unit>, val onTermsClick: Function0<Unit>, val onPrivacyClick: Function0<Unit>) : Function1<h_2, Unit> {

  // Adds the three list items: premium status, action buttons and the action row.
  operator override fun invoke(scope: h_2) {
      val premiumStatus = PremiumStatusItem(onSignIn, onSignOut, signInState, isPremium, premiumState)
      h_2.c(scope, g0.l_2(1568692661, premiumStatus, true))
      val actionButtons = ActionButtonsItem(onPlanSelected, onRestorePurchase, onContactSupport)
      h_2.c(scope, g0.l_2(1805653804, actionButtons, true))
      val actionRow = ActionRowItem(onManageSubscription, onTermsClick, onPrivacyClick)
      h_2.c(scope, g0.l_2(1837213421, actionRow, true))
  }
}
