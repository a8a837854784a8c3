/*
 * Stand-in for the app's own backend, which is not had here. One small program on loopback: the
 * HTTP API (pay types, orders, sign-in, red envelopes, files) and the chat room's socket, answering
 * from what it is sent and from its data file (backend-data.json beside this file). Nothing is ever
 * paid: an order only answers an address built from its channel and amount.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Backend {
    private final File filesDir;
    private final JSONObject data;
    private final HttpServer http;
    private final Room room;
    /** Each red envelope's amounts not yet handed out, and who has had one. */
    private final Map<String, List<String>> redBagAmounts = new HashMap<>();
    private final Map<String, Set<String>> redBagTakers = new HashMap<>();

    private Backend(File dataFile) throws IOException, JSONException, InterruptedException {
        filesDir = dataFile.getParentFile();
        data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        JSONObject redBags = data.optJSONObject("red_bags");
        for (Iterator<String> ids = redBags == null ? Collections.emptyIterator() : redBags.keys(); ids.hasNext(); ) {
            String id = ids.next();
            JSONArray amounts = redBags.getJSONObject(id).getJSONArray("amounts");
            List<String> left = new ArrayList<>();
            for (int i = 0; i < amounts.length(); i++) {
                left.add(amounts.getString(i));
            }
            redBagAmounts.put(id, left);
            redBagTakers.put(id, new HashSet<>());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/", this::api);
        http.createContext("/files/", this::file);
        http.start();
        room = new Room();
        room.start();
        if (!room.started.await(10, TimeUnit.SECONDS)) {
            throw new IOException("chat socket did not start");
        }
    }

    /** Starts on loopback, on free ports, with the data of dataFile and the files beside it. */
    public static Backend start(File dataFile) throws IOException, JSONException, InterruptedException {
        return new Backend(dataFile);
    }

    public String httpUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + room.getPort() + "/";
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        room.stop(1000);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private void api(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try (InputStream in = exchange.getRequestBody(); Scanner scanner = new Scanner(in, "UTF-8")) {
            JSONObject request = new JSONObject(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "{}");
            answer = answer(exchange.getRequestURI().getPath(), request);
        } catch (JSONException e) {
            answer = null;
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject answer(String path, JSONObject request) throws JSONException {
        switch (path) {
            case "/api/pay/types":
                return new JSONObject().put("code", "0").put("data", data.optJSONArray("pay_types"));
            case "/api/pay/order":
                return new JSONObject().put("code", "0").put("url", httpUrl() + "pay/page?channel="
                        + request.optString("channelId") + "&amount=" + request.optString("money"));
            case "/api/user/login":
                if (request.optString("username").isEmpty() || request.optString("password").isEmpty()) {
                    return new JSONObject().put("code", "1").put("msg", "用户名或密码错误");
                }
                return new JSONObject().put("code", "0").put("data", new JSONObject().put("username", request.optString("username"))
                        .put("nickName", request.optString("username")).put("avatar", "1").put("gradename", "VIP1").put("level", "1"));
            case "/api/redbag/open":
                return openRedBag(request.optString("red_id"), request.optString("username"), request.optString("nickName"));
            default:
                return null;
        }
    }

    /** 10000 and the next amount the first time for a user, 310001 after that, 10004 when none are left. */
    private synchronized JSONObject openRedBag(String redId, String username, String nickName) throws JSONException {
        Set<String> takers = redBagTakers.get(redId);
        if (takers != null && takers.contains(username)) {
            return new JSONObject().put("ABcode", "310001").put("msg", "您已领取过该红包");
        }
        if (!hasAmountsLeft(redId)) {
            return new JSONObject().put("ABcode", "10004").put("msg", "红包已被领完");
        }
        String money = redBagAmounts.get(redId).remove(0);
        takers.add(username);
        room.broadcast(new JSONObject().put("type", "gain").put("nickName", nickName).put("bonus_money", money)
                .put("time", now()).toString());
        return new JSONObject().put("ABcode", "10000").put("money", money).put("msg", "领取成功");
    }

    private synchronized boolean hasAmountsLeft(String redId) {
        List<String> left = redBagAmounts.get(redId);
        return left != null && !left.isEmpty();
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(filesDir, exchange.getRequestURI().getPath().substring("/files/".length()));
        if (!file.isFile() || !file.getParentFile().equals(filesDir)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, file.getName().endsWith(".gif") ? "image/gif" : "image/png", Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The chat room: a new client gets the recent messages; "join" tells who it is and announces
     * it, "send" sends a text to everyone under the sender's name, "avatar" changes the avatar that
     * the sender's later texts carry.
     */
    private final class Room extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Room() {
            super(new InetSocketAddress("127.0.0.1", 0));
            setReuseAddr(true);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            JSONArray recent = data.optJSONArray("messages");
            try {
                for (int i = 0; recent != null && i < recent.length(); i++) {
                    JSONObject msg = new JSONObject(recent.getJSONObject(i).toString().replace("{http}", httpUrl()));
                    if ("redbag".equals(msg.optString("type"))) {
                        msg.put("hbStatus", hasAmountsLeft(msg.optString("red_id")) ? "1" : "3");
                    }
                    conn.send(msg.toString());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            try {
                JSONObject command = new JSONObject(message);
                if ("join".equals(command.optString("action"))) {
                    conn.setAttachment(command);
                    broadcast(new JSONObject().put("type", "come_in").put("username", command.optString("username"))
                            .put("nickName", command.optString("nickName")).put("time", now()).toString());
                } else if ("send".equals(command.optString("action"))) {
                    JSONObject sender = conn.getAttachment() != null ? conn.<JSONObject>getAttachment() : new JSONObject();
                    JSONObject text = new JSONObject().put("type", "text").put("content", command.optString("content")).put("time", now());
                    for (String field : new String[]{"username", "nickName", "avatar", "gradename", "level"}) {
                        text.put(field, sender.optString(field));
                    }
                    broadcast(text.toString());
                } else if ("avatar".equals(command.optString("action")) && conn.getAttachment() != null) {
                    conn.<JSONObject>getAttachment().put("avatar", command.optString("avatar"));
                }
            } catch (JSONException ignored) {
                // not a command: nothing to do
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }
    }
}
