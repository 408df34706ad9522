// Stand-in for the REST API, which can't be had here: visits, users of bearer tokens and device events over HTTP on
// localhost. Alone: java stubs/ApiServer.java PORT TOKEN=USER_ID ...
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.*;

public class ApiServer {
    public final List<String> events = new Vector<>();

    public ApiServer(String... args) throws Exception {
        Map<String, String> users = new HashMap<>();
        for (String pair : Arrays.copyOfRange(args, 1, args.length)) {
            users.put("Bearer " + pair.split("=")[0], "{\"id\":" + pair.split("=")[1] + "}");
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String visitor = exchange.getRequestHeaders().getFirst("X-Visitor-Token");
            String json = users.getOrDefault(exchange.getRequestHeaders().getFirst("Authorization"), "");
            if (path.equals("/visits")) {
                json = String.format("{\"hash\":\"%s\",\"visitor\":{\"hash\":\"%s\"}}",
                        UUID.randomUUID(), visitor != null ? visitor : UUID.randomUUID());
            } else if (!path.equals("/users/me")) {
                json = "{}";
                events.add(path.replace("/device-events/", "") + " " + new String(exchange.getRequestBody().readAllBytes()));
                System.out.println(events.get(events.size() - 1));
            }
            exchange.sendResponseHeaders(json.isEmpty() ? 401 : 200, 0);
            exchange.getResponseBody().write(json.getBytes());
            exchange.close();
        });
        server.start();
    }

    public static void main(String[] args) throws Exception {
        new ApiServer(args);
    }
}
