/*
 * A suspend function object that calls the player view's updateProgress when it runs in any
 * coroutine scope.
 */
package ui.player

import com.landetor.bird_sounds.ui.custom.PlayerViewBS
import kotlinx.coroutines.CoroutineScope

class PlayerViewResumeCoroutine(
    private val viewInstance: PlayerViewBS,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope){
        viewInstance.updateProgress()
    }

}
