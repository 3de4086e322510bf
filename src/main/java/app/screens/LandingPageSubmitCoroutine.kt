/*
 * Suspend block that submits to the fragment's adapter whatever list the shared reference holds
 * when it runs, then turns the shimmer off.
 */
package app.screens

import com.landetor.classes.ui.fragment.LandingPageFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class LandingPageSubmitCoroutine(val fragment: LandingPageFragment, val resultRef: Ref.ObjectRef<ArrayList<Any>>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewAdapter.submitList(resultRef.element)
        fragment.activateShimmer(false)
    }
}
