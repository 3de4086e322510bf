/*
 * Draws an icon through V.Z_2.a with the fixed description "image description", choosing one of
 * two painters and sizes from largeIcon. Both branches get the painter from q4.f_2.F with their
 * own id. Both take the tint from field s of the V.H_2 value that k returns for V.J_2.a. Each
 * branch calls W with a distinct key before drawing and q(false) after it, so the two calls stay
 * paired on either path.
 */
package app.ui.buttons

/**
 * Содержимое кнопки: иконка с подписью "image description".
 * Размер иконки зависит от [largeIcon].
 */
class ImageIconContent(
    val largeIcon: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Y.m_2
        val changed = (p3 as Number).toInt()
        // Нет изменений — перекомпозиция пропускается
        if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
            composer.Q()
        } else {
            val modifier = l0.o.b
            // When largeIcon is true, the modifier goes through c_2.n with 30f. When it is false,
            // c_2.r and c_2.h are applied, each with 24f.
            if (largeIcon) {
                val composerImpl = composer as Y.q_2
                composerImpl.W(1222744193)
                val painter = q4.f_2.F(-2046689278, composerImpl, 6)
                val tint = (composerImpl.k(V.J_2.a) as V.H_2).s
                V.Z_2.a(
                    painter,
                    "image description",
                    androidx.compose.foundation.layout.c_2.n(modifier, 30f),
                    tint,
                    composerImpl,
                    432,
                    0,
                )
                composerImpl.q(false)
            } else {
                val composerImpl = composer as Y.q_2
                composerImpl.W(1223141427)
                val painter = q4.f_2.F(-2046689205, composerImpl, 6)
                val tint = (composerImpl.k(V.J_2.a) as V.H_2).s
                // One local feeds both c_2.r and c_2.h, so changing it keeps the two values equal.
                val size = 24f
                V.Z_2.a(
                    painter,
                    "image description",
                    androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.r(modifier, size),
                        size,
                    ),
                    tint,
                    composerImpl,
                    432,
                    0,
                )
                composerImpl.q(false)
            }
        }
        return Unit
    }
}
