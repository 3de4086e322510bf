/*
 * Runs one of two jobs chosen by kind: kind 0 loads synchronously through ColorUtils for a
 * LottieAnimationView, and passes a cache key only when its k flag is set. Any other kind hands
 * out the next job scheduler id stored in the WorkDatabase preferences.
 */
package app.jobs

import android.content.Context
import androidx.work.impl.WorkDatabase
import app.dispatch6.DispatchHandler
import com.airbnb.lottie.LottieAnimationView
import app.ads4.Preference
import java.util.concurrent.Callable

class TaskCallable(val source: Any, val arg: Int, val kind: Int) : Callable<Any> {

    override fun call(): Any {

        when (kind){

            0->{

                val obj = source as LottieAnimationView
                val key = arg

                return if (obj.k) {
                    val context: Context = obj.context
                    ColorUtils.loadSync(context, key, ColorUtils.cacheKey(key, context))
                } else {
                    ColorUtils.loadSync(obj.context, key, null)
                }
            }

            else->{

                val obj: DispatchHandler = source as DispatchHandler
                val delegate = obj.delegate as WorkDatabase
                var id = delegate.b().r("next_job_scheduler_id")?.toInt() ?: 0

                // Stores the following id, wrapping to 0 after Int.MAX_VALUE.
                val nextId = if (id == Int.MAX_VALUE) 0 else id + 1
                (obj.delegate as WorkDatabase).b().v(Preference("next_job_scheduler_id", nextId.toLong()));
                // Ids outside 0..arg reset the stored id to 1 and return 0; for example, with arg
                // 5 and stored 7, 8 is written, then replaced by 1, and the result is 0.
                return if (id in 0..arg) {
                    id

                } else {
                    (obj.delegate as WorkDatabase).b().v(Preference("next_job_scheduler_id", 1L))
                    0
                }
            }
        }
    }
}
