/*
 * A multi-mode helper whose behaviour is picked by the type code in width, with delegate holding
 * that mode's backing object and typedList holding one integer of per-mode state. The modes are: a
 * growable CharArray writer for JSON text; a weak-reference bitmap cache keyed by memory-cache
 * Key; a sample source reading one track of a PlaybackPeriod; a JPEG transcoder; a variable-length
 * integer reader; and a fixed-size item array. Each method casts delegate to the type it needs, so
 * a method called on an instance built for another mode fails with ClassCastException. In the
 * bitmap cache, getBitmap and putBitmap share the typedList counter that periodically triggers
 * trimStaleEntries.
 */
package app.cache

import accessibility.ViewCommand
import android.graphics.Bitmap
import android.view.View
import app.ad.NamesFilter
import app.adapter.JsonEscapes
import app.adapter.JsonSink
import app.util2.TranscodeOptions
import bytes.ScratchBytes
import coil.memory.MemoryCache.Key
import com.google.android.material.bottomsheet.BottomSheetBehavior
import decoding.InputBuffer
import extraction.PeekableInput
import formats.FormatSlot
import imagecache.CachedBitmap
import imagecache.WeakBitmapEntry
import imagecache.WeakBitmapStore
import payloads.BytesPayload
import playback.PlaybackPeriod
import playback.TrackHolder
import pooling.PooledItem
import resources.HeldResource
import sampling.SampleSource
import streams.StreamInput
import text.PlainTextCueParser
import transcoding.BitmapConverter
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference

class ScratchHolder : WeakBitmapStore, ViewCommand, BitmapConverter, JsonSink, SampleSource {

    /**
     * Type code. The single-argument constructor switches on it, and toString reads it: 7 prints
     * the char buffer and 0 prints the existence-filter form.
     */
    @JvmField
    val width: Int

    @JvmField
    var delegate: Any? = null

    /**
     * Per-mode integer: write position in the char buffer, operation counter in the bitmap cache,
     * track index for playback, compression quality for transcode, running byte total for the
     * varint readers, or fill count for add.
     */
    @JvmField
    var typedList: Int = 0

    constructor(typedList: Int, delegate: Any?, width: Int) {
        this.width = width
        this.typedList = typedList
        this.delegate = delegate
    }

    /**
     * Same as the constructor above, with delegate and typedList swapped in the parameter list.
     */
    constructor(delegate: Any?, typedList: Int, width: Int) {
        this.width = width
        this.delegate = delegate
        this.typedList = typedList
    }

    /**
     * Picks the backing object by type: 11 is a 256-slot array for add, 9 and 6 back the two
     * varint readers, 3 sets JPEG at quality 100 for transcode, and any unlisted type gets the
     * LinkedHashMap used by the bitmap cache.
     */
    constructor(type: Int) {
        this.width = type
        when (type) {
            11 -> this.delegate = arrayOfNulls<Any>(256)
            9 -> this.delegate = PlainTextCueParser(8)
            6 -> this.delegate = ScratchBytes(8)
            3 -> {
                this.delegate = android.graphics.Bitmap.CompressFormat.JPEG
                this.typedList = 100
            }
            // Type 7 leaves delegate null, so a CharArray must be assigned before any writer
            // method or toString runs.
            7 -> {}
            else -> this.delegate = LinkedHashMap<Any?, Any?>()
        }
    }

    @Synchronized
    override fun onTrimMemory(level: Int) {
        // Any level of 10 or higher except exactly 20 sweeps cleared entries; for example 15 and
        // 80 trim, while 5 and 20 do not.
        if (level >= 10 && level != 20) {
            this.trimStaleEntries()
        }
    }

    override fun writeChar(char: Char) {
        // Grows the buffer so that index typedList exists, then stores the char and advances the
        // write position.
        ensureCapacity(typedList, 1)
        (delegate as CharArray)[typedList++] = char
    }

