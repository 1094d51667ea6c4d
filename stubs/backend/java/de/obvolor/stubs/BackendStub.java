package de.obvolor.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend servers (the content API, the images, the RSS feeds and audio
 * streams that the content names, and the basic-measurement server): one HTTPS server on this
 * machine that serves the files under stubs/backend/content/&lt;host&gt;/&lt;path&gt; (a path ending
 * in "/" serves its index.json) and answers the measurement calls, keeping each one it took.
 * The host names reach it through the hosts file that certs.sh writes.
 */
public final class BackendStub {
    public static final String MEASUREMENT_HOST = "measurement.example";

    private final Path content;
    private final HttpsServer server;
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
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
    }

    /** The stub as the tests and the start use it: the checked-in content, the key from certs.sh, port 443. */
    public static BackendStub start(Path projectDir) throws Exception {
        BackendStub stub = new BackendStub(projectDir.resolve("stubs/backend/content"),
                projectDir.resolve("target/stub/stub.p12"), 443);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(host + " " + path + (query == null ? "" : "?" + query));
        try {
            if (MEASUREMENT_HOST.equals(host)) {
                send(exchange, 200, "application/json",
                        "{\"response\":{\"message\":\"success\"}}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Path file = content.resolve(host).resolve(path.substring(1) + (path.endsWith("/") ? "index.json" : "")).normalize();
            if (!file.startsWith(content) || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, contentType(file), Files.readAllBytes(file));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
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
