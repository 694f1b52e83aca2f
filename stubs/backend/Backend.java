// The backend stand-in: the app's real servers can't be had, so this small HTTP server (the JDK's
// com.sun.net.httpserver) answers GET and POST alike from JSON files under a data folder, one file
// per request path with the query ignored (/api/jiakao/simulationQuestionList is answered from
// <data>/api/jiakao/simulationQuestionList.json), and 404 for anything else. The data shipped in
// stubs/backend/data/ is just what the start needs: the splash config and the home tab's two lists.
// Point the app at it with the Java system property app.server=http://127.0.0.1:<port>.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

public class Backend {

    private static final byte[] NOT_FOUND = "{\"code\":\"404\",\"msg\":\"not found\"}".getBytes();

    /** Starts the server on 127.0.0.1 (port 0 picks a free port; read it from getAddress()). */
    public static HttpServer start(int port, File dataDir) throws IOException {
        final File root = dataDir.getCanonicalFile();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                readAll(exchange.getRequestBody());
                File file = new File(root, exchange.getRequestURI().getPath() + ".json").getCanonicalFile();
                boolean found = file.isFile() && file.getPath().startsWith(root.getPath() + File.separator);
                byte[] body = found ? readAll(new FileInputStream(file)) : NOT_FOUND;
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(found ? 200 : 404, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }
}
