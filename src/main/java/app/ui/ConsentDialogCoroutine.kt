package app.ui

import com.landetor.classes.ConsentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Started from ConsentActivity.onCreate in its lifecycle scope: marks the screen as loading, which
 * shows the progress indicator of the consent screen until MainActivity opens.
 */
class ConsentDialogCoroutine(private val activity: ConsentActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.isLoading.value = true
    }
}