    /** Writes the value in quotes, escaping the characters flagged in [JsonEscapes]. */
    override fun writeJsonString(value: String) {
        // Reserves room for the value plus both quotes on the assumption that nothing needs
        // escaping; the slow path below reserves more as it goes.
        val totalCapacity = value.length + 2
        ensureCapacity(typedList, totalCapacity)
        val buffer = delegate as CharArray
        var srcIdx = typedList
        buffer[srcIdx++] = '"'
        var destIdx = srcIdx
        val copyStart = srcIdx
        val valueLength = value.length
        // Copies the raw value in first, then scans the copied chars, so a value with no escapes
        // costs a single bulk copy.
        value.toCharArray(buffer, destIdx, 0, valueLength)
        val endIndexExclusive = destIdx + valueLength
        destIdx = srcIdx
        while (destIdx < endIndexExclusive) {
            val c = buffer[destIdx]
            val code = c.code
            val escapeFlags = JsonEscapes.escapeMarkers
            // Characters whose code lies beyond the marker table are never escaped.
            if (code < escapeFlags.size && escapeFlags[code].toInt() != 0) {
                // Rewrite the rest of the value from the first character that needs escaping.
                for (i in destIdx - copyStart until value.length) {
                    // Two slots are enough for the plain and backslash-pair cases; the
                    // replacement-string case reserves its own length below.
                    ensureCapacity(destIdx, 2)
                    val vc = value[i]
                    val rawEscapeFlag =
                        if (vc.code < JsonEscapes.escapeMarkers.size) JsonEscapes.escapeMarkers[vc.code].toInt() else 0
                    // Flag 0 copies the char, flag 1 writes the full replacement from
                    // escapeStrings, and any other flag v writes a backslash followed by the char
                    // whose code is v.
                    when (rawEscapeFlag) {
                        0 -> {
                            (delegate as CharArray)[destIdx++] = vc
                        }
                        1 -> {
                            val escaped = JsonEscapes.escapeStrings[vc.code]!!
                            ensureCapacity(destIdx, escaped.length)
                            escaped.toCharArray(delegate as CharArray, destIdx, 0, escaped.length)
                            destIdx += escaped.length
                            typedList = destIdx
                        }
                        else -> {
                            val target = delegate as CharArray
                            target[destIdx] = '\\'
                            target[destIdx + 1] = rawEscapeFlag.toChar()
                            destIdx += 2
                            typedList = destIdx
                        }
                    }
                }
                // The closing quote follows the last escaped char, and typedList is set past it
                // because the plain-copy branch does not advance it.
                ensureCapacity(destIdx, 1)
                (delegate as CharArray)[destIdx] = '"'
                typedList = destIdx + 1
                return
            }
            destIdx++
        }
        // Fast path, traced: "ab" at position 5 puts the quote at 5 and the chars at 6 and 7,
        // endIndexExclusive is 8, the closing quote goes at 8 and typedList becomes 9.
        buffer[endIndexExclusive] = '"'
        typedList = endIndexExclusive + 1
    }

    /**
     * Grows when size <= offset + required, to the larger of double the offset or the exact need.
     * For example, size 16, offset 10 and need 8 grow to max(20, 18) = 20. At offset 0 the doubled
     * size is 0, so the exact need is used.
     */
    fun ensureCapacity(offset: Int, requiredCapacity: Int) {
        val newCapacity = offset + requiredCapacity
        val buffer = delegate as CharArray
        if (buffer.size <= newCapacity) {
            var doubledCapacity = offset * 2
            if (newCapacity >= doubledCapacity) {
                doubledCapacity = newCapacity
            }
            delegate = buffer.copyOf(doubledCapacity)
        }
    }

    /**
     * Returns -3 while reads are suppressed; otherwise it gets a skip count for positionUs from
     * the selected track's buffer, skips that many, and returns the count.
     */
    override fun skipData(positionUs: Long): Int {
        val period = delegate as PlaybackPeriod
        return if (period.readSuppressed) {
            -3
        } else {
            val option = period.tracks[typedList] as TrackHolder
            val decoder = option.buffer
            val result = decoder.getSkipCount(positionUs, option.loadingFinished)
            decoder.skip(result)
            result
        }
    }

    override fun toString(): String {
        return when (this.width) {
            7 -> String(delegate as CharArray, 0, this.typedList)
            0 -> "ExistenceFilter{count=" + this.typedList + ", unchangedNames=" + (this.delegate as NamesFilter) + "}"
            else -> super.toString()
        }
    }

    override fun writeLong(value: Long) {
        writeRaw(value.toString())
    }

    /**
     * An empty string returns before ensureCapacity, so position and buffer stay untouched.
     */
    override fun writeRaw(value: String) {
        val addedLength = value.length
        if (addedLength == 0) {
            return
        }
        ensureCapacity(typedList, addedLength)
        val charArray = delegate as CharArray
        val index = typedList
        value.toCharArray(charArray, index, 0, value.length)
        typedList += addedLength
    }

