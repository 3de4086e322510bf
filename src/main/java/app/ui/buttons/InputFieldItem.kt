/*
 * Renders either a text field bound to textState or a button, depending on the variant the
 * constructor sets. Both branches pass the same nine inputs and five state holders whole into a
 * cached action. For the field that action is FieldDoneAction, handed over through M.d0_2; for the
 * button it is SubmitClickAction, used as the click. Each action is looked up with the composer's
 * L(). It is rebuilt when the checked inputs change or nothing is cached, then stored back with
 * g0, so repeated calls reuse one instance.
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

class InputFieldItem : Function3<d_2, m_2, Int, Unit> {
  /**
   * Set to 0 by the constructor that takes textState first and to 1 by the other; invoke renders
   * the field only for 0.
   */
  val variant: Int

  val uiState: U0_2

  val navigator: n

  val title: String

  val subtitle: String

  val buttonText: String

  val description: String

  val footer: String

  val tag: String

  val label: String

  val textState: Y_2<String>

  val checkedState: Y_2<*>

  val errorState: Y_2<*>

  val valueState: Y_2<*>

  val enabledState: Y_2<*>

  /**
   * Both constructors take the same values and differ only in where textState sits. That position
   * alone picks the variant, so reordering the arguments changes what is rendered.
   */
  constructor(uiState: U0_2, navigator: n, title: String, subtitle: String, buttonText: String, description: String, footer: String, tag: String, label: String, textState: Y_2<String>, checkedState: Y_2<*>, errorState: Y_2<*>, valueState: Y_2<*>, enabledState: Y_2<*>) {
    this.variant = 1
    this.uiState = uiState
    this.navigator = navigator
    this.title = title
    this.subtitle = subtitle
    this.buttonText = buttonText
    this.description = description
    this.footer = footer
    this.tag = tag
    this.label = label
    this.textState = textState
    this.checkedState = checkedState
    this.errorState = errorState
    this.valueState = valueState
    this.enabledState = enabledState
  }

  constructor(textState: Y_2<String>, uiState: U0_2, navigator: n, title: String, subtitle: String, buttonText: String, description: String, footer: String, tag: String, label: String, checkedState: Y_2<*>, errorState: Y_2<*>, valueState: Y_2<*>, enabledState: Y_2<*>) {
    this.variant = 0
    this.textState = textState
    this.uiState = uiState
    this.navigator = navigator
    this.title = title
    this.subtitle = subtitle
    this.buttonText = buttonText
    this.description = description
    this.footer = footer
    this.tag = tag
    this.label = label
    this.checkedState = checkedState
    this.errorState = errorState
    this.valueState = valueState
    this.enabledState = enabledState
  }

  // Variant 0 renders the text field bound to textState, any other variant the submit button.
  @Suppress("UNCHECKED_CAST")
  operator override fun invoke(item: d_2, composer: m_2, changed: Int) {
      val modifier = l0.o.b
      val empty = Y.l_2.a
      if (variant == 0) {
          // Only Q() runs, and nothing is rebuilt, when changed masked with 0x11 is exactly 16 and
          // C() returns true. For example, changed 16 may skip, while changed 17 gives 17 and
          // always renders.
          if ((changed and 0x11) == 16 && (composer as q_2).C()) {
              (composer as q_2).Q()
          } else {
              val text = textState.value as String
              val fieldModifier = c_2.f(modifier, 1.0f)
              val fontSize = Bg.l_2.w(16)
              val lineHeight = Bg.l_2.w(24)
              val fontFamily = AccountForm.appFontFamily()
              val fontWeight = Y0.C_2(400)
              val colorScheme = V.J_2.a
              val composerImpl = composer as q_2
              val textColor = (composerImpl.k(colorScheme) as V.H_2).q
              val letterSpacing = Bg.l_2.v(0.5)
              // The style is built from size 16, line height 24 and spacing 0.5 through Bg.l_2,
              // with weight 400 and the colour in field q of the composer's value for colorScheme.
              val textStyle = T0.K_2(textColor, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 0, lineHeight, 16645976)
              composerImpl.W(-1224400529)
              // Only uiState, navigator (checked through h, not f) and the seven strings feed this
              // check. A change to one of the five state holders alone keeps the cached action.
              val invalid = composerImpl.f(uiState) or composerImpl.h(navigator) or composerImpl.f(title) or
                  composerImpl.f(subtitle) or composerImpl.f(buttonText) or composerImpl.f(description) or
                  composerImpl.f(footer) or composerImpl.f(tag) or composerImpl.f(label)
              var onDone = composerImpl.L()
              // A new FieldDoneAction with trailing 0 replaces the cached one when a checked input
              // changed or L() returned the empty sentinel, and g0 stores it. The W call and
              // q(false) around this lookup must stay matched.
              if (invalid || onDone === empty) {
                  onDone = FieldDoneAction(textState, checkedState, errorState, uiState, navigator, title, subtitle, buttonText, description, footer, tag, label, valueState, enabledState, 0)
                  composerImpl.g0(onDone)
              }
              composerImpl.q(false)
              val keyboardActions = M.d0_2(onDone as Function1<Any?, Unit>, 62)
              val transparent = s0.u_2.i
              val colors = u2_2.c(transparent, transparent, composerImpl)
              composerImpl.W(5004770)
              // This setter is checked only against the sentinel, so it is built once and keeps
              // the textState it first saw.
              var onValueChange = composerImpl.L()
              if (onValueChange === empty) {
                  onValueChange = StateValueSetter(12, textState)
                  composerImpl.g0(onValueChange)
              }
              composerImpl.q(false)
              // The field gets the current text, the cached setter, the done action inside
              // keyboardActions and the transparent colours; the trailing integers pass through as
              // given.
              y2_2.a(
                  text,
                  onValueChange as Function1<Any?, Unit>,
                  fieldModifier,
                  false,
                  false,
                  textStyle,
                  AccountComposableSingletons.plainFieldLabel,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  false,
                  null,
                  null,
                  keyboardActions,
                  true,
                  0,
                  0,
                  null,
                  null,
                  colors,
                  composerImpl,
                  1573296,
                  12582912,
                  0,
                  3997592
              )
          }
      } else {
          if ((changed and 0x11) == 16 && (composer as q_2).C()) {
              (composer as q_2).Q()
          } else {
              val composerImpl = composer as q_2
              composerImpl.W(-1224400529)
              val invalid = composerImpl.f(uiState) or composerImpl.h(navigator) or composerImpl.f(title) or
                  composerImpl.f(subtitle) or composerImpl.f(buttonText) or composerImpl.f(description) or
                  composerImpl.f(footer) or composerImpl.f(tag) or composerImpl.f(label)
              var onClick = composerImpl.L()
              // The rebuild rule is the same as for the field's done action. SubmitClickAction
              // also receives all five state holders, including the textState the field branch
              // edits.
              if (invalid || onClick === empty) {
                  onClick = SubmitClickAction(uiState, navigator, title, subtitle, buttonText, description, footer, tag, label, textState, checkedState, errorState, valueState, enabledState)
                  composerImpl.g0(onClick)
              }
              composerImpl.q(false)
              // The button takes the cached click handler, a modifier built with 1.0f and then
              // 48.0f through c_2, and content from
              // AccountComposableSingletons.submitButtonContent.
              V.j0_2.b(
                  onClick as Function0<Unit>,
                  c_2.h(c_2.f(modifier, 1.0f), 48.0f),
                  false,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  AccountComposableSingletons.submitButtonContent,
                  composerImpl,
                  805306416,
                  508
              )
          }
      }
  }
}
