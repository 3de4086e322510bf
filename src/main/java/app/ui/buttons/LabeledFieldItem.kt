/*
 * Renders a concealable text field bound to labelState, in one of two setups chosen by variant.
 * Both setups build the same style and pick the visual transformation from
 * AccountForm.isTextVisible(inputState). Both also pass an icon built from inputState to y2_2.a.
 * The setups differ in four ways: the label singleton, the icon's key and number, the
 * StateValueSetter number, and the FieldDoneAction they cache. For that action, both its trailing
 * int and whether labelState or errorState comes second change. The done action and the setter are
 * cached through the composer's L() and g0, so later calls reuse them.
 */
package app.ui.buttons

import H.d_2
import L0.U0_2
import L7.n
import V.u2_2
import V.y2_2
import Y.Y_2
import Y.m_2
import Y.q_2
import androidx.compose.foundation.layout.c_2
import common.StateValueSetter
import components.StateIconContent

/**
 * Every value is stored as given. Variant 0 takes the first branch of invoke, and any other value,
 * such as 2, takes the second.
 */
class LabeledFieldItem(val labelState: Y_2<String>, val uiState: U0_2, val navigator: n, val title: String, val subtitle: String, val hint: String, val prefix: String, val suffix: String, val tag: String, val placeholder: String, val inputState: Y_2<*>, val countState: Y_2<*>, val errorState: Y_2<*>, val valueState: Y_2<*>, val enabledState: Y_2<*>, val variant: Int) : Function3<d_2, m_2, Int, Unit> {

