/*
 * Review screen view model with no state or behaviour of its own.
 */
package app.home;

import androidx.lifecycle.ViewModel;

public final class ReviewViewModel extends ViewModel {
}
