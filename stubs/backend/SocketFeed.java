// Stand-in for the broker's socket.io feeds: the market and account feed (MainBottomNav.mSocket) and the community
// feed (MainBottomNav.mSocialSocket). A socket.io 2.x server (netty-socketio, Engine.IO 3, the protocol of the app's
// socket.io-client 1.0.0) on 127.0.0.1, on a free port of its own, started by BrokerBackend.start; the version check
// hands out its address. It keeps the connections' rooms; what it hears and what it sends is BrokerBackend's to compute.
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;

class SocketFeed {

    private static final ObjectMapper JACKSON = new ObjectMapper();
    // One port for every feed of this JVM: the app makes its chart socket once per process (TradingViewSocket), so a
    // backend started anew (each test starts one) is found where the first one was.
    private static int lastPort;

    private final SocketIOServer server;
    private final int port;

    SocketFeed(BrokerBackend backend) throws IOException {
        if (lastPort == 0) {
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                lastPort = free.getLocalPort();
            }
        }
        port = lastPort;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(config);
        // {"action":"join"|"leave","list":"VNM,FPT"} (CommonUtils.jsonDataEmitSocket): the connection joins or leaves
        // the rooms of the symbols, whose price events it then hears; "CHART.VN30F1M" (TradingViewSocket) is the room of
        // a chart code's minute bars.
        server.addEventListener("regs", Object.class, (client, data, ack) -> {
            JsonObject regs = json(data);
            for (String symbol : BrokerBackend.text(regs, "list").split(",")) {
                if ("join".equals(BrokerBackend.text(regs, "action"))) {
                    client.joinRoom(symbol.trim());
                } else {
                    client.leaveRoom(symbol.trim());
                }
            }
        });
        // {"sid","acc","key"} of a login (AssetFragment): the connection hears that account's "private" events.
        server.addEventListener("regs_mobile", Object.class, (client, data, ack) -> {
            String user = backend.privateUser(json(data));
            if (user != null) {
                client.joinRoom(accountRoom(user));
            }
        });
        server.addEventListener("user_post_comment_like", Object.class, (client, data, ack) -> backend.like(json(data)));
        server.start();
    }

    String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    void stop() {
        server.stop();
    }

    /** To the connections that joined the symbol. */
    void toSymbol(String symbol, String event, String payload) {
        server.getRoomOperations(symbol).sendEvent(event, payload);
    }

    /** To every connection. */
    void toAll(String event, Object payload) {
        server.getBroadcastOperations().sendEvent(event, jackson(payload));
    }

    /** To the connections that registered a session of the account. */
    void toAccount(String user, String event, JsonObject payload) {
        server.getRoomOperations(accountRoom(user)).sendEvent(event, jackson(payload));
    }

    private static String accountRoom(String user) {
        return "private:" + user.toUpperCase();
    }

    // The client sends some messages as JSON text and others as JSON objects.
    private static JsonObject json(Object data) {
        JsonElement element = data instanceof String ? JsonParser.parseString((String) data) : new Gson().toJsonTree(data);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    // Gson objects go out as JSON objects, text as text.
    private static Object jackson(Object payload) {
        if (!(payload instanceof JsonElement)) {
            return payload;
        }
        try {
            return JACKSON.readTree(payload.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