    /**
     * Rethrows the period's stored load error, if any.
     */
    override fun maybeThrowError() {
        val error = (delegate as PlaybackPeriod).loadError
        if (error != null) {
            throw error
        }
    }

    /**
     * Ready only when reads are not suppressed and the selected track's buffer reports ready for
     * its loadingFinished state.
     */
    override fun isReady(): Boolean {
        val period = delegate as PlaybackPeriod
        if (!period.readSuppressed) {
            val option = period.tracks[typedList] as TrackHolder
            if (option.buffer.isReady(option.loadingFinished)) {
                return true
            }
        }
        return false
    }

    /**
     * Compresses the bitmap in memory using the format and quality held in delegate and typedList,
     * and calls recycle on the source resource once the bytes are captured.
     */
    override fun transcode(
        bitmapResource: HeldResource,
        options: TranscodeOptions
    ): HeldResource? {
        val outputStream = ByteArrayOutputStream()
        val bitmap = bitmapResource.get() as android.graphics.Bitmap
        bitmap.compress(delegate as android.graphics.Bitmap.CompressFormat, typedList, outputStream)
        bitmapResource.recycle()
        return BytesPayload(outputStream.toByteArray())
    }

    /**
     * Reads a variable-length integer whose length is given by the highest set bit of the
     * first byte; returns [Long.MIN_VALUE] when the first byte is zero.
     */
    fun readVarLong(input: PeekableInput): Long {
        val byteArray = delegate as PlainTextCueParser
        val buffer = byteArray.data
        input.peekFully(buffer, 0, 1, false)
        // Header traced: 0x81 has the top bit set, giving 0 extra bytes and value 1; 0x40 stops
        // after one shift, giving 1 extra byte and starting value 0, which is then shifted left 8
        // and has the next byte added.
        val headerByte = byteArray.data[0].toInt() and 0xFF
        if (headerByte == 0) {
            return Long.MIN_VALUE
        }
        var valueLength = 128
        var extraBytes = 0
        while ((headerByte and valueLength) == 0) {
            valueLength = valueLength shr 1
            extraBytes++
        }
        var value = headerByte and valueLength.inv()
        // peekFully reads without advancing the input, so the caller relies on the total in
        // typedList to know how far to move.
        input.peekFully(byteArray.data, 1, extraBytes, false)
        for (i in 0 until extraBytes) {
            value = ((byteArray.data[i + 1].toInt() and 0xFF) + (value shl 8))
        }
        // Accumulates the header plus extra bytes into the running total rather than replacing it.
        typedList = extraBytes + 1 + typedList
        return value.toLong()
    }

    /**
     * Returns -3 while reads are suppressed; otherwise it forwards to the selected track's buffer
     * with that track's loadingFinished flag.
     */
    override fun readFrom(
        formatHolder: FormatSlot,
        buffer: InputBuffer,
        flags: Int
    ): Int {
        val period = delegate as PlaybackPeriod
        return if (period.readSuppressed) {
            -3
        } else {
            val option = period.tracks[typedList] as TrackHolder
            option.buffer.read(formatHolder, buffer, flags, option.loadingFinished)
        }
    }

    /** Same as [readVarLong], for a [StreamInput] source. */
    fun readVarLongFromStream(input: StreamInput): Long {
        // Uses the ScratchBytes set up by constructor type 6, where readVarLong uses the parser
        // from type 9.
        val reader = delegate as ScratchBytes
        val buffer = reader.data
        input.peekFully(buffer, 0, 1, false)
        val headerByte = reader.data[0].toInt() and 0xFF
        if (headerByte == 0) {
            return Long.MIN_VALUE
        }
        var valueLength = 128
        var extraBytes = 0
        while ((headerByte and valueLength) == 0) {
            valueLength = valueLength shr 1
            extraBytes++
        }
        var value = headerByte and valueLength.inv()
        input.peekFully(reader.data, 1, extraBytes, false)
        for (i in 0 until extraBytes) {
            value = ((reader.data[i + 1].toInt() and 0xFF) + (value shl 8))
        }
        typedList = extraBytes + 1 + typedList
        return value.toLong()
    }

