/*
 * Lists three sign-in providers, and @Keep keeps the constant names intact under code shrinking.
 */
package com.landetor.core.firebase.authentication

import androidx.annotation.Keep

@Keep
enum class AUTH_PROVIDER {
    Gmail, Facebook, Email;
}
