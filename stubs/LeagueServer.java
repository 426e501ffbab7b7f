/*
 * STAND-IN for the league's web server (league.example and amateur-league.example), which cannot be
 * had here. It is not that server: it answers GET with the file at the request's path (the query
 * string ignored) from the data folder it is given, with a Content-Length and a Content-Type that
 * fits the file (JSON for the .php paths), and 404 for a path it has no file for. Nothing it serves
 * is written here: it is what the folder holds.
 *
 * The app's unchanged https URLs reach it as a proxy: with -Dhttps.proxyHost=127.0.0.1 and
 * -Dhttps.proxyPort=PORT, OkHttp (and Picasso through it) sends "CONNECT host:443"; the stand-in
 * answers 200 and then speaks TLS itself on that socket, with the key in KEYSTORE, whose certificate
 * names both hosts. The app trusts it through -Djavax.net.ssl.trustStore=KEYSTORE.
 *
 * JDK only. Usage: java stubs/LeagueServer.java PORT DATA_DIR KEYSTORE PASSWORD
 */

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class LeagueServer {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Path data = Paths.get(args[1]).toAbsolutePath();
        char[] password = args[3].toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(args[2]))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            System.out.println("League stand-in on 127.0.0.1:" + port + ", serving " + data);
            while (true) {
                Socket socket = server.accept();
                new Thread(() -> tunnel(socket, tls, data)).start();
            }
        }
    }

    /** Answers one proxy connection: CONNECT, then TLS, then the requests that come through it. */
    private static void tunnel(Socket socket, SSLContext tls, Path data) {
        try (Socket plain = socket) {
            String connect = readHead(plain.getInputStream());
            if (connect == null || !connect.startsWith("CONNECT ")) {
                respond(plain.getOutputStream(), "405 Method Not Allowed", "text/plain", new byte[0]);
                return;
            }
            String authority = connect.split(" ")[1];
            String host = authority.substring(0, authority.lastIndexOf(':'));
            plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            plain.getOutputStream().flush();

            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, host, plain.getPort(), true);
            secure.setUseClientMode(false);
            InputStream in = new BufferedInputStream(secure.getInputStream());
            OutputStream out = secure.getOutputStream();
            String request;
            while ((request = readHead(in)) != null) {
                serve(out, request, data);
            }
        } catch (IOException e) {
            // The client closed the connection or gave up on it.
        }
    }

    private static void serve(OutputStream out, String request, Path data) throws IOException {
        String[] parts = request.split(" ");
        if (!parts[0].equals("GET")) {
            respond(out, "405 Method Not Allowed", "text/plain", new byte[0]);
            return;
        }
        Path file = data.resolve(URI.create(parts[1]).getPath().substring(1));
        if (!Files.isRegularFile(file)) {
            respond(out, "404 Not Found", "text/plain", ("No file for " + parts[1]).getBytes(StandardCharsets.UTF_8));
            return;
        }
        respond(out, "200 OK", contentType(file.getFileName().toString()), Files.readAllBytes(file));
    }

    private static String contentType(String name) {
        if (name.endsWith(".php") || name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    private static void respond(OutputStream out, String status, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    /**
     * Reads a request head up to its blank line, a byte at a time so that nothing after it is taken
     * from the stream, and returns its first line; null when the stream ends first.
     */
    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            head.append((char) c);
            if (head.length() >= 4 && head.substring(head.length() - 4).equals("\r\n\r\n")) {
                return head.substring(0, head.indexOf("\r\n"));
            }
        }
        return null;
    }
}
