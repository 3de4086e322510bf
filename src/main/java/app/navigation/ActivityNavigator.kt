/*
 * Mirrors a LiveData loading flag into Compose state and shows a centered spinner over the theme's
 * background while it is true.
 */
@file:JvmName("ActivityNavigator")

package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.background
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * ConsentActivity's screen: a progress indicator of indicatorSize() dp in the middle of the
 * screen while loading holds true.
 */
@Composable
fun Navigate(modifier: Modifier?, loading: LiveData<Boolean>, indicatorSize: () -> Int) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Seeded from the current value so the first frame is already right; null counts as not
    // loading, and keying on loading starts over for a new LiveData.
    var isLoading by remember(loading) { mutableStateOf(loading.value == true) }
    // When loading or the owner changes, onDispose removes the old observer before a new one is
    // added, so callbacks never pile up.
    DisposableEffect(loading, lifecycleOwner) {
        val observer = Observer<Boolean> { isLoading = it == true }
        // Updates arrive only while the owner is at least started.
        loading.observe(lifecycleOwner, observer)
        onDispose { loading.removeObserver(observer) }
    }
    Box(
        modifier = (modifier ?: Modifier).fillMaxSize().background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            // indicatorSize is read again on each recomposition.
            CircularProgressIndicator(modifier = Modifier.size(indicatorSize().dp))
        }
    }
}
