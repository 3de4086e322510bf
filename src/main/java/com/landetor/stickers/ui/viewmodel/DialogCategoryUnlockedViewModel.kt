/*
 * Holds no state or behavior of its own beyond what ViewModel provides.
 */
package com.landetor.stickers.ui.viewmodel

import androidx.lifecycle.ViewModel

class DialogCategoryUnlockedViewModel : ViewModel() {
}
