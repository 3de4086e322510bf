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
 * through javax.net.ssl.trustStore. Feeds are the JSON files in feeds/, served at the URL path their processor requests.
 */
public final class ContentServer {
    static final String MEDIA = "https://content.example/media/";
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
        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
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

    /** The media the feeds name: a short silent WAV, solid-colour PNGs and a zip per sticker pack. */
    private static void makeMedia() throws IOException {
        if (!media.isEmpty()) return;
        media.put("silence.wav", silentWav(8000, 4000));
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
}
