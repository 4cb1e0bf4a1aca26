package stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Stand-in for the app store's catalog server, which can't be had here: serves the files of
 * stubs/catalog (catalog.json and the icons it names) over HTTP on this machine only, at the port
 * of the app's catalog.url setting. Run from the project's root: java stubs/server/stub/CatalogServer.java
 */
public final class CatalogServer {

    public static HttpServer start(Path root) throws IOException {
        Properties settings = new Properties();
        try (InputStream in = Files.newInputStream(Path.of("src/main/resources/catalog.properties"))) {
            settings.load(in);
        }
        int port = URI.create(settings.getProperty("catalog.url")).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            if (!Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".json") ? "application/json" : "image/png");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Path.of("stubs/catalog"));
        System.out.println("Catalog server on port " + server.getAddress().getPort() + "; Ctrl+C stops it.");
    }
}
