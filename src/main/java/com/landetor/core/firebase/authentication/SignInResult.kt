/*
 * Gives a two-valued result, SUCCESS or FAILED, whose names @Keep preserves under shrinking.
 */
package com.landetor.core.firebase.authentication

import androidx.annotation.Keep

@Keep
enum class SignInResult { SUCCESS, FAILED }
