/*
 * An empty ViewModel that holds no state and exposes no methods.
 */
package com.landetor.common.ui.universal.viewmodels

import androidx.lifecycle.ViewModel

class DialogQuitAppViewModel : ViewModel()
