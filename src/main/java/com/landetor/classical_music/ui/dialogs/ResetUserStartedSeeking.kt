package com.landetor.classical_music.ui.dialogs

import kotlinx.coroutines.delay

/** Termine la recherche utilisateur peu après le relâchement de la barre de progression. */
suspend fun FullScreenPlayer.resetUserStartedSeeking(): Unit { delay(100); userStartedSeeking = false }
