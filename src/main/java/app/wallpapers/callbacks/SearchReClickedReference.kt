package app.wallpapers.callbacks

import app.navigation.events.SearchReClicked
import com.landetor.wallpapers.ui.fragments.HomeFragmentWP

/**
 * Notifies the search screen that its tab was tapped again.
 */
internal class SearchReClickedReference(private val host: HomeFragmentWP) : () -> Any? {
    override fun invoke(): Any? {
        // SearchReClicked is handled by kind 2 of WallpaperEventLambda on the search screen.
        host.sharedViewModel.navigationEvents.j(SearchReClicked)
        return Unit
    }
}
