/*
 * One Parcelable.Creator serves fifteen types, picked by the integer type. Values 0 to 13 map to
 * fixed classes, and any other value falls through to NavBackStackEntryState. createFromParcel and
 * newArray must keep the same mapping. Most cases hand the parcel to the class's own Parcel
 * constructor. Cases 0, 2, 4 and 5 read fields here, so their read order must match the order in
 * which those objects were written.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.container.MdtaMetadataEntry
import androidx.media3.container.Mp4LocationData
import androidx.media3.container.Mp4TimestampData
import androidx.navigation.NavBackStackEntryState
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry

class ParcelableCreator(private val type: Int): Parcelable.Creator<Any> {
  override fun createFromParcel(parcel: Parcel): Any = when (type) {
      // This type carries no data, so nothing is read from the parcel.
      0 -> SpliceNullCommand()
      1 -> SpliceScheduleCommand(parcel)
      // Reads two longs in write order, and they are passed in that same order to the constructor.
      2 -> TimeSignalCommand(parcel.readLong(), parcel.readLong())
      3 -> VorbisComment(parcel)
      // Reads the result code, then a marker int where 0 means no Intent follows. For example, a
      // parcel holding 5 then 0 yields ActivityResult(5, null), and any nonzero marker reads an
      // Intent next.
      4 -> ActivityResult(parcel.readInt(), if (parcel.readInt() == 0) null else android.content.Intent.CREATOR.createFromParcel(parcel))
      // Reads a required IntentSender, where !! throws if it is absent, then an optional Intent,
      // then two ints in order.
      5 -> IntentSenderRequest(parcel.readParcelable<android.content.IntentSender>(android.content.IntentSender::class.java.classLoader)!! as android.content.IntentSender, parcel.readParcelable<android.content.Intent>(android.content.Intent::class.java.classLoader) as android.content.Intent?, parcel.readInt(), parcel.readInt())
      6 -> StreamKey(parcel)
      7 -> DrmInitData(parcel)
      8 -> Metadata(parcel)
      // This is the media3 StreamKey, a different class from the exoplayer2 StreamKey in case 6.
      9 -> androidx.media3.common.StreamKey(parcel)
      10 -> HlsTrackMetadataEntry(parcel)
      11 -> MdtaMetadataEntry(parcel)
      12 -> Mp4LocationData(parcel)
      13 -> Mp4TimestampData(parcel)
      else -> NavBackStackEntryState(parcel)
  }

  /**
   * Each array keeps its concrete element type behind the Array<Any?> cast, so storing an object
   * of another class throws ArrayStoreException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<Any?> = when (type) {
      0 -> arrayOfNulls<SpliceNullCommand>(size) as Array<Any?>
      1 -> arrayOfNulls<SpliceScheduleCommand>(size) as Array<Any?>
      2 -> arrayOfNulls<TimeSignalCommand>(size) as Array<Any?>
      3 -> arrayOfNulls<VorbisComment>(size) as Array<Any?>
      4 -> arrayOfNulls<ActivityResult>(size) as Array<Any?>
      5 -> arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
      6 -> arrayOfNulls<StreamKey>(size) as Array<Any?>
      7 -> arrayOfNulls<DrmInitData>(size) as Array<Any?>
      8 -> arrayOfNulls<Metadata>(size) as Array<Any?>
      9 -> arrayOfNulls<androidx.media3.common.StreamKey>(size) as Array<Any?>
      10 -> arrayOfNulls<HlsTrackMetadataEntry>(size) as Array<Any?>
      11 -> arrayOfNulls<MdtaMetadataEntry>(size) as Array<Any?>
      12 -> arrayOfNulls<Mp4LocationData>(size) as Array<Any?>
      13 -> arrayOfNulls<Mp4TimestampData>(size) as Array<Any?>
      else -> arrayOfNulls<NavBackStackEntryState>(size) as Array<Any?>
  }
}
