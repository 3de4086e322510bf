/*
 * Turns one ICY metadata buffer into a Metadata holding a single IcyInfo. The bytes are decoded as
 * text with a first charset decoder, and a second decoder is tried if the first fails. If both
 * fail, only the raw bytes are kept. Otherwise key='value'; pairs are scanned, and the streamtitle
 * and streamurl values become the IcyInfo's title and URL.
 */
package media.icy;

import ac.c_2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ne.g_2;

public final class IcyMetadataDecoder extends q5.a_2 {

    public static final Pattern ICY_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder utf8Decoder = g_2.c.newDecoder();
    public final CharsetDecoder latin1Decoder = g_2.b.newDecoder();

    @Override
    public final Metadata r(c_2 inputBuffer, ByteBuffer byteBuffer) {
        String string = null;
        try {
            string = this.utf8Decoder.decode(byteBuffer).toString();
        } catch (CharacterCodingException e) {
            // Not valid in the first charset; the fallback decoder is tried below
        } finally {
            // Resetting the decoder and rewinding the buffer let the same buffer be decoded again
            // and later copied whole from the start.
            utf8Decoder.reset();
            ((Buffer) byteBuffer).rewind();
        }
        if (string == null) {
            try {
                string = this.latin1Decoder.decode(byteBuffer).toString();
            } catch (CharacterCodingException e) {
                // Not decodable as text; only the raw bytes are kept
            } finally {
                latin1Decoder.reset();
                ((Buffer) byteBuffer).rewind();
            }
        }
        if (string == null) {
            // Neither charset fits, so the title and URL stay null.
            byte[] rawBytes = new byte[byteBuffer.limit()];
            byteBuffer.get(rawBytes);
            IcyInfo icyInfo = new IcyInfo(rawBytes, null, null);
            Metadata.Entry[] entries = new Metadata.Entry[1];
            entries[0] = icyInfo;
            Metadata metadata = new Metadata(entries);
            return metadata;
        }
        String title = null;
        String url = null;
        Matcher matcher = ICY_PATTERN.matcher(string);
        int index = 0;
        // Each search restarts at the end of the previous match. For example,
        // StreamTitle='Song';StreamUrl='x'; yields key StreamTitle with value Song, then key
        // StreamUrl with value x.
        while (matcher.find(index)) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                String lowerKey = kb.g_2.q(key);
                // The key, after passing through kb.g_2.q, is compared with lowercase names. Other
                // keys are ignored, and a repeated key keeps its last value.
                switch (lowerKey) {
                    case "streamtitle":
                        title = value;
                        break;
                    case "streamurl":
                        url = value;
                        break;
                }
            }
            index = matcher.end();
        }
        // The raw bytes are kept alongside the parsed fields, copied from position 0 up to the
        // limit.
        byte[] rawBytes = new byte[byteBuffer.limit()];
        byteBuffer.get(rawBytes);
        Metadata.Entry[] entries = new Metadata.Entry[1];
        IcyInfo icyInfo = new IcyInfo(rawBytes, title, url);
        entries[0] = icyInfo;
        Metadata metadata = new Metadata(entries);
        return metadata;
    }
}
