/*
 * Initializes Firebase once for the singleton, starts an asynchronous request for the messaging
 * token and exposes a call that sends subscription purchase data to a callable cloud function.
 * fireBaseToken stays null until that token request completes, so callers reading it early must
 * handle null.
 */
package com.landetor.core.firebase

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseManager
@Inject constructor(
    @ApplicationContext context: Context
) {

    var fireBaseToken: String? = null

    private var mFunctions: FirebaseFunctions? = null

    init {
        // Must run before the messaging and functions instances below are obtained.
        FirebaseApp.initializeApp(context)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isComplete) {
                // Reading result throws when the token task failed; the exception is swallowed and
                // fireBaseToken keeps its previous value.
                try {
                    val token = task.result
                    this.fireBaseToken = token.toString()
                } catch (e: Exception) {
                }
            }
        }
        mFunctions = FirebaseFunctions.getInstance()
    }

    fun sendSubsDataToFirestore(
        purchaseToken: String,
        idToken: String,
        purchase_time: String,
    ): Task<String?>? {
        // Payload keys are sent as they stand, with push always true.
        val data = HashMap<String, Any>()
        data["purchase_token"] = purchaseToken
        data["id_token"] = idToken
        data["purchase_time"] = purchase_time
        data["push"] = true
        // Reading result here throws if the call failed, and the String cast throws if the
        // returned data is another type, so either case surfaces as a failed returned task.
        return mFunctions?.getHttpsCallable("sendSubsDataToFirestore")?.call(data)?.continueWith {
            it.result.data as String?
        }?.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                val ex = task.exception
                if (ex is FirebaseFunctionsException) {
                    val code = ex.code
                    val details = ex.details
                }
            }
        }
    }

}
