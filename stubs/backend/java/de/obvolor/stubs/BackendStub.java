package de.obvolor.stubs;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's backend servers (the content API, the images, the RSS feeds and audio
 * streams that the content names, and the basic-measurement server): one HTTPS server on this
 * machine that serves the files under stubs/backend/content/&lt;host&gt;/&lt;path&gt; through OkHttp's MockWebServer (a path ending
 * in "/" serves its index.json) and answers the measurement calls, keeping each one it took.
 * The host names reach it through the hosts file that certs.sh writes.
 */
public final class BackendStub {
    public static final String MEASUREMENT_HOST = "measurement.example";
    private static final int ICY_METAINT = 4096;
    private static final int LIVE_REPEATS = 12;

    private final Path content;
    private final int port;
    private final MockWebServer server = new MockWebServer();
    /** Each request that reached the stub, as "host path?query", in the order they came. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public BackendStub(Path content, Path keyStore, int port) throws Exception {
        this.content = content;
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        this.port = port;
        server.useHttps(tls.getSocketFactory(), false);
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return handle(request);
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
    }

    /** The stub as the tests and the start use it: the checked-in content, the key from certs.sh, port 443. */
    public static BackendStub start(Path projectDir) throws Exception {
        return start(projectDir, projectDir.resolve("stubs/backend/content"));
    }

    /** The same stub serving other content (a test's changed copy). */
    public static BackendStub start(Path projectDir, Path content) throws Exception {
        BackendStub stub = new BackendStub(content, projectDir.resolve("target/stub/stub.p12"), 443);
        stub.server.start(InetAddress.getByName("127.0.0.1"), stub.port);
        return stub;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    private MockResponse handle(RecordedRequest request) throws IOException {
        String host = request.getHeader("Host").replaceFirst(":\\d+$", "");
        String path = request.getRequestUrl().encodedPath();
        String query = request.getRequestUrl().encodedQuery();
        requests.add(host + " " + path + (query == null ? "" : "?" + query));
        if (MEASUREMENT_HOST.equals(host)) {
            return new MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("{\"response\":{\"message\":\"success\"}}");
        }
        Path file = content.resolve(host).resolve(path.substring(1) + (path.endsWith("/") ? "index.json" : "")).normalize();
        if (!file.startsWith(content) || !Files.isRegularFile(file)) {
            return new MockResponse().setResponseCode(404).setBody("not found");
        }
        MockResponse response = new MockResponse().setHeader("Content-Type", contentType(file));
        Path icy = file.resolveSibling(file.getFileName() + ".icy");
        if (Files.isRegularFile(icy) && "1".equals(request.getHeader("Icy-MetaData"))) {
            // a live stream doesn't end: its audio repeats for a minute, sent at about its own pace
            byte[] audio = Files.readAllBytes(file);
            java.io.ByteArrayOutputStream live = new java.io.ByteArrayOutputStream();
            for (int i = 0; i < LIVE_REPEATS; i++) live.write(audio, 0, audio.length);
            return response.setHeader("icy-metaint", String.valueOf(ICY_METAINT))
                    .setBody(new Buffer().write(withIcyTitle(live.toByteArray(), Files.readString(icy).trim())))
                    .throttleBody(ICY_METAINT, 1, java.util.concurrent.TimeUnit.SECONDS);
        }
        return response.setBody(new Buffer().write(Files.readAllBytes(file)));
    }

    /**
     * A live stream's audio with its title (a file beside it, ending in .icy) as ICY metadata
     * after every ICY_METAINT bytes.
     */
    private static byte[] withIcyTitle(byte[] audio, String title) {
        byte[] text = ("StreamTitle='" + title + "';").getBytes(StandardCharsets.UTF_8);
        int blocks = (text.length + 15) / 16;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int offset = 0; offset < audio.length; offset += ICY_METAINT) {
            out.write(audio, offset, Math.min(ICY_METAINT, audio.length - offset));
            if (offset + ICY_METAINT > audio.length) break;
            out.write(blocks);
            out.write(text, 0, text.length);
            out.write(new byte[blocks * 16 - text.length], 0, blocks * 16 - text.length);
        }
        return out.toByteArray();
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) return "application/json";
        if (name.endsWith(".xml")) return "application/rss+xml";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    /** Runs the stub by itself until the process ends. */
    public static void main(String[] args) throws Exception {
        start(Paths.get(args.length > 0 ? args[0] : "."));
    }
}
