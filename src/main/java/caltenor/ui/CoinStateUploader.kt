/*
 * Credits rewarded coins to the signed-in user's document in the sound_raw_users collection. One
 * update adds rewardCoin to coin_state_rewarded_video and resets pending_coin_state_rewarded_video
 * to 0, and the outcome goes to a RewardedAdCallback as true or false. The function returns before
 * the update finishes, and the listeners report later.
 */
package caltenor.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import ai.generator.AiHomeViewModel

suspend fun coinStateUploader(
    rewardCoin: Int,
    mViewModel: ViewModelLazy<*>,
    showThanksToast: MutableState<Any?>,
    state: MutableState<Any?>
) {
    val authHelper = (mViewModel.value as AiHomeViewModel).firebaseAuthHelper
    val callback = RewardedAdCallback(
        rewardCoin,
        showThanksToast,
        state,
        mViewModel
    )
    try {
        val firestoreInstance = FirebaseFirestore.getInstance()
        val uid = authHelper.getUid()
        // With no uid nothing is written and the callback is never invoked.
        uid?.let {
            val docRef = firestoreInstance.collection("sound_raw_users")
                .document(it)

            docRef.update(
                mapOf<String, Any>(
                    "coin_state_rewarded_video" to
                            FieldValue.increment(rewardCoin.toLong()),
                    "pending_coin_state_rewarded_video" to 0
                )
            )
                .addOnSuccessListener { callback(true) }
                .addOnFailureListener { callback(false) }
        }

    } catch (ex: Exception) {
        callback(false)
    }
}
