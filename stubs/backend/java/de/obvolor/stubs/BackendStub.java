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
 * For the earlier version it also stands in for Contentful's delivery API (the space's files; a
 * sync after the first finds no changes), the swap server (sessions, swaps, their live stream and
 * its metadata), Google's Play Affiliates API (the documents whose title the search names) and
 * Google's token endpoint (a sign-in service: any signed request gets a token).
 * The host names reach it through the hosts file that certs.sh writes.
 */
public final class BackendStub {
    public static final String MEASUREMENT_HOST = "measurement.example";
    public static final String CONTENTFUL_HOST = "cdn.contentful.com";
    public static final String SWAP_HOST = "swap.sampleradio.example";
    public static final String AFFILIATES_HOST = "playaffiliates.googleapis.com";
    public static final String TOKEN_HOST = "oauth2.googleapis.com";
    /** A swap session's number of swaps. */
    private static final int SWAPS_PER_SESSION = 3;
    private static final int ICY_METAINT = 4096;
    private static final int LIVE_REPEATS = 60;

    private final Path content;
    private final int port;
    private final MockWebServer server = new MockWebServer();
    /** Each request that reached the stub, as "host path?query", in the order they came. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The swap server's sessions: the index of the channel each one hears, and its swaps left. */
    private final java.util.Map<String, int[]> swapSessions = new java.util.concurrent.ConcurrentHashMap<>();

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
                } catch (Exception e) {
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

    private MockResponse handle(RecordedRequest request) throws Exception {
        String host = request.getHeader("Host").replaceFirst(":\\d+$", "");
        String path = request.getRequestUrl().encodedPath();
        String query = request.getRequestUrl().encodedQuery();
        requests.add(host + " " + path + (query == null ? "" : "?" + query));
        if (MEASUREMENT_HOST.equals(host)) {
            return json("{\"response\":{\"message\":\"success\"}}");
        }
        // Contentful's sync answers a sync token with the changes since it and a new token in
        // nextSyncUrl; here any token finds nothing and gets back the same URL.
        if (CONTENTFUL_HOST.equals(host) && path.endsWith("/sync") && query != null && query.contains("sync_token=")) {
            // the space's content has not changed since the sync that gave this token
            return json("{\"sys\":{\"type\":\"Array\"},\"items\":[],\"nextSyncUrl\":\"https://" + host + path + "?" + query + "\"}");
        }
        if (SWAP_HOST.equals(host)) {
            return swapServer(path, request.getRequestUrl().queryParameter("sessionId"));
        }
        if (AFFILIATES_HOST.equals(host)) {
            return affiliateDocuments(request.getRequestUrl().queryParameter("searchQuery"));
        }
        if (TOKEN_HOST.equals(host)) {
            // Google's token endpoint checks the signed assertion before it gives a token; this
            // stub reads no request body, and its token is only numbered by the requests taken so
            // far.
            return json("{\"access_token\":\"token-" + requests.size() + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
        }
        // Google's image server takes the size that it is to give after "=w"
        path = path.replaceFirst("=w\\d+$", "");
        // The size is dropped, so every width gets the stored file as it is, where Google's image
        // server scales the image to the width asked.
        Path file = content.resolve(host).resolve(path.substring(1) + (path.endsWith("/") ? "index.json" : "")).normalize();
        if (!file.startsWith(content) || !Files.isRegularFile(file)) {
            return notFound();
        }
        Path icy = file.resolveSibling(file.getFileName() + ".icy");
        if (Files.isRegularFile(icy) && "1".equals(request.getHeader("Icy-MetaData"))) {
            return liveStream(file, "StreamTitle='" + Files.readString(icy).trim() + "';", 1);
        }
        return new MockResponse().setHeader("Content-Type", contentType(file)).setBody(new Buffer().write(Files.readAllBytes(file)));
    }

    /**
     * A live stream doesn't end: its audio repeats for five minutes, sent at its own pace times
     * {@code pace}. The swap server's streams keep well ahead of their listeners, as a live server
     * does (the host's clock runs faster than real time), so that a swap isn't met by a rebuffer.
     */
    private static MockResponse liveStream(Path file, String icyMetadata, int pace) throws IOException {
        byte[] audio = Files.readAllBytes(file);
        java.io.ByteArrayOutputStream live = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < LIVE_REPEATS; i++) live.write(audio, 0, audio.length);
        return new MockResponse().setHeader("Content-Type", contentType(file)).setHeader("icy-metaint", String.valueOf(ICY_METAINT))
                .setBody(new Buffer().write(withIcyMetadata(live.toByteArray(), icyMetadata)))
                .throttleBody(ICY_METAINT * pace, 1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /**
     * The swap server: a session hears one of the channels in swap.sampleradio.example/channels.json
     * and may swap to the next a few times; its live stream's ICY metadata names the address of
     * the item that it hears now.
     */
    private MockResponse swapServer(String path, String sessionId) throws Exception {
        org.json.JSONArray channels = new org.json.JSONArray(Files.readString(content.resolve(SWAP_HOST).resolve("channels.json")));
        int[] session = sessionId == null ? null : swapSessions.get(sessionId);
        // a session's calls go to the address that its creation gave (its live stream's)
        switch (path.replaceFirst("^/live/ctrl/", "/ctrl/")) {
            case "/ctrl/session":
                String id = "session-" + (swapSessions.size() + 1);
                swapSessions.put(id, new int[]{0, SWAPS_PER_SESSION});
                return json("{\"sessionId\":\"" + id + "\",\"baseURL\":\"https://" + SWAP_HOST + "/live\"}");
            case "/ctrl/session/validate":
                return json("{\"valid\":\"" + (session != null) + "\"}");
            case "/ctrl/swap/validate":
                return session == null ? notFound() : json("{\"swapsLeft\":" + session[1] + "}");
            case "/ctrl/swap":
                boolean swapped = session != null && session[1] > 0;
                if (swapped) {
                    session[0] = (session[0] + 1) % channels.length();
                    session[1]--;
                }
                return json("{\"swapWasSuccessfull\":" + swapped + "}");
            case "/ctrl/metadata":
                if (session == null) return notFound();
                return json("{\"swapInfo\":{\"swapsLeft\":" + session[1] + "},\"currentItem\":" + channels.getJSONObject(session[0]) + "}");
            case "/live":
                if (session == null) return notFound();
                org.json.JSONObject channel = channels.getJSONObject(session[0]);
                return liveStream(content.resolve(channel.getString("audio")), "StreamTitle='" + channel.optString("title") + "';StreamUrl='https://"
                        + SWAP_HOST + "/live/ctrl/metadata?sessionId=" + sessionId + "';", 8);
            default:
                return notFound();
        }
    }

    /** Play Affiliates' documents (playaffiliates.googleapis.com/documents.json) whose title the search names. */
    private MockResponse affiliateDocuments(String searchQuery) throws Exception {
        org.json.JSONArray documents = new org.json.JSONArray(Files.readString(content.resolve(AFFILIATES_HOST).resolve("documents.json")));
        org.json.JSONArray found = new org.json.JSONArray();
        for (int i = 0; i < documents.length(); i++) {
            String title = documents.getJSONObject(i).getString("title");
            if (searchQuery != null && searchQuery.toLowerCase().contains(title.toLowerCase())) found.put(documents.getJSONObject(i));
        }
        return json(found.length() == 0 ? "{}" : "{\"documents\":" + found + "}");
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setBody("not found");
    }

    /**
     * A live stream's audio with its ICY metadata (its title, from a file beside it ending in .icy)
     * after every ICY_METAINT bytes.
     */
    private static byte[] withIcyMetadata(byte[] audio, String metadata) {
        byte[] text = metadata.getBytes(StandardCharsets.UTF_8);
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
