/*
 * Singleton factory whose c ignores extras and casts b_2.u applied to a_2.j(modelClass) to the
 * requested type.
 */
package coroutines3

import androidx.lifecycle.A0_2
import androidx.lifecycle.w0_2
import viewmodel.factory.d_2
import app.graphics.a_2
import ml.b_2
import kotlin.reflect.KClass

object ViewModelFactory : A0_2 {
    override fun <T : w0_2> c(modelClass: KClass<T>, extras: d_2): T {
        val mdl = b_2.u(a_2.j(modelClass)) as T
        return mdl;
    }
}
