/*
 * Search screen view model with no state or behaviour of its own.
 */
package app.home;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel2 extends ViewModel {
}
