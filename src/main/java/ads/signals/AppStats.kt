package ads.signals

import com.google.gson.annotations.SerializedName

/**
 * Request statistics of the app.
 */
class AppStats(
  @field:SerializedName("seq_num") val sequenceNumber: String,

  /** The current number of total requests. */
  @field:SerializedName("preqs") val priorRequestCount: Int,

  /** The current number of requests in a session. */
  @field:SerializedName("preqs_in_session") val priorRequestInSessionCount: Int,

  /** The amount of time, in milliseconds, spent in a session. */
  @field:SerializedName("time_in_session") val timeInSessionMilliseconds: Long,
) {

  /** @suppress */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppStats) return false

    // All four fields must match; a different sequence number alone makes two stats unequal.
    if (sequenceNumber != other.sequenceNumber) return false
    if (priorRequestCount != other.priorRequestCount) return false
    if (priorRequestInSessionCount != other.priorRequestInSessionCount) return false
    if (timeInSessionMilliseconds != other.timeInSessionMilliseconds) return false

    return true
  }

  /** @suppress */
  override fun hashCode(): Int {
    // sequenceNumber is non-null, so it hashes without a null fallback.
    var result = sequenceNumber.hashCode()
    result = 31 * result + priorRequestCount
    result = 31 * result + priorRequestInSessionCount
    // A Long hash folds its high and low 32 bits together, so a session time of 1000 ms adds 1000.
    result = 31 * result + timeInSessionMilliseconds.hashCode()
    return result
  }

  /** @suppress */
  override fun toString(): String =
      "AppStats(sequenceNumber=$sequenceNumber, " +
          "priorRequestCount=$priorRequestCount, " +
          "priorRequestInSessionCount=$priorRequestInSessionCount, " +
          "timeInSessionMilliseconds=$timeInSessionMilliseconds)"
}
