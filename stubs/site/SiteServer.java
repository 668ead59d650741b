// Stand-in for the DoctorsConnect site's server, which can't be had here: a small HTTP server on
// 127.0.0.1 that reads the posted form and answers by its task, from the text files beside it.
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SiteServer {

    public static final Path FOLDER = Path.of("stubs", "site");
    private final HttpServer server;
    private final Set<Integer> patients = new HashSet<>();
    private int lastPatientId = 0;

    /** Listens on a free port of 127.0.0.1 until stop. */
    public SiteServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * users.txt: user name, password, id, first, middle and last name, user type; comma separated.
     * Answers the user's id, names and type, or null for an unknown name, a wrong password or an
     * empty field.
     */
    private static List<String> login(String userName, String password) throws IOException {
        for (String line : Files.readAllLines(FOLDER.resolve("users.txt"))) {
            String[] fields = line.split(",");
            if (!userName.isEmpty() && !password.isEmpty() && fields[0].equals(userName) && fields[1].equals(password)) {
                return List.of(fields).subList(2, fields.length);
            }
        }
        return null;
    }

    /** Keeps the patient, under a new id when id is 0, and returns its id. */
    private int storePatient(int id) {
        if (id == 0) {
            id = lastPatientId + 1;
        }
        lastPatientId = Math.max(lastPatientId, id);
        patients.add(id);
        return id;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] nameValue = pair.split("=", 2);
            form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        List<String> answer = null;
        int failure = HttpURLConnection.HTTP_NOT_FOUND;
        switch (form.getOrDefault("task", "")) {
            case "get-version-info":
                answer = Files.readAllLines(FOLDER.resolve("version.txt"));
                break;
            case "login":
                answer = login(form.getOrDefault("user-name", ""), form.getOrDefault("password", ""));
                failure = HttpURLConnection.HTTP_FORBIDDEN;
                break;
            case "get-patient-by-id":
                answer = patients.contains(Integer.valueOf(form.get("id"))) ? List.of(form.get("id")) : null;
                break;
            case "store-patient":
                answer = List.of(Integer.toString(storePatient(Integer.parseInt(form.get("id")))));
                break;
            default:
                break;
        }
        if (answer == null) {
            exchange.sendResponseHeaders(failure, -1);
        } else {
            byte[] body = String.join("\r\n", answer).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }
}
