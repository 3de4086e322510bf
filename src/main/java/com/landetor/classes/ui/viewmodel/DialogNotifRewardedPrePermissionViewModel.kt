/*
 * An empty ViewModel with no state or methods of its own.
 */
package com.landetor.classes.ui.viewmodel

import androidx.lifecycle.ViewModel

class DialogNotifRewardedPrePermissionViewModel : ViewModel()
