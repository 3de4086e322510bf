/*
 * Parses an application information section from a byte buffer into Metadata. The Metadata holds
 * one AppInfoTable per application that has both a URL base and a URL extension. decode reads
 * fixed-width header fields and skips the leading descriptor block. It then walks each
 * application's descriptor loop, collecting strings and jumping to each descriptor's recorded end.
 * It returns null for a wrong leading byte or when no application yields a full URL.
 */
package metadata.dvb;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import bitstream.ParsableBitArray;

import decoders.ViewModelHelper;

import app.ads.cache.CacheEntry;

import events.AppEventsHelper;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class DvbAppInfoDecoder extends ViewModelHelper {
    @Override
    public final Metadata decode(CacheEntry cacheEntry, ByteBuffer byteBuffer) {
        // Only buffers whose first byte is 116 are parsed; any other buffer yields null without
        // further reading.
        if (byteBuffer.get() != 116) {
            return null;
        }
        ParsableBitArray parsableBitArray = new ParsableBitArray(byteBuffer.array(), byteBuffer.limit(), 5, (byte) 0);
        parsableBitArray.skipBits(12);
        int sectionLength = parsableBitArray.readBits(12);
        // The length is added to the position just after it, so it counts the bytes that follow.
        // For example, position 3 and length 40 give sectionEnd 43, and the loop below stops
        // before byte 39.
        int sectionEnd = parsableBitArray.getBytePosition() + sectionLength;
        parsableBitArray.skipBits(44);
        // Reads a 12-bit length and skips that many bytes of the leading descriptor block; its
        // content is not used.
        parsableBitArray.skipBytes(parsableBitArray.readBits(12));
        parsableBitArray.skipBits(16);
        ArrayList entries = new ArrayList();
        // The last 4 bytes of the section are not parsed
        while (parsableBitArray.getBytePosition() < sectionEnd - 4) {
            // Per application: 48 bits are skipped, then come an 8-bit control code, which is kept
            // in the AppInfoTable, and a 12-bit descriptor loop length.
            parsableBitArray.skipBits(48);
            int controlCode = parsableBitArray.readBits(8);
            parsableBitArray.skipBits(4);
            int descriptorsLength = parsableBitArray.readBits(12);
            int descriptorsEnd = parsableBitArray.getBytePosition() + descriptorsLength;
            String urlExtension = null;
            String urlBase = null;
            while (parsableBitArray.getBytePosition() < descriptorsEnd) {
                int descriptorTag = parsableBitArray.readBits(8);
                int descriptorLength = parsableBitArray.readBits(8);
                int descriptorEnd = parsableBitArray.getBytePosition() + descriptorLength;
                // Tag 2 with protocol id 3 supplies the URL base. Each entry's extension strings
                // are skipped, and if several entries occur, the last base wins.
                if (descriptorTag == 2) {
                    int protocolId = parsableBitArray.readBits(16);
                    parsableBitArray.skipBits(8);
                    if (protocolId == 3) {
                        while (parsableBitArray.getBytePosition() < descriptorEnd) {
                            int urlBaseLength = parsableBitArray.readBits(8);
                            Charset charset = AppEventsHelper.CHARSET;
                            byte[] urlBaseBytes = new byte[urlBaseLength];
                            parsableBitArray.readBytes(urlBaseLength, urlBaseBytes);
                            urlBase = new String(urlBaseBytes, charset);
                            int extensionCount = parsableBitArray.readBits(8);
                            for (int index = 0; index < extensionCount; index++) {
                                parsableBitArray.skipBytes(parsableBitArray.readBits(8));
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    // Tag 21 holds the URL extension as the whole descriptor body, decoded with
                    // AppEventsHelper.CHARSET; a later one overwrites an earlier one.
                    Charset extensionCharset = AppEventsHelper.CHARSET;
                    byte[] extensionBytes = new byte[descriptorLength];
                    parsableBitArray.readBytes(descriptorLength, extensionBytes);
                    urlExtension = new String(extensionBytes, extensionCharset);
                }
                // Jumping to the recorded end keeps the reader aligned however much was read, so
                // unknown tags and unread bytes are skipped.
                parsableBitArray.setPosition(descriptorEnd * 8);
            }
            // Same realignment for the whole descriptor loop, even if a descriptor's length
            // overran it.
            parsableBitArray.setPosition(descriptorsEnd * 8);
            if (urlBase != null && urlExtension != null) {
                // Both parts are required: for example, base "ab" and extension "cd" give "abcd".
                // Applications missing either part are dropped.
                entries.add(new AppInfoTable(controlCode, urlBase.concat(urlExtension)));
            }
        }
        if (entries.isEmpty()) {
            return null;
        }
        return new Metadata(entries);
    }
}
