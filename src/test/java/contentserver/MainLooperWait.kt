package contentserver

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Volley delivers on the main looper and the processors report from IO coroutines: idle the looper until a value comes
fun <T> awaitOnMainLooper(value: () -> T?): T? {
    repeat(300) {
        value()?.let { return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
    return value()
}

fun <T> LiveData<T>.awaitValue(): T? {
    observeForever {}
    return awaitOnMainLooper { value }
}