    fun add(item: PooledItem) {
        var count = this.typedList
        val items = this.delegate as Array<Any?>
        // Once the array is full (256 slots for type 11), further items are dropped silently.
        if (count < items.size) {
            items[count] = item
            count++
            this.typedList = count
        }
    }

    @Synchronized
    override fun getBitmap(cacheKey: Key?): CachedBitmap? {
        // Entries are scanned in stored order, which is largest size first, so the first one whose
        // bitmap is still reachable is returned; cleared entries are skipped here and removed only
        // by trimStaleEntries.
        val bucket = (this.delegate as LinkedHashMap<Key?, ArrayList<WeakBitmapEntry>>)[cacheKey] ?: return null
        var result: CachedBitmap? = null
        var i = 0
        val size = bucket.size
        while (true) {
            if (i >= size) {
                break
            }
            val entry = bucket[i]
            val bitmap = entry.bitmap.get() as android.graphics.Bitmap?
            val bitmapEntry = bitmap?.let { CachedBitmap(it, entry.extras) }
            if (bitmapEntry != null) {
                result = bitmapEntry
                break
            }
            i++
        }
        // getBitmap and putBitmap share this counter: starting from 0 after a trim, the eleventh
        // call sees 10 and sweeps, and the sweep resets the counter to 0.
        if (typedList++ >= 10) {
            trimStaleEntries()
        }
        return result
    }

    @Synchronized
    override fun putBitmap(
        cacheKey: Key?,
        bitmap: android.graphics.Bitmap,
        extras: Map<*, *>?,
        size: Int
    ) {
        val bitmaps = this.delegate as LinkedHashMap<Key?, ArrayList<WeakBitmapEntry>>
        val bucket = bitmaps.getOrPut(cacheKey) { ArrayList() }

        // The identity hash plus a reference check find an existing entry for the same bitmap
        // instance without relying on Bitmap equality.
        val identityHashCode = System.identityHashCode(bitmap)
        val newEntry = WeakBitmapEntry(identityHashCode, WeakReference(bitmap), extras, size)
        val bucketSize = bucket.size

        // Entries are kept ordered by size, largest first.
        var inserted = false
        for (i in 0 until bucketSize) {
            val entry = bucket[i]

            // Skips larger entries so the new one lands before the first entry of equal or smaller
            // size. For example, sizes [100, 50] with 70 inserted give [100, 70, 50]. If that
            // entry holds the same bitmap, it is replaced instead.
            if (size < entry.size) {
                continue
            }

            if (entry.identityHashCode == identityHashCode && entry.bitmap.get() === bitmap) {
                bucket[i] = newEntry
            } else {
                bucket.add(i, newEntry)
            }

            inserted = true
            break
        }

        if (!inserted) {
            // Smaller than every existing entry, or the bucket is empty, so it goes at the end.
            bucket.add(newEntry)
        }

        if (typedList++ >= 10) {
            trimStaleEntries()
        }
    }

    /** Drops entries whose bitmaps have been garbage collected. */
    fun trimStaleEntries() {
        // Resets the shared operation counter so the next sweep waits for another round of get and
        // put calls.
        this.typedList = 0
        val bitmaps = this.delegate as LinkedHashMap<Key?, ArrayList<WeakBitmapEntry>>
        val iterator = bitmaps.values.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                return
            }

            val bucket = iterator.next()
            // A bucket with one entry or none is dropped when it has no entry or its single bitmap
            // has been collected.
            if (bucket.size <= 1) {
                val entry = bucket.firstOrNull()?.bitmap?.get()
                if (entry == null) {
                    iterator.remove()
                }
            } else {
                var i = 0
                val size = bucket.size
                var removed = 0
                while (true) {
                    if (i >= size) {
                        break
                    }
                    // Shifts the index back by the number removed so far, because removeAt moves
                    // later entries down. For [live, dead, dead, live], original positions 1, 2
                    // and 3 are read at index 1 each time.
                    val index = i - removed

                    if (bucket[index].bitmap.get() == null) {
                        bucket.removeAt(index)
                        ++removed
                    }

                    ++i
                }

                // A bucket emptied by the sweep is removed so the map keeps no keys without
                // entries.
                if (bucket.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Passes typedList to the bottom sheet behavior and always reports the request as handled.
     */
    override fun onRequestFocus(v: View): Boolean {
        (delegate as BottomSheetBehavior<*>).I(this.typedList)
        return true
    }

}
