/*
 * Declares an empty singleton object with no members or state.
 */
package com.landetor.core.inapp.billing.db

object ConstantsPurchaseDB
