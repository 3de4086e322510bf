// Stand-in for the content servers: serves each module's catalogue feed, encrypted as core/decryption reads it, and placeholder media, over HTTPS on 443.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The hosts the data processors name (see hosts beside this file) are pointed at this machine by the JVM's
 * jdk.net.hosts.file; the certificate (target/contentserver/server.p12, made by tools/android-prepare.sh) is trusted
 * through javax.net.ssl.trustStore (both given in pom.xml's surefire argLine, with Robolectric's Conscrypt off: SunJSSE,
 * which this server uses, fails with Conscrypt as first provider). Feeds are the JSON files in feeds/, served at the URL
 * path their processor requests; media at https://content.example/media/NAME, the clip also at /go_pro_background_*.mp4;
 * items' bio pages at /bio/ID/LANG/(text|url).txt.
 */
public final class ContentServer {
    private static final char[] PASSWORD = "contentserver".toCharArray();

    /** URL path -> feed file and the key its data processor decrypts it with. */
    private static final String[][] FEEDS = {
            {"/ringtones.txt", "ringtones.json", "DECRYPTION_KEY_PLACEHOLDER_32CHR"},
            {"/wallpapers.txt", "wallpapers.json", "YOUR_DECRYPTION_KEY_PLACEHOLDERS"},
            {"/data.txt", "live_wallpapers.json", "DECRYPTION_KEY_PLACEHOLDER_32CHR"},
            {"/callscreens.txt", "callscreens.json", "YOUR_DECRYPTION_KEY_PLACEHOLDERS"},
            {"/catalog.txt", "classical_music.json", "YOUR_DECRYPTION_KEY_PLACEHOLDERS"},
            {"/list.txt", "bird_sounds.json", "DECRYPTION_KEY_PLACEHOLDER_32CHR"},
            {"/stickers.txt", "stickers.json", "YOUR_STICKERS_DECRYPTION_KEY_32B"},
    };

    private static HttpsServer server;
    private static final Map<String, byte[]> media = new HashMap<>();

    private ContentServer() {
    }

    public static void main(String[] args) throws Exception {
        start();
    }

