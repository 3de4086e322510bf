package com.landetor.classes.ui.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Declares an empty ViewModel with no state or methods of its own.
 */
class RateAppBottomSheetViewModel : ViewModel()
