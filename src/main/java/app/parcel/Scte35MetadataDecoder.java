/*
 * Parses one SCTE 35 splice information section from a buffer into ExoPlayer Metadata. r feeds the
 * same bytes to two readers. bitReader walks the fixed header to get the PTS adjustment, the
 * command length and the command type, and byteReader, placed just past that header, reads the
 * body of whichever command the type selects. A timestamp adjuster kept in a field across calls is
 * rebuilt whenever the incoming buffer no longer matches it, and its result is stored beside the
 * insert and time-signal times. An unrecognised command type produces an empty Metadata rather
 * than an error.
 */
package app.parcel;

import Jc.E_2;
import Jc.w_2;
import Jc.x_2;

import ac.c_2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import q5.a_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Decodes data encoded as per SCTE 35.
 */
public final class Scte35MetadataDecoder extends a_2 {

    private static final int TYPE_SPLICE_NULL = 0x00;

    private static final int TYPE_SPLICE_SCHEDULE = 0x04;

    private static final int TYPE_SPLICE_INSERT = 0x05;

    private static final int TYPE_TIME_SIGNAL = 0x06;

    private static final int TYPE_PRIVATE_COMMAND = 0xFF;

    /**
     * Equals Long.MIN_VALUE + 1 and marks any time or duration that the section does not carry.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Both readers are reused across calls, and r reloads them with each new buffer before reading
     * anything.
     */
    public final x_2 byteReader;

    public final w_2 bitReader;

    /**
     * Kept between calls; r replaces it when it is null or stale, so it is never null once r has
     * passed its first block.
     */
    public E_2 timestampAdjuster;

