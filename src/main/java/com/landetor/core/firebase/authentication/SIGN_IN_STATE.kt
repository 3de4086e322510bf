/*
 * Lists three sign-in states: signed out, anonymous, or a permanent account.
 */
package com.landetor.core.firebase.authentication

import androidx.annotation.Keep

@Keep
enum class SIGN_IN_STATE {
    SignedOut, SignedInAnonymously, SignedInPermanentAccount
}