    public static synchronized void start() throws Exception {
        if (server != null) return;
        makeMedia();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("contentserver.keystore", "target/contentserver/server.p12"))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("content.example"), 443), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", ContentServer::handle);
        s.start();
        server = s;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/octet-stream";
        try {
            for (String[] feed : FEEDS) {
                if (feed[0].equals(path)) {
                    body = encrypt(readFeed(feed[1]), feed[2]).getBytes(StandardCharsets.UTF_8);
                    type = "text/plain; charset=utf-8";
                }
            }
            if (path.startsWith("/media/")) body = media.get(path.substring("/media/".length()));
            // the go-pro screens' background video, named by screen density (GlobalGoProFragment.backgroundVideoUrl): the same clip
            if (path.startsWith("/go_pro_background_")) body = media.get("clip.mp4");
            if (path.startsWith("/bio/")) body = bio(path.substring("/bio/".length()));
        } catch (Exception e) {
            throw new IOException(e);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The feed's JSON without its leading // comment lines. */
    private static String readFeed(String name) throws IOException {
        Path dir = Path.of(System.getProperty("contentserver.dir", "stubs/contentserver"), "feeds");
        return Files.readAllLines(dir.resolve(name), StandardCharsets.UTF_8).stream()
                .filter(line -> !line.startsWith("//")).collect(Collectors.joining("\n"));
    }

    /** An item's bio page (its text, or its external link) from feeds/bios.properties; null when it has none. */
    private static byte[] bio(String page) throws IOException {
        Properties pages = new Properties();
        try (InputStream in = Files.newInputStream(Path.of(System.getProperty("contentserver.dir", "stubs/contentserver"), "feeds", "bios.properties"))) {
            pages.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        }
        String text = pages.getProperty(page);
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    /** Base64 of JSON {iv, value, mac}; value is AES/CBC of the serialized string s:N:"payload"; */
    static String encrypt(String payload, String key) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        byte[] bytes = payload.getBytes(StandardCharsets.UTF_8);
        byte[] value = cipher.doFinal(("s:" + bytes.length + ":\"" + payload + "\";").getBytes(StandardCharsets.UTF_8));
        Base64.Encoder b64 = Base64.getEncoder();
        String json = "{\"iv\":\"" + b64.encodeToString(iv) + "\",\"value\":\"" + b64.encodeToString(value) + "\",\"mac\":\"\"}";
        return b64.encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    /** The media the feeds name: a short silent WAV, solid-colour PNGs, a one-second MP4 and a zip per sticker pack. */
    private static void makeMedia() throws IOException {
        if (!media.isEmpty()) return;
        media.put("silence.wav", silentWav(8000, 4000));
        media.put("clip.mp4", solidMp4(4, 4));
        // the apps ask for a video in the resolution of the screen (Utils.returnVideoUrlFor...): the same clip under each name
        for (String res : new String[]{"720p", "1080p", "1440p"}) media.put("clip-" + res + ".mp4", media.get("clip.mp4"));
        int[][] colours = {{0xD3, 0x2F, 0x2F}, {0x38, 0x8E, 0x3C}, {0x19, 0x76, 0xD2}, {0xF5, 0x7C, 0x00}};
        String[] names = {"red.png", "green.png", "blue.png", "orange.png"};
        for (int i = 0; i < names.length; i++) media.put(names[i], solidPng(64, 64, colours[i]));
        for (int pack = 1; pack <= 2; pack++) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                StringBuilder content = new StringBuilder("{\"stickers\":[");
                for (int i = 1; i <= 3; i++) {
                    zip.putNextEntry(new ZipEntry("sticker_" + i + ".png"));
                    zip.write(solidPng(96, 96, colours[(pack + i) % colours.length]));
                    content.append(i > 1 ? "," : "").append("{\"image_file\":\"sticker_").append(i).append(".png\"}");
                }
                zip.putNextEntry(new ZipEntry("tray_image.png"));
                zip.write(solidPng(96, 96, colours[pack]));
                zip.putNextEntry(new ZipEntry("content.json"));
                zip.write(content.append("]}").toString().getBytes(StandardCharsets.UTF_8));
            }
            media.put("stickers_" + pack + ".zip", bytes.toByteArray());
        }
    }

    private static byte[] silentWav(int sampleRate, int samples) {
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(sampleRate).putInt(sampleRate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        return wav.array();
    }

    private static byte[] solidPng(int width, int height, int[] rgb) throws IOException {
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, p = 0; y < height; y++) {
            raw[p++] = 0;
            for (int x = 0; x < width; x++) for (int c : rgb) raw[p++] = (byte) c;
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(typeBytes);
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** One second of a solid blue picture: an MP4 whose one sample is an H.264 (baseline) IDR frame of I_PCM macroblocks. */
    private static byte[] solidMp4(int widthMbs, int heightMbs) {
        Bits sps = new Bits(0x67);
        sps.u(8, 66).u(8, 0xC0).u(8, 10).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(widthMbs - 1).ue(heightMbs - 1).u(1, 1).u(1, 1).u(1, 0).u(1, 0);
        Bits pps = new Bits(0x68);
        pps.ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).ue(0).ue(0).ue(0).u(1, 0).u(1, 0).u(1, 0);
        Bits idr = new Bits(0x65);
        idr.ue(0).ue(7).ue(0).u(4, 0).ue(0).u(1, 0).u(1, 0).ue(0);
        for (int mb = 0; mb < widthMbs * heightMbs; mb++) {
            idr.ue(25).align();   // I_PCM: the samples follow byte-aligned, 16x16 Y then 8x8 Cb and Cr
            for (int i = 0; i < 384; i++) idr.u(8, i < 256 ? 41 : i < 320 ? 240 : 110);
        }
        byte[] spsNal = sps.nal(), ppsNal = pps.nal(), idrNal = idr.nal();
        byte[] sample = ByteBuffer.allocate(4 + idrNal.length).putInt(idrNal.length).put(idrNal).array();
        int w = widthMbs * 16, h = heightMbs * 16;
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        byte[] avcC = ByteBuffer.allocate(11 + spsNal.length + ppsNal.length).put(new byte[]{1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1})
                .putShort((short) spsNal.length).put(spsNal).put((byte) 1).putShort((short) ppsNal.length).put(ppsNal).array();
        byte[] avc1 = ByteBuffer.allocate(78).putInt(0).putShort((short) 0).putShort((short) 1).put(new byte[16]).putShort((short) w)
                .putShort((short) h).putInt(0x480000).putInt(0x480000).putInt(0).putShort((short) 1).put(new byte[32])
                .putShort((short) 0x18).putShort((short) -1).array();
        byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), ints(0x200), "isomiso2avc1mp41".getBytes(StandardCharsets.US_ASCII));
        byte[] moov = null;
        for (int pass = 0; pass < 2; pass++) {   // the chunk offset points past moov, whose size the offset doesn't change
            int offset = pass == 0 ? 0 : ftyp.length + moov.length + 8;
            byte[] stbl = box("stbl", box("stsd", ints(0, 1), box("avc1", avc1, box("avcC", avcC))), box("stts", ints(0, 1, 1, 1000)),
                    box("stsc", ints(0, 1, 1, 1, 1)), box("stsz", ints(0, 0, 1, sample.length)), box("stco", ints(0, 1, offset)));
            byte[] minf = box("minf", box("vmhd", ints(1, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
            byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 1000, 1000, 0x55C40000)),
                    box("hdlr", ints(0, 0), "vide".getBytes(StandardCharsets.US_ASCII), ints(0, 0, 0), "VideoHandler\0".getBytes(StandardCharsets.US_ASCII)), minf);
            byte[] tkhd = box("tkhd", ints(3, 0, 0, 1, 0, 1000, 0, 0, 0, 0), ints(matrix), ints(w << 16, h << 16));
            moov = box("moov", box("mvhd", ints(0, 0, 0, 1000, 1000, 0x10000, 0x1000000, 0, 0), ints(matrix), ints(0, 0, 0, 0, 0, 0, 2)),
                    box("trak", tkhd, mdia));
        }
        return box("", ftyp, moov, box("mdat", sample));
    }

    /** A box of the given type holding the parts; an empty type just joins them. */
    private static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = 8;
        for (byte[] part : parts) size += part.length;
        if (!type.isEmpty()) out.writeBytes(ByteBuffer.allocate(8).putInt(size).put(type.getBytes(StandardCharsets.US_ASCII)).array());
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }

    private static byte[] ints(int... values) {
        ByteBuffer bytes = ByteBuffer.allocate(values.length * 4);
        for (int value : values) bytes.putInt(value);
        return bytes.array();
    }

    /** An H.264 NAL unit written bit by bit (u(n), ue(v)), ended with the RBSP trailing bits and escaped. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current, count;

        Bits(int header) {
            out.write(header);
        }

        Bits u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) {
                current = (current << 1) | ((value >>> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(length - 1, 0).u(length, value + 1);
        }

        Bits align() {
            while (count != 0) u(1, 0);
            return this;
        }

        byte[] nal() {
            u(1, 1).align();
            byte[] raw = out.toByteArray();
            ByteArrayOutputStream escaped = new ByteArrayOutputStream();
            int zeros = 0;
            for (byte b : raw) {
                if (zeros == 2 && (b & 0xFF) <= 3) {
                    escaped.write(3);
                    zeros = 0;
                }
                escaped.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return escaped.toByteArray();
        }
    }
}
