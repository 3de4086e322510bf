/*
 * Decodes incoming binder transactions for two codes and hands them to this object viewed as z93.
 * Code 1 carries a token string and an optional parcelable, and code 2 carries an optional
 * payload. Both reject parcels with leftover bytes, and unknown codes return false without writing
 * a reply.
 */
package belnofen.internal

import ads_mobile_sdk.ne0
import ads_mobile_sdk.yi0
import ads_mobile_sdk.z93
import ads_mobile_sdk.zr0
import android.os.BadParcelableException
import android.os.Parcel

abstract class TokenBinderStub(descriptor: String) : BaseBinder(descriptor) {

    final override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        when (code) {
            1 -> {
                val trustlessToken: String? = data.readString()
                val decagonRequestParcel =
                    if (data.readInt() != 0) ne0.CREATOR.createFromParcel(data) else null
                val unread = data.dataAvail()
                if (unread > 0) {
                    // Leftover bytes mean the sender and reader disagree on the layout, so the
                    // transaction fails rather than being partly read.
                    throw BadParcelableException("Parcel data not fully consumed, unread size: $unread")
                }
                val stub = this as z93
                // A null token throws NullPointerException before any result is delivered.
                val result = zr0(trustlessToken!!)
                // only the first result is delivered
                if (!stub.f.getAndSet(true)) {
                    (stub.h as Dk.u_2).J(result)
                }
            }
            2 -> {
                val payload =
                    if (data.readInt() != 0) yi0.CREATOR.createFromParcel(data) else null
                val unread = data.dataAvail()
                if (unread > 0) {
                    throw BadParcelableException("Parcel data not fully consumed, unread size: $unread")
                }
                (this as z93).a(payload)
            }
            else -> return false
        }
        // Reached only for codes 1 and 2, after their data was fully consumed.
        reply.writeNoException()
        return true
    }
}
