package caltenor.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import app.remoteconfig.ErrorCallbackRouter
import app.remoteconfig.ResultCallbackAdapter
import app.tasks.TaskDispatcher
import ai.generator.HomeViewModel2

suspend fun coinStateUploader(
    rewardCoin: Int,
    mViewModel: ViewModelLazy<*>,
    showThanksToast: MutableState<Any?>,
    state: MutableState<Any?>
) {
    val fmHelper = (mViewModel.value as HomeViewModel2).fireStoreHelper
    val callback = RewardedAdCallback(
        rewardCoin,
        showThanksToast,
        state,
        mViewModel
    )
    try {
        val firestoreInstance = FirebaseFirestore.getInstance()
        val uid = fmHelper.userProvider.get().firebaseAuth.a()
        uid?.let {
            val docRef = firestoreInstance.collection("sound_raw_users")
                .document(it)

            docRef.g(
                mapOf(
                    "coin_state_rewarded_video" to
                            FieldValue.increment(rewardCoin.toLong()),
                    "pending_coin_state_rewarded_video" to 0
                )
            )
                .addOnSuccessListener(TaskDispatcher(ResultCallbackAdapter(callback, 0), 23))
                .addOnFailureListener(ErrorCallbackRouter(callback, 4))
        }

    } catch (ex: Exception) {
        callback?.invoke(false)
    }
}
