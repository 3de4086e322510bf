/*
 * Sends both submitted and edited query text to handleSearchQuery with false, returning true so
 * SearchView treats each event as handled.
 */
package app.evvator.ui

import android.widget.SearchView
import com.landetor.bird_sounds.ui.fragment.SearchFragmentBS

class SearchQueryListener(
  val fragment: SearchFragmentBS
) : SearchView.OnQueryTextListener {

  override fun onQueryTextSubmit(query: String): Boolean {
    fragment.handleSearchQuery(query, false)
    return true
  }

  override fun onQueryTextChange(newText: String): Boolean {
    fragment.handleSearchQuery(newText, false)
    return true
  }
}