    public Scte35MetadataDecoder() {
        byteReader = new x_2();
        bitReader = new w_2(0);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final Metadata r(c_2 inputBuffer, ByteBuffer buffer) {
        boolean resetAdjuster = true;
        if (timestampAdjuster != null) {
            long offset;
            // Field b is read while holding the adjuster's lock, and a new adjuster is built only
            // when that value differs from the buffer's j field.
            synchronized (timestampAdjuster) {
                offset = timestampAdjuster.b;
            }
            resetAdjuster = inputBuffer.j != offset;
        }
        if (resetAdjuster) {
            timestampAdjuster = new E_2(inputBuffer.g);
            timestampAdjuster.a(inputBuffer.g - inputBuffer.j);
        }
        // Both readers get the same backing array and the same limit, so no bytes are copied;
        // ByteBuffer.array() requires an array-backed buffer.
        byte[] data = buffer.array();
        int size = buffer.limit();
        byteReader.E(data, size);
        bitReader.q(data, size);
        // Skip the section header up to the PTS adjustment.
        bitReader.u(39);
        // Joins a single leading bit, as bit 32, with the next 32 bits into a 33-bit value; a
        // leading 1 followed by 0 gives 4,294,967,296.
        long ptsAdjustment = (long) bitReader.i(1) << 32 | bitReader.i(32);
        // Skip to the splice command length.
        bitReader.u(20);
        int spliceCommandLength = bitReader.i(12);
        int spliceCommandType = bitReader.i(8);

        SpliceCommand command = null;
        // Skip to the splice command in the byte data.
        byteReader.H(14);
        switch (spliceCommandType) {
            case TYPE_SPLICE_NULL:
                command = new SpliceNullCommand();
                break;
            case TYPE_SPLICE_SCHEDULE: {
                // Each event is read field by field in stream order; a cancelled event stops after
                // its cancel flag and takes default values, so no further bytes are consumed for
                // it.
                int spliceCount = byteReader.v();
                ArrayList<SpliceScheduleEvent> events = new ArrayList<>(spliceCount);
                for (int i = 0; i < spliceCount; i++) {
                    long spliceEventId = byteReader.w();
                    // Only the top bit (0x80) of this value is the cancel flag; the other bits are
                    // ignored.
                    boolean spliceEventCancelIndicator = (byteReader.v() & 0x80) != 0;
                    ArrayList<SpliceComponent> components = new ArrayList<>();
                    long utcSpliceTime;
                    long breakDuration;
                    boolean outOfNetworkIndicator;
                    boolean programSpliceFlag;
                    boolean autoReturn;
                    int uniqueProgramId;
                    int availNum;
                    int availsExpected;
                    if (!spliceEventCancelIndicator) {
                        int flags = byteReader.v();
                        outOfNetworkIndicator = (flags & 0x80) != 0;
                        programSpliceFlag = (flags & 0x40) != 0;
                        boolean durationFlag = (flags & 0x20) != 0;
                        // Schedule times are kept exactly as read, without the PTS adjustment or
                        // the timestamp adjuster that the insert and time-signal cases use.
                        utcSpliceTime = programSpliceFlag ? byteReader.w() : TIME_UNSET;
                        // For a program-wide splice there is no component loop, so components
                        // stays the empty list created above.
                        if (!programSpliceFlag) {
                            int componentCount = byteReader.v();
                            components = new ArrayList<>(componentCount);
                            for (int j = 0; j < componentCount; j++) {
                                int componentTag = byteReader.v();
                                long componentUtcSpliceTime = byteReader.w();
                                components.add(new SpliceComponent(componentTag, componentUtcSpliceTime));
                            }
                        }
                        if (durationFlag) {
                            long durationHeader = byteReader.v();
                            autoReturn = (durationHeader & 0x80L) != 0L;
                            // The low header bit becomes bit 32 of a 90 kHz tick count.
                            // Multiplying by 1000 before dividing by 90 gives microseconds without
                            // losing precision: 2,700,000 ticks give 30,000,000 µs, which is 30 s.
                            // The largest 33-bit count times 1000 still fits in a long.
                            breakDuration = ((durationHeader & 1L) << 32 | byteReader.w()) * 1000L / 90L;
                        } else {
                            breakDuration = TIME_UNSET;
                            autoReturn = false;
                        }
                        uniqueProgramId = byteReader.A();
                        availNum = byteReader.v();
                        availsExpected = byteReader.v();
                    } else {
                        utcSpliceTime = TIME_UNSET;
                        breakDuration = TIME_UNSET;
                        outOfNetworkIndicator = false;
                        programSpliceFlag = false;
                        autoReturn = false;
                        uniqueProgramId = 0;
                        availNum = 0;
                        availsExpected = 0;
                    }
                    events.add(new SpliceScheduleEvent(spliceEventId, spliceEventCancelIndicator,
                            outOfNetworkIndicator, programSpliceFlag, components, utcSpliceTime, autoReturn,
                            breakDuration, uniqueProgramId, availNum, availsExpected));
                }
                command = new SpliceScheduleCommand(events);
                break;
            }
            case TYPE_SPLICE_INSERT: {
                long spliceEventId = byteReader.w();
                boolean spliceEventCancelIndicator = (byteReader.v() & 0x80) != 0;
                List componentSplices = Collections.emptyList();
                long spliceTime;
                // Starts unset, so when durationFlag is clear only autoReturn needs assigning.
                long breakDuration = TIME_UNSET;
                boolean outOfNetworkIndicator;
                boolean programSpliceFlag;
                boolean spliceImmediateFlag;
                boolean autoReturn;
                int uniqueProgramId;
                int availNum;
                int availsExpected;
                if (!spliceEventCancelIndicator) {
                    int flags = byteReader.v();
                    outOfNetworkIndicator = (flags & 0x80) != 0;
                    programSpliceFlag = (flags & 0x40) != 0;
                    boolean durationFlag = (flags & 0x20) != 0;
                    spliceImmediateFlag = (flags & 0x10) != 0;
                    // A splice time is read only for a program-wide splice that is not immediate;
                    // otherwise it stays unset and no bytes are consumed for it.
                    spliceTime = programSpliceFlag && !spliceImmediateFlag
                            ? TimeSignalCommand.a(ptsAdjustment, byteReader) : TIME_UNSET;
                    if (!programSpliceFlag) {
                        int componentCount = byteReader.v();
                        ArrayList components = new ArrayList<>(componentCount);
                        // Components appear only when the splice is not program-wide, and each one
                        // carries its own time only when the splice is not immediate.
                        for (int i = 0; i < componentCount; i++) {
                            int componentTag = byteReader.v();
                            long componentSpliceTime;
                            if (!spliceImmediateFlag) {
                                componentSpliceTime = TimeSignalCommand.a(ptsAdjustment, byteReader);
                            } else {
                                componentSpliceTime = TIME_UNSET;
                            }
                            // timestampAdjuster cannot be null here because the start of r
                            // guarantees it; unset component times are passed to it as well.
                            components.add(new SpliceInsertComponent(componentTag, componentSpliceTime,
                                    timestampAdjuster.b(componentSpliceTime)));
                        }
                        componentSplices = components;
                    }
                    if (durationFlag) {
                        long durationHeader = byteReader.v();
                        autoReturn = (durationHeader & 0x80L) != 0L;
                        breakDuration = ((durationHeader & 1L) << 32 | byteReader.w()) * 1000L / 90L;
                    } else {
                        autoReturn = false;
                    }
                    uniqueProgramId = byteReader.A();
                    availNum = byteReader.v();
                    availsExpected = byteReader.v();
                } else {
                    spliceTime = TIME_UNSET;
                    breakDuration = TIME_UNSET;
                    outOfNetworkIndicator = false;
                    programSpliceFlag = false;
                    spliceImmediateFlag = false;
                    autoReturn = false;
                    uniqueProgramId = 0;
                    availNum = 0;
                    availsExpected = 0;
                }
                // A cancelled event still builds a command, with every other field left at its
                // default.
                command = new SpliceInsertCommand(spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator,
                        programSpliceFlag, spliceImmediateFlag, spliceTime, timestampAdjuster.b(spliceTime),
                        componentSplices, autoReturn, breakDuration, uniqueProgramId, availNum, availsExpected);
                break;
            }
            case TYPE_TIME_SIGNAL: {
                // TimeSignalCommand.a is given ptsAdjustment and the byte reader, and the
                // adjuster's result for that time is stored as the playback position.
                long ptsTime = TimeSignalCommand.a(ptsAdjustment, byteReader);
                long playbackPosition = timestampAdjuster.b(ptsTime);
                command = new TimeSignalCommand(ptsTime, playbackPosition);
                break;
            }
            case TYPE_PRIVATE_COMMAND: {
                long identifier = byteReader.w();
                // The identifier counts toward the command length, so the private payload is the
                // bytes that remain; a length of 10 leaves 6 bytes.
                int privateLength = spliceCommandLength - 4;
                byte[] privateBytes = new byte[privateLength];
                byteReader.f(privateBytes, 0, privateLength);
                command = new PrivateCommand(identifier, privateBytes, ptsAdjustment);
                break;
            }
            // An unknown command type leaves command null, which yields an empty Metadata below.
            default:
                break;
        }

        return command == null ? new Metadata() : new Metadata(command);
    }
}
