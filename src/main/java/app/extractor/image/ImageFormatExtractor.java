/*
 * Recognises and reads one still-image container format, chosen by an int variant. sniff checks
 * the leading bytes for an ISO base media 'ftyp' box with an AVIF or HEIC major brand, or for a
 * RIFF header with the WEBP form type. init, read and seek pass the work to one SignatureExtractor
 * built with the matching MIME type. A four-byte scratch buffer is shared by every sniff call, and
 * release does no work in any branch.
 */
package app.extractor.image;

import decode.DecodeException;

import extractor.core.ContainerExtractor;
import extractor.core.InputSource;
import extractor.core.OutputSink;
import extractor.core.PeekableInput;
import extractor.core.SignatureExtractor;

import extractor.seek.SeekPosition;

import fileio.FileAccessException;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

import media.MediaFormatException;

import source.SourceException;

import storage.StorageException;

import stream.StreamException;

import text.PlainTextCueParser;

public final class ImageFormatExtractor implements ContainerExtractor {
    // 0 = AVIF, 1 = HEIF, anything else = WebP
    public final int variant;
    /**
     * Four-byte scratch holder reused by every sniff comparison: each peeked word lands in its
     * data array, and readUnsignedInt then compares it. One instance serves all sniff calls, so
     * overlapping calls on the same extractor would overwrite each other's bytes.
     */
    public final PlainTextCueParser buffer;
    /**
     * Single delegate for init, read and seek; only the MIME string given to it differs between
     * variants.
     */
    public final SignatureExtractor decodeImage;

    /**
     * Picks the delegate's MIME type: 1 gives image/heif, 2 gives image/webp, and any other value
     * gives image/avif. The same int is stored in variant, where it later selects the sniff
     * branch.
     */
    public ImageFormatExtractor(int i) {
        variant = i;
        switch (i) {
            case 1:
                buffer = new PlainTextCueParser(4);
                decodeImage = new SignatureExtractor(-1, -1, "image/heif");
                return;
            case 2:
                buffer = new PlainTextCueParser(4);
                decodeImage = new SignatureExtractor(-1, -1, "image/webp");
                return;
            default:
                buffer = new PlainTextCueParser(4);
                decodeImage = new SignatureExtractor(-1, -1, "image/avif");
                return;
        }
    }

    private final void flushState() {
    }

    private final void releaseBuffers() {
    }

    private final void resetStream() {
    }

    @Override
    public final void init(OutputSink output) {
        // Every branch makes the same call, so the output sink reaches the delegate whatever the
        // variant.
        switch (variant) {
            case 0:
                decodeImage.init(output);
                return;
            case 1:
                decodeImage.init(output);
                return;
            default:
                decodeImage.init(output);
                return;
        }
    }

    /**
     * Returns true only when every checked word matches. An ISO base media file begins with a
     * 4-byte box size, the box type and then the 4-byte major brand. A WebP file begins with
     * 'RIFF', a 4-byte size and 'WEBP'. These are the layouts the peeks below walk.
     */
    @Override
    public final boolean sniff(InputSource extractorInput) {
        boolean z;
        InputSource input;
        switch (variant) {
            case 0:
                input = extractorInput;
                ((PeekableInput) input).advancePeek(4, false);
                buffer.reset(4);
                ((PeekableInput) input).peekFully(buffer.data, 0, 4, false);
                z = true;
                // "ftyp" box
                if (buffer.readUnsignedInt() != 1718909296) {
                    return false;
                }
                // Reads the word after 'ftyp', which is the major brand. Compatible brands further
                // into the box are not examined, so only the major brand decides the answer.
                buffer.reset(4);
                ((PeekableInput) input).peekFully(buffer.data, 0, 4, false);
                // "avif" brand
                if (buffer.readUnsignedInt() != 1635150182) {
                    z = false;
                }
                // Example: bytes holding a size, 'ftyp' and 'heic' give false in this branch and
                // true in the HEIF branch below.
                return z;
            case 1:
                input = extractorInput;
                ((PeekableInput) input).advancePeek(4, false);
                buffer.reset(4);
                ((PeekableInput) input).peekFully(buffer.data, 0, 4, false);
                z = true;
                // "ftyp" box
                if (buffer.readUnsignedInt() != 1718909296) {
                    return false;
                }
                buffer.reset(4);
                ((PeekableInput) input).peekFully(buffer.data, 0, 4, false);
                // "heic" brand
                if (buffer.readUnsignedInt() != 1751476579) {
                    z = false;
                }
                return z;
            default:
                // The WebP branch checks the first word before skipping anything, since 'RIFF'
                // starts at offset 0.
                buffer.reset(4);
                ((PeekableInput) extractorInput).peekFully(buffer.data, 0, 4, false);
                // "RIFF" header
                if (buffer.readUnsignedInt() != 1380533830L) {
                    return false;
                }
                ((PeekableInput) extractorInput).advancePeek(4, false);
                buffer.reset(4);
                ((PeekableInput) extractorInput).peekFully(buffer.data, 0, 4, false);
                // "WEBP" form type
                if (buffer.readUnsignedInt() == 1464156752L) {
                    return true;
                }
                return false;
        }
    }

    /**
     * The int result, the use of positionHolder and any of the listed exceptions all come from the
     * delegate, whatever the variant.
     */
    @Override
    public final int read(InputSource extractorInput, SeekPosition positionHolder) throws StreamException, FileAccessException, DecodeException, EOFException, InterruptedIOException, UnsupportedEncodingException, MediaFormatException, SourceException, StorageException {
        switch (variant) {
            case 0:
                return decodeImage.read(extractorInput, positionHolder);
            case 1:
                return decodeImage.read(extractorInput, positionHolder);
            default:
                return decodeImage.read(extractorInput, positionHolder);
        }
    }

    /**
     * No branch does any work.
     */
    @Override
    public final void release() {
        switch (variant) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * Forwards position and timeUs to the delegate unchanged, the same way for every variant.
     */
    @Override
    public final void seek(long position, long timeUs) {
        switch (variant) {
            case 0:
                decodeImage.seek(position, timeUs);
                return;
            case 1:
                decodeImage.seek(position, timeUs);
                return;
            default:
                decodeImage.seek(position, timeUs);
                return;
        }
    }
}
