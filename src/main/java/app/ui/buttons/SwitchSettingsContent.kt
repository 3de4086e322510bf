/*
 * Builds a column holding a message made from two resource strings. When count is positive, the
 * column also gets a CheckedStateEffect and a row with a checkbox tied to checkedState plus a
 * label. The column and the row each create their node with the same steps. First a0 runs, then
 * l(nodeFactory) when composerImpl.O is true or j0() otherwise. After that the measure policy,
 * locals, key hash and modifier are set, in that order. Each W or a0 is closed by a matching
 * q(false) or q(true) in reverse order, and that nesting must be kept.
 */
package app.ui.buttons

import V.D2_2
import Y.Y_2
import Y.m_2
import Y.q_2
import common.StateValueSetter

class SwitchSettingsContent(val count: Int, val checkedState: Y_2<Boolean>) : Function2<m_2, Int, Unit> {

  // Message column; a positive count adds the effect and a checkbox row below it.
  @Suppress("UNCHECKED_CAST")
  operator override fun invoke(composer: m_2, changed: Int) {
      // Only Q() runs when changed masked with 3 equals 2 and C() returns true. For example,
      // changed 2 may skip, while changed 3 gives 3 and always renders.
      if ((changed and 3) == 2 && (composer as q_2).C()) {
          (composer as q_2).Q()
      } else {
          val modifier = l0.o.b
          val columnModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
          val horizontalAlignment = l0.b_2.n
          val columnPolicy = G.v_2.a(G.k_2.c, horizontalAlignment, composer, 48)
          val composerImpl = composer as q_2
          val columnKeyHash = composerImpl.P
          val columnLocals = composerImpl.m()
          val columnMaterialized = l0.a_2.d(composer, columnModifier)
          val nodeFactory = K0.k_2.b
          composerImpl.a0()
          if (composerImpl.O) {
              composerImpl.l(nodeFactory)
          } else {
              composerImpl.j0()
          }
          val setMeasurePolicy = K0.k_2.g
          Y.d_2.Q(composer, columnPolicy, setMeasurePolicy)
          val setLocals = K0.k_2.f
          Y.d_2.Q(composer, columnLocals, setLocals)
          val setKeyHash = K0.k_2.j
          // The key hash is written through g0 and b only for a new node or when the stored value
          // differs from it.
          if (composerImpl.O || composerImpl.L() != columnKeyHash) {
              composerImpl.g0(columnKeyHash)
              composerImpl.b(columnKeyHash, setKeyHash)
          }
          val setModifier = K0.k_2.d
          Y.d_2.Q(composer, columnMaterialized, setModifier)
          // The two strings are joined by a space and two newlines, which leaves a blank line
          // between them.
          D2_2.b(
              vg.u_2.R(composer, 2132017411) + " \n\n" + vg.u_2.R(composer, 2132017225),
              null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 0, 0, 131070
          )
          // This group opens whatever count is and is closed by the q(false) after the if, so a
          // zero or negative count leaves it empty.
          composerImpl.W(138880260)
          val count = this.count
          if (count > 0) {
              composerImpl.W(-1633490746)
              val checkedState = this.checkedState
              // The effect is rebuilt when f flags checkedState, d flags count, or nothing is
              // cached. For example, count going from 3 to 4 yields a new CheckedStateEffect(4,
              // checkedState, null).
              val invalid = composerImpl.f(checkedState) or composerImpl.d(count)
              var effect = composerImpl.L()
              val empty = Y.l_2.a
              if (invalid || effect === empty) {
                  effect = CheckedStateEffect(count, checkedState, null)
                  composerImpl.g0(effect)
              }
              composerImpl.q(false)
              // The effect is passed to Y.d_2.f under the constant key true, after its caching
              // group has closed.
              Y.d_2.f(composer, true, effect as Function2<Any?, Any?, Any?>)
              G.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, 16.0f))
              val verticalAlignment = l0.b_2.l
              val rowPolicy = G.Y_2.a(G.k_2.a, verticalAlignment, composer, 48)
              val rowKeyHash = composerImpl.P
              val rowLocals = composerImpl.m()
              val rowMaterialized = l0.a_2.d(composer, modifier)
              composerImpl.a0()
              if (composerImpl.O) {
                  composerImpl.l(nodeFactory)
              } else {
                  composerImpl.j0()
              }
              Y.d_2.Q(composer, rowPolicy, setMeasurePolicy)
              Y.d_2.Q(composer, rowLocals, setLocals)
              if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                  composerImpl.g0(rowKeyHash)
                  composerImpl.b(rowKeyHash, setKeyHash)
              }
              Y.d_2.Q(composer, rowMaterialized, setModifier)
              val checked = checkedState.value
              composerImpl.W(5004770)
              // The setter is rebuilt when checkedState is flagged as well as when nothing is
              // cached, so it stays bound to the holder the checkbox reads.
              val stateChanged = composerImpl.f(checkedState)
              var onCheckedChange = composerImpl.L()
              if (stateChanged || onCheckedChange === empty) {
                  onCheckedChange = StateValueSetter(7, checkedState)
                  composerImpl.g0(onCheckedChange)
              }
              composerImpl.q(false)
              V.G_2.a(checked, onCheckedChange as Function1<Any?, Unit>, null, false, null, null, composer, 0)
              G.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, 8.0f))
              D2_2.b(
                  vg.u_2.R(composer, 2132017435),
                  null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 0, 0, 131070
              )
              // This q(true) matches the row's a0 above.
              composerImpl.q(true)
          }
          // The q(false) closes the W(138880260) group, then the q(true) closes the column's a0.
          composerImpl.q(false)
          composerImpl.q(true)
      }
  }
}
