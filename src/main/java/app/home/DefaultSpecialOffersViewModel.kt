/*
 * An empty ViewModel with no state or methods of its own.
 */
package app.home

import androidx.lifecycle.ViewModel

class DefaultSpecialOffersViewModel : ViewModel()
