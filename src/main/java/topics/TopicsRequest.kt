package topics

/**
 * Request to fetch topics.
 *
 * @property shouldRecordObservation Passed on as the record-observation flag of the platform request.
 * */

class TopicsRequest(val shouldRecordObservation: Boolean) {

    /**
     * Equality depends only on the flag, so any two requests with the same flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRequest) return false
        return shouldRecordObservation == other.shouldRecordObservation
    }

    // Constant part combined with the flag's hash.
    override fun hashCode(): Int = shouldRecordObservation.hashCode() - 1244118056

    /**
     * The SDK name here is fixed text; only the flag varies.
     */
    override fun toString(): String = "GetTopicsRequest: adsSdkName=com.google.android.libraries.ads.mobile.sdk, shouldRecordObservation=$shouldRecordObservation"
}