  // Both variants render a text field whose content is hidden unless inputState marks it visible.
  @Suppress("UNCHECKED_CAST")
  operator override fun invoke(item: d_2, composer: m_2, changed: Int) {
      val empty = Y.l_2.a
      val modifier = l0.o.b
      // This single no-transformation instance is shared whenever the text is visible; the hidden
      // case builds a new Z0.t_2() on each render.
      val noTransformation: Uf.B_2 = Z0.G_2.b
      if (variant == 0) {
          // The skip needs changed masked with 0x11 to equal 16 and C() to return true; otherwise
          // the field is rebuilt. For example, changed 48 gives 16 and may skip.
          if ((changed and 0x11) == 16 && (composer as q_2).C()) {
              (composer as q_2).Q()
          } else {
              val text = labelState.value as String
              // The transformation is chosen fresh on each render from inputState through
              // AccountForm.isTextVisible; nothing about it is cached.
              val transformation: Z0.H_2 = if (AccountForm.isTextVisible(inputState)) noTransformation else Z0.t_2()
              val fieldModifier = c_2.f(modifier, 1.0f)
              val fontSize = Bg.l_2.w(16)
              val lineHeight = Bg.l_2.w(24)
              val fontFamily = AccountForm.appFontFamily()
              val fontWeight = Y0.C_2(400)
              val colorScheme = V.J_2.a
              val composerImpl = composer as q_2
              val textColor = (composerImpl.k(colorScheme) as V.H_2).q
              val letterSpacing = Bg.l_2.v(0.5)
              val textStyle = T0.K_2(textColor, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 0, lineHeight, 16645976)
              composerImpl.W(-1224400529)
              // The check covers uiState, navigator and the seven strings only; the state holders,
              // including labelState, never force a new done action.
              val invalid = composerImpl.f(uiState) or composerImpl.h(navigator) or composerImpl.f(title) or
                  composerImpl.f(subtitle) or composerImpl.f(hint) or composerImpl.f(prefix) or
                  composerImpl.f(suffix) or composerImpl.f(tag) or composerImpl.f(placeholder)
              var onDone = composerImpl.L()
              if (invalid || onDone === empty) {
                  // This branch passes countState, labelState and errorState in that order, with
                  // trailing 1. The other branch swaps the last two and uses 2, so keep both
                  // orders in step when FieldDoneAction's parameters change.
                  onDone = FieldDoneAction(countState, labelState, errorState, uiState, navigator, title, subtitle, hint, prefix, suffix, tag, placeholder, valueState, enabledState, 1)
                  composerImpl.g0(onDone)
              }
              composerImpl.q(false)
              val keyboardActions = M.d0_2(onDone as Function1<Any?, Unit>, 62)
              val transparent = s0.u_2.i
              val colors = u2_2.c(transparent, transparent, composerImpl)
              composerImpl.W(5004770)
              var onValueChange = composerImpl.L()
              // The setter is built once per slot, only when L() returns the sentinel, and stays
              // bound to that labelState from then on.
              if (onValueChange === empty) {
                  onValueChange = StateValueSetter(13, labelState)
                  composerImpl.g0(onValueChange)
              }
              composerImpl.q(false)
              // Besides the text, setter, style and label, the call passes an icon built by
              // g0.m_2.c with key 1270264360 around StateIconContent(6, inputState). It also
              // passes the chosen transformation and the cached keyboardActions.
              y2_2.a(
                  text,
                  onValueChange as Function1<Any?, Unit>,
                  fieldModifier,
                  false,
                  false,
                  textStyle,
                  AccountComposableSingletons.firstSecretFieldLabel,
                  null,
                  null,
                  g0.m_2.c(1270264360, composerImpl, StateIconContent(6, inputState)),
                  null,
                  null,
                  null,
                  false,
                  transformation,
                  null,
                  keyboardActions,
                  true,
                  0,
                  0,
                  null,
                  null,
                  colors,
                  composerImpl,
                  806879664,
                  12582912,
                  0,
                  3980696
              )
          }
      } else {
          // Any non-zero variant lands here, with the same skip rule.
          if ((changed and 0x11) == 16 && (composer as q_2).C()) {
              (composer as q_2).Q()
          } else {
              val text = labelState.value as String
              val transformation: Z0.H_2 = if (AccountForm.isTextVisible(inputState)) noTransformation else Z0.t_2()
              val fieldModifier = c_2.f(modifier, 1.0f)
              val fontSize = Bg.l_2.w(16)
              val lineHeight = Bg.l_2.w(24)
              val fontFamily = AccountForm.appFontFamily()
              val fontWeight = Y0.C_2(400)
              val colorScheme = V.J_2.a
              val composerImpl = composer as q_2
              val textColor = (composerImpl.k(colorScheme) as V.H_2).q
              val letterSpacing = Bg.l_2.v(0.5)
              val textStyle = T0.K_2(textColor, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 0, lineHeight, 16645976)
              composerImpl.W(-1224400529)
              val invalid = composerImpl.f(uiState) or composerImpl.h(navigator) or composerImpl.f(title) or
                  composerImpl.f(subtitle) or composerImpl.f(hint) or composerImpl.f(prefix) or
                  composerImpl.f(suffix) or composerImpl.f(tag) or composerImpl.f(placeholder)
              var onDone = composerImpl.L()
              if (invalid || onDone === empty) {
                  // Here errorState comes before labelState and the trailing int is 2; these are
                  // the only differences from the first branch's action.
                  onDone = FieldDoneAction(countState, errorState, labelState, uiState, navigator, title, subtitle, hint, prefix, suffix, tag, placeholder, valueState, enabledState, 2)
                  composerImpl.g0(onDone)
              }
              composerImpl.q(false)
              val keyboardActions = M.d0_2(onDone as Function1<Any?, Unit>, 62)
              val transparent = s0.u_2.i
              val colors = u2_2.c(transparent, transparent, composerImpl)
              composerImpl.W(5004770)
              var onValueChange = composerImpl.L()
              if (onValueChange === empty) {
                  // This uses the same once-only caching as the first branch, with 14 instead of
                  // 13.
                  onValueChange = StateValueSetter(14, labelState)
                  composerImpl.g0(onValueChange)
              }
              composerImpl.q(false)
              // This call uses secondSecretFieldLabel and an icon keyed 759252201 around
              // StateIconContent(8, inputState); every other argument matches the first branch's
              // call.
              y2_2.a(
                  text,
                  onValueChange as Function1<Any?, Unit>,
                  fieldModifier,
                  false,
                  false,
                  textStyle,
                  AccountComposableSingletons.secondSecretFieldLabel,
                  null,
                  null,
                  g0.m_2.c(759252201, composerImpl, StateIconContent(8, inputState)),
                  null,
                  null,
                  null,
                  false,
                  transformation,
                  null,
                  keyboardActions,
                  true,
                  0,
                  0,
                  null,
                  null,
                  colors,
                  composerImpl,
                  806879664,
                  12582912,
                  0,
                  3980696
              )
          }
      }
  }
}
