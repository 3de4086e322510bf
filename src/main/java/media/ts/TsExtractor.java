/*
 * Splits an MPEG transport stream into 188-byte packets and passes each packet's payload to the
 * reader registered for its PID. sniff aligns the input on the sync byte 71. read is then called
 * repeatedly: it returns 0 to be called again, 1 when the caller must move the input to
 * seekPosition.position, and -1 at end of input. Once tracksEnded is true, read first measures the
 * duration from timestamps near both ends of the stream, then publishes a seek index once and, if
 * a restart is pending, rewinds to position 0. Mode 2 skips continuity checks, duration
 * measurement and seeking.
 */
package media.ts;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import media.batch.LogBatch;
import media.chunk.NoOpChunkCursor;
import media.common.Logger2;
import media.common.PlainTextCueParser;
import media.common.TimeAdjuster;
import media.errors.StreamFormatException;
import media.extractor.DefaultStreamInput;
import media.extractor.SearchSeeker;
import media.extractor.SeekIndex;
import media.extractor.StreamExtractor;
import media.extractor.StreamInput;
import media.extractor.StreamOutput;
import media.extractor.UnseekableIndex;
import media.factory.ReaderFactory;
import media.holder.SeekPosition;
import media.proto.ProtoEncoder;
import media.search.TimestampSearchSeeker;
import media.subtitle.SubtitleWrappingOutput;
import media.text.SubtitleDecoderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements StreamExtractor {
    /**
     * Built only when the duration pass yields a duration. read hands it pending seeks, and seek
     * passes it nonzero target times.
     */
    public TimestampSearchSeeker seeker;
    public int count;
    public boolean tracksEnded;
    /**
     * Limits output.setSeekIndex to one call; seek does not clear this flag.
     */
    public boolean seekIndexSent;
    /**
     * Set when tracksEnded turns true while a packet is being consumed; the next read calls
     * seek(0, 0) and asks for position 0.
     */
    public boolean pendingRestart;
    /**
     * Running count of bytes skipped while looking for a sync byte, across calls that found no
     * full packet. It is cleared once a full packet is found, or on seek.
     */
    public int skippedBytes;
    public final ReaderFactory readerFactory;
    public final int mode;
    public final int flags;
    public final SubtitleDecoderFactory subtitleDecoderFactory;
    /**
     * Immutable one-element list in modes 1 and 2; otherwise an ArrayList that starts with the
     * single adjuster passed in.
     */
    public final List timeAdjusters;
    /**
     * 9400-byte buffer with room for 50 packets; its position and limit bound the bytes that have
     * been read but not yet parsed.
     */
    public final PlainTextCueParser packetBuffer;
    public final SparseBooleanArray trackIds;
    /**
     * PIDs whose packets are withheld from their readers until tracks end, except in mode 2.
     */
    public final SparseBooleanArray trackPids;
    public final SparseArray readers;
    /**
     * Last continuity counter seen for each PID, used by read for the duplicate and gap checks.
     */
    public final SparseIntArray continuityCounters;
    public final UseVideoInvokeTypeSwitchMap durationReader;
    public StreamOutput output;
    /**
     * Stays -1 until set; the duration pass needs a value above 0 to search for timestamps.
     */
    public int timestampPid;
    public CategoryUnitResult auxiliaryReader;

    public TsExtractor(int mode, int flags, SubtitleDecoderFactory subtitleDecoderFactory, TimeAdjuster timeAdjuster, ReaderFactory readerFactory) {
        this.readerFactory = readerFactory;
        this.mode = mode;
        this.flags = flags;
        this.subtitleDecoderFactory = subtitleDecoderFactory;
        if (mode != 1 && mode != 2) {
            ArrayList adjusters = new ArrayList();
            timeAdjusters = adjusters;
            adjusters.add(timeAdjuster);
        } else {
            timeAdjusters = Collections.singletonList(timeAdjuster);
        }

        packetBuffer = new PlainTextCueParser(new byte[9400], 0);
        trackIds = new SparseBooleanArray();
        trackPids = new SparseBooleanArray();
        readers = new SparseArray();
        continuityCounters = new SparseIntArray();
        durationReader = new UseVideoInvokeTypeSwitchMap(1);
        output = StreamOutput.PLACEHOLDER;
        timestampPid = -1;
        trackIds.clear();
        readers.clear();
        // initialReaders is created empty, so this copy loop adds nothing and readers holds only
        // the PID 0 entry after the constructor.
        SparseArray initialReaders = new SparseArray();
        int size = initialReaders.size();

        for (int index = 0; index < size; ++index) {
            readers.put(initialReaders.keyAt(index), (CategoryUnitResult) initialReaders.valueAt(index));
        }

        // In a transport stream, PID 0 carries the program association table. Its reader receives
        // this extractor through the LogBatch wrapper.
        readers.put(0, new AppComponent(new LogBatch(this)));
        auxiliaryReader = null;
    }

    @Override
    public final void setOutput(StreamOutput output) {
        // When flag bit 0 is clear, the output is wrapped in a SubtitleWrappingOutput built with
        // the decoder factory; when it is set, the output is used as given.
        if ((flags & 1) == 0) {
            output = new SubtitleWrappingOutput(output, subtitleDecoderFactory);
        }

        this.output = output;
    }

    @Override
    public final boolean sniff(StreamInput input) {
        byte[] data = packetBuffer.data;
        DefaultStreamInput defaultInput = (DefaultStreamInput) input;
        // Peeks 940 bytes, which is five packets, without consuming them.
        defaultInput.peekFully(data, 0, 940, false);

        // Looks for an offset at which five consecutive 188-byte packets start with the sync byte 71.
        for (int offset = 0; offset < 188; ++offset) {
            // Offset k matches only if bytes k, k+188, k+376, k+564 and k+752 are all 71. The
            // largest index checked is 752+187=939, which stays inside the peeked bytes.
            boolean synced = true;
            for (int packet = 0; packet < 5; ++packet) {
                if (data[packet * 188 + offset] != 71) {
                    synced = false;
                    break;
                }
            }

            if (synced) {
                // Consumes the bytes before the first sync byte so read starts on a packet
                // boundary; for example, offset 3 skips 3 bytes.
                defaultInput.skipFully(offset);
                return true;
            }
        }

        return false;
    }

    @Override
    public final int read(StreamInput input, SeekPosition seekPosition) throws StreamFormatException {
        DefaultStreamInput defaultInput = (DefaultStreamInput) input;
        long length = defaultInput.length;
        boolean modeTwo = mode == 2;

        if (tracksEnded) {
            UseVideoInvokeTypeSwitchMap durationReader = this.durationReader;
            // The duration pass needs a known length (not -1), a mode other than 2 and an
            // unfinished duration reader. Each call does one step and returns.
            if (length != -1L && !modeTwo && !durationReader.finished) {
                int timestampPid = this.timestampPid;
                if (timestampPid <= 0) {
                    durationReader.finish(defaultInput);
                    return 0;
                }

                PlainTextCueParser buffer = durationReader.buffer;
                if (!durationReader.lastTimestampRead) {
                    // Searches backwards from the end of the stream for the last timestamp.
                    long streamLength = defaultInput.length;
                    // 112800 bytes is 600 packets. For a 1,000,000-byte stream, the search starts
                    // at 887,200; if the input is elsewhere, read returns 1 so the caller moves it
                    // there and calls again.
                    int bytesToSearch = (int) Math.min(112800L, streamLength);
                    long searchStart = streamLength - bytesToSearch;
                    if (defaultInput.position != searchStart) {
                        seekPosition.position = searchStart;
                        return 1;
                    }

                    buffer.reset(bytesToSearch);
                    defaultInput.peekOffset = 0;
                    defaultInput.peekFully(buffer.data, 0, bytesToSearch, false);
                    int start = buffer.position;
                    int end = buffer.limit;
                    // -9223372036854775807L marks an unset time.
                    long lastTimestamp = -9223372036854775807L;
                    // Tests each byte, from the last full packet start backwards, as a possible
                    // packet start by checking the nine positions 188 bytes apart around it. Any
                    // run of five consecutive matches among offsets -4 to 4 includes offset 0, so
                    // a match always has 71 at packetStart.
                    for (int packetStart = end - 188; packetStart >= start; --packetStart) {
                        byte[] data = buffer.data;
                        int syncCount = 0;
                        boolean synced = false;
                        for (int packet = -4; packet <= 4; ++packet) {
                            int index = packet * 188 + packetStart;
                            if (index < start || index >= end || data[index] != 71) {
                                syncCount = 0;
                            } else if (++syncCount == 5) {
                                synced = true;
                                break;
                            }
                        }

                        if (synced) {
                            // Because the scan runs backwards, the first valid timestamp found for
                            // the PID is the latest one in the stream.
                            lastTimestamp = ProtoEncoder.readTimestamp(buffer, packetStart, timestampPid);
                            if (lastTimestamp != -9223372036854775807L) {
                                break;
                            }
                        }
                    }

                    // Recording the result and returning 0 makes the next call move on to the
                    // first-timestamp step.
                    durationReader.lastTimestamp = lastTimestamp;
                    durationReader.lastTimestampRead = true;
                    return 0;
                }

                if (durationReader.lastTimestamp == -9223372036854775807L) {
                    durationReader.finish(defaultInput);
                    return 0;
                }

                // Once both ends are known, the duration is the difference of the two timestamps
                // after the shared adjuster converts them to microseconds. For example, converted
                // values 1,000,000 and 9,000,000 give 8,000,000.
                if (durationReader.firstTimestampRead) {
                    long firstTimestamp = durationReader.firstTimestamp;
                    if (firstTimestamp == -9223372036854775807L) {
                        durationReader.finish(defaultInput);
                        return 0;
                    }

                    TimeAdjuster timeAdjuster = durationReader.timeAdjuster;
                    long firstUs = timeAdjuster.toUs(firstTimestamp);
                    durationReader.durationUs = timeAdjuster.toUs(durationReader.lastTimestamp) - firstUs;
                    durationReader.finish(defaultInput);
                    return 0;
                }

                // Searches forwards from the start of the stream for the first timestamp.
                int bytesToSearch = (int) Math.min(112800L, defaultInput.length);
                if (defaultInput.position != 0L) {
                    seekPosition.position = 0L;
                    return 1;
                }

                buffer.reset(bytesToSearch);
                defaultInput.peekOffset = 0;
                defaultInput.peekFully(buffer.data, 0, bytesToSearch, false);
                int end = buffer.limit;
                long firstTimestamp = -9223372036854775807L;
                // Here any 71 byte is tried as a packet start, without the five-packet check used
                // in the backward search.
                for (int index = buffer.position; index < end; ++index) {
                    if (buffer.data[index] == 71) {
                        firstTimestamp = ProtoEncoder.readTimestamp(buffer, index, timestampPid);
                        if (firstTimestamp != -9223372036854775807L) {
                            break;
                        }
                    }
                }

                durationReader.firstTimestamp = firstTimestamp;
                durationReader.firstTimestampRead = true;
                return 0;
            }

            // A known duration gets a timestamp-search seeker that spans bytes 0 to length in
            // 188-byte packets; otherwise the output gets an unseekable index.
            if (!seekIndexSent) {
                seekIndexSent = true;
                long durationUs = durationReader.durationUs;
                if (durationUs != -9223372036854775807L) {
                    int timestampPid = this.timestampPid;
                    NoOpChunkCursor cursor = new NoOpChunkCursor();
                    TimeAdjuster timeAdjuster = durationReader.timeAdjuster;
                    PacketTimestampSeeker timestampSeeker = new PacketTimestampSeeker(timestampPid, timeAdjuster);
                    TimestampSearchSeeker newSeeker = this.seeker = new TimestampSearchSeeker(cursor, timestampSeeker, durationUs, durationUs + 1L, 0L, length, 188L, 940);
                    output.setSeekIndex((SeekIndex) newSeeker.seekIndex);
                } else {
                    output.setSeekIndex(new UnseekableIndex(durationUs));
                }
            }

            // seek resets the readers and time adjusters. read then asks for position 0 unless the
            // input is already there, so the stream is parsed again from its start.
            if (pendingRestart) {
                pendingRestart = false;
                seek(0L, 0L);
                if (defaultInput.position != 0L) {
                    seekPosition.position = 0L;
                    return 1;
                }
            }

            SearchSeeker activeSeeker = this.seeker;
            // While the seeker has a pending seek, each read call is handed to it instead of
            // parsing packets.
            if (activeSeeker != null && activeSeeker.pendingSeek != null) {
                return activeSeeker.continueSeek(defaultInput, seekPosition);
            }
        }

        PlainTextCueParser packets = this.packetBuffer;
        byte[] data = packets.data;
        // When fewer than 188 free bytes remain, the unread tail moves to the front. For example,
        // position 9300 with limit 9350 copies 50 bytes to offsets 0 to 49.
        if (9400 - packets.position < 188) {
            int bytesLeft = packets.bytesLeft();
            if (bytesLeft > 0) {
                System.arraycopy(data, packets.position, data, 0, bytesLeft);
            }

            packets.wrap(data, bytesLeft);
        }

        while (packets.bytesLeft() < 188) {
            int limit = packets.limit;
            int bytesRead = defaultInput.read(data, limit, 9400 - limit);
            if (bytesRead == -1) {
                // At end of input, section readers in state 3 with payload size -1 get one consume
                // of an empty buffer with flag 1. In mode 2, those wrapping a ConsentRetryAction
                // are skipped.
                for (int index = 0; index < readers.size(); ++index) {
                    CategoryUnitResult reader = (CategoryUnitResult) readers.valueAt(index);
                    if (reader instanceof MusicServiceConnection) {
                        MusicServiceConnection sectionReader = (MusicServiceConnection) reader;
                        if (sectionReader.state == 3 && sectionReader.payloadSize == -1
                                && (!modeTwo || !(sectionReader.reader instanceof ConsentRetryAction))) {
                            sectionReader.consume(1, new PlainTextCueParser());
                        }
                    }
                }

                return -1;
            }

            packets.setLimit(limit + bytesRead);
        }

        int start = packets.position;
        int limit = packets.limit;
        byte[] packetData = packets.data;
        int syncIndex;
        for (syncIndex = start; syncIndex < limit && packetData[syncIndex] != 71; ++syncIndex) {
        }

        packets.setPosition(syncIndex);
        int packetEnd = syncIndex + 188;
        // When no full packet follows the sync byte, the skipped bytes add to the running count.
        // Mode 2 fails once more than 376 bytes, two packets, have been skipped without finding
        // one.
        if (packetEnd > limit) {
            int skipped = skippedBytes = syncIndex - start + skippedBytes;
            if (mode == 2 && skipped > 376) {
                throw StreamFormatException.malformed("Cannot find sync byte. Most likely not a Transport Stream.", null);
            }
        } else {
            skippedBytes = 0;
        }

        int currentLimit = packets.limit;
        // Leaves the position on the sync byte so the next call refills the buffer and retries
        // this packet.
        if (packetEnd > currentLimit) {
            return 0;
        }

        // In the 4-byte header, 0x800000 is the transport error indicator, 0x400000 is payload
        // unit start, 0x1fff00 is the 13-bit PID, 0x20 and 0x10 flag an adaptation field and a
        // payload, and the low 4 bits are the continuity counter.
        int header = packets.readInt();
        if ((0x800000 & header) != 0) {
            packets.setPosition(packetEnd);
            return 0;
        }

        // A packetFlags value of 1 marks payload unit start; 2 is added below for the random
        // access indicator.
        int packetFlags = (0x400000 & header) != 0 ? 1 : 0;
        int pid = (0x1fff00 & header) >> 8;
        boolean hasAdaptationField = (header & 0x20) != 0;
        CategoryUnitResult reader = null;
        // Packets without a payload, or for a PID with no reader, are skipped.
        if ((header & 0x10) != 0) {
            reader = (CategoryUnitResult) readers.get(pid);
        }

        if (reader == null) {
            packets.setPosition(packetEnd);
            return 0;
        }

        if (mode != 2) {
            int counter = header & 0xf;
            // A PID not seen before defaults to counter - 1, so its first packet counts as
            // continuous.
            int previousCounter = continuityCounters.get(pid, counter - 1);
            continuityCounters.put(pid, counter);
            if (previousCounter == counter) {
                // Repeated packet.
                packets.setPosition(packetEnd);
                return 0;
            }

            // Example: a previous counter of 15 followed by 0 is continuous, because (15 + 1) &
            // 0xf is 0. A previous counter of 3 followed by 6 resets the reader, and the packet is
            // still consumed.
            if (counter != (previousCounter + 1 & 0xf)) {
                // Discontinuity in the packet sequence.
                reader.seek();
            }
        }

        if (hasAdaptationField) {
            // The adaptation field holds a length byte, then a flags byte whose 0x40 bit is the
            // random access indicator; the remaining length - 1 bytes are skipped.
            int fieldLength = packets.readUnsignedByte();
            packetFlags |= (packets.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
            packets.skipBytes(fieldLength - 1);
        }

        // tracksEnded is captured before consume and compared after it below, because consuming
        // this packet can change it.
        boolean wereTracksEnded = tracksEnded;
        if (mode == 2 || wereTracksEnded || !trackPids.get(pid, false)) {
            // The limit is cut to packetEnd so the reader sees only this packet, and restored
            // afterwards.
            packets.setLimit(packetEnd);
            reader.consume(packetFlags, packets);
            packets.setLimit(currentLimit);
        }

        // If tracks ended during this packet and the length is known, the next read runs the
        // duration pass and then performs the restart scheduled here.
        if (mode != 2 && !wereTracksEnded && tracksEnded && length != -1L) {
            pendingRestart = true;
        }

        packets.setPosition(packetEnd);
        return 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Requires a mode other than 2. pendingRestart is only set outside mode 2, so read's
        // restart path passes this check.
        Logger2.checkState(mode != 2);
        List adjusters = timeAdjusters;
        int size = adjusters.size();

        for (int index = 0; index < size; ++index) {
            TimeAdjuster adjuster = (TimeAdjuster) adjusters.get(index);
            long offsetUs;
            synchronized (adjuster) {
                offsetUs = adjuster.offsetUs;
            }

            // An adjuster is reset to timeUs when its offset is unset, or when its first sample
            // time is set, nonzero and different from timeUs. For example, first sample 5,000,000
            // with timeUs 0 resets it, but first sample 0 does not.
            boolean reset = offsetUs == -9223372036854775807L;
            if (!reset) {
                long firstSampleUs = adjuster.getFirstSampleUs();
                reset = firstSampleUs != -9223372036854775807L && firstSampleUs != 0L && firstSampleUs != timeUs;
            }

            if (reset) {
                adjuster.reset(timeUs);
            }
        }

        // A seek to 0, such as the restart in read, leaves the seeker's target unchanged.
        if (timeUs != 0L) {
            SearchSeeker activeSeeker = this.seeker;
            if (activeSeeker != null) {
                activeSeeker.setSeekTarget(timeUs);
            }
        }

        // Discards buffered bytes and all continuity history, so the first packet of each PID
        // after a seek is never treated as a duplicate or a gap; every reader is then reset.
        this.packetBuffer.reset(0);
        this.continuityCounters.clear();

        for (int index = 0; index < this.readers.size(); ++index) {
            ((CategoryUnitResult) this.readers.valueAt(index)).seek();
        }

        this.skippedBytes = 0;
    }
}
