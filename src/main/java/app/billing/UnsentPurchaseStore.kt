/*
 * Keeps purchases whose upload has not succeeded and writes them to the Firestore purchases_mapper
 * collection. On construction, each string entry in the UnsentPurchases preferences becomes a
 * PurchaseData and goes to uploadPurchase. A failed upload reschedules itself on the main looper.
 */
package app.billing

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.remoteconfig.SongManager
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.serialization.KSerializer

class UnsentPurchaseStore(
    val context: Context,
    val firestoreHelper: SongManager
) {
    val prefs = context.getSharedPreferences("UnsentPurchases", Context.MODE_PRIVATE)
    val pending = mutableMapOf<String, PurchaseData>()

    val retryDelayMs = 15_000L
    val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Re-sends every purchase still stored as unsent.
        for ((_, value) in prefs.all) {
            (value as? String)?.let {
                // Any exception while converting a stored string gives null, so a bad entry is
                // skipped and the loop continues with the rest.
                val data = try {
                    Wk.c_2.d.a(it, PurchaseData.serializer() as KSerializer<Any?>) as PurchaseData?
                } catch (e: Exception) {
                    null
                }
                data?.let { uploadPurchase(it) }
            }
        }
    }

    fun uploadPurchase(purchaseData: PurchaseData) {
        val onResult: (Boolean) -> Unit = { success ->
            if (!success) {
                // Each failure posts a new attempt 15 000 ms later on the main thread; success
                // schedules nothing further.
                mainHandler.postDelayed({ uploadPurchase(purchaseData) }, retryDelayMs)
            }
        }
        firestoreHelper.isUploadingPurchase.value = true
        // A null purchaseType is written as durable.
        val type = purchaseData.purchaseType?.toString() ?: "durable"
        val db = FirebaseFirestore.getInstance()
        // The purchase token is the document id, so every retry for one purchase targets the same
        // document.
        db.collection("purchases_mapper").document(purchaseData.purchaseToken).e(hashMapOf(
            "reward_value" to purchaseData.rewardValue,
            "userid" to purchaseData.userId,
            "invoked_purchase_type" to type
        ), vf.z_2.b).addOnSuccessListener {
            onResult(true)
        }.addOnFailureListener {
            onResult(false)
        }
    }

}
