// Stand-in for the cloud-phone signaling server (a host this machine lacks): a loopback WebSocket server (RFC 6455 over java.net.ServerSocket, text frames) speaking the app's signaling messages. A client's SignIn gets the room's peer list, the cloud phone's offer and its ICE candidate; answers and candidates go to that room's CloudPhoneStandIn; Ping/Pong, SignOut, token check and the one-client-per-room limit are handled.
package signaling;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import websocket.WebSocketFrames;

public final class LoopbackSignalingServer implements Closeable {

    private final ServerSocket serverSocket;
    private final Map<String, CloudPhoneStandIn> phones = new ConcurrentHashMap<>();
    private final Map<String, Connection> roomClients = new ConcurrentHashMap<>();
    private final List<String> received = new ArrayList<>();
    private final List<Connection> connections = new ArrayList<>();
    private final AtomicInteger clientIds = new AtomicInteger();
    private volatile Function<String, String> tokenLookup = roomId -> null;
    private volatile boolean closed;

    public LoopbackSignalingServer() throws IOException {
        serverSocket = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "signaling-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** The URL to hand to the app as its signal server. */
    public String url() {
        return "ws://127.0.0.1:" + serverSocket.getLocalPort() + "/signal";
    }

    /** Where the rooms' tokens come from, e.g. the backend stand-in's roomToken; a room without one takes any token. */
    public void useRoomTokens(Function<String, String> lookup) {
        tokenLookup = lookup;
    }

    /** The cloud phone of a room (made when the first client signs in to it), or null. */
    public CloudPhoneStandIn phone(String roomId) {
        return phones.get(roomId);
    }

    /** Types of the signaling messages received from clients, oldest first. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Kicks the room's client out (another user took the phone over). */
    public void kickOut(String roomId) {
        Connection c = roomClients.remove(roomId);
        if (c == null) {
            return;
        }
        JsonObject kick = new JsonObject();
        kick.addProperty("type", "KickOut");
        kick.addProperty("identity", "Android");
        kick.addProperty("roomId", roomId);
        kick.addProperty("targetId", c.myId);
        c.sendText(kick.toString());
        c.roomId = null;
    }

    /** Cuts the room client's connection without a close frame (its network went away). */
    public void drop(String roomId) {
        Connection c = roomClients.remove(roomId);
        if (c != null) {
            c.close();
        }
    }

    /** Sends a Ping to every connected client (the app answers with Pong). */
    public void pingAll() {
        JsonObject ping = new JsonObject();
        ping.addProperty("type", "Ping");
        for (Connection c : snapshot()) {
            c.sendText(ping.toString());
        }
    }

    @Override
    public void close() throws IOException {
        closed = true;
        serverSocket.close();
        for (Connection c : snapshot()) {
            c.close();
        }
        for (CloudPhoneStandIn phone : phones.values()) {
            phone.release();
        }
    }

    private List<Connection> snapshot() {
        synchronized (connections) {
            return new ArrayList<>(connections);
        }
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket socket = serverSocket.accept();
                Connection c = new Connection(socket);
                synchronized (connections) {
                    connections.add(c);
                }
                Thread t = new Thread(c::run, "signaling-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!closed) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onMessage(Connection c, String text) {
        JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
        String type = msg.has("type") ? msg.get("type").getAsString() : "";
        synchronized (received) {
            received.add(type);
        }
        switch (type) {
            case "SignIn":
                signIn(c, msg);
                break;
            case "Answer": {
                CloudPhoneStandIn phone = c.roomId == null ? null : phones.get(c.roomId);
                if (phone != null && phone.id().equals(str(msg, "targetId"))) {
                    phone.onAnswer(str(msg, "sdp"));
                }
                break;
            }
            case "IceCandidates": {
                CloudPhoneStandIn phone = c.roomId == null ? null : phones.get(c.roomId);
                if (phone != null) {
                    phone.onRemoteCandidate(str(msg, "ice"));
                }
                break;
            }
            case "SignOut":
                leave(c);
                break;
            default:
                break;
        }
    }

    private void signIn(Connection c, JsonObject msg) {
        String roomId = str(msg, "roomId");
        String token = str(msg, "token");
        String expected = tokenLookup.apply(roomId);
        if (roomId.isEmpty() || (expected != null && !expected.equals(token))) {
            JsonObject error = new JsonObject();
            error.addProperty("type", "Error");
            error.addProperty("status", 1);
            error.addProperty("error", "token 验证失败");
            c.sendText(error.toString());
            return;
        }
        Connection current = roomClients.get(roomId);
        if (current != null && current != c && current.isOpen()) {
            JsonObject full = new JsonObject();
            full.addProperty("type", "NotAvailable");
            full.addProperty("identity", "Android");
            full.addProperty("roomId", roomId);
            full.addProperty("targetId", "");
            full.addProperty("reason", "RoomUpperLimit");
            c.sendText(full.toString());
            return;
        }
        leave(c);
        c.roomId = roomId;
        c.myId = "client-" + clientIds.incrementAndGet();
        roomClients.put(roomId, c);
        CloudPhoneStandIn phone = phones.computeIfAbsent(roomId, CloudPhoneStandIn::new);

        JsonObject peers = new JsonObject();
        peers.addProperty("type", "Peers");
        peers.addProperty("roomId", roomId);
        peers.addProperty("myId", c.myId);
        peers.add("turnKey", msg.has("turnKey") && msg.get("turnKey").isJsonArray() ? msg.get("turnKey") : new JsonArray());
        peers.addProperty("turnServerUri", str(msg, "turnServerUri"));
        JsonArray connected = new JsonArray();
        connected.add(phone.id());
        peers.add("connections", connected);
        c.sendText(peers.toString());

        JsonObject offer = new JsonObject();
        offer.addProperty("type", "Offer");
        offer.addProperty("identity", "Android");
        offer.addProperty("roomId", roomId);
        offer.addProperty("senderId", phone.id());
        offer.addProperty("targetId", c.myId);
        offer.addProperty("sdp", phone.offerSdp());
        c.sendText(offer.toString());

        JsonObject ice = new JsonObject();
        ice.addProperty("type", "IceCandidates");
        ice.addProperty("identity", "Android");
        ice.addProperty("roomId", roomId);
        ice.addProperty("senderId", phone.id());
        ice.addProperty("targetId", c.myId);
        ice.addProperty("ice", phone.candidateJson());
        c.sendText(ice.toString());
    }

    private void leave(Connection c) {
        if (c.roomId != null) {
            roomClients.remove(c.roomId, c);
            c.roomId = null;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** One WebSocket client. */
    private final class Connection {
        private final Socket socket;
        private OutputStream out;
        private volatile boolean open;
        volatile String roomId;
        volatile String myId;

        Connection(Socket socket) {
            this.socket = socket;
        }

        boolean isOpen() {
            return open;
        }

        void run() {
            try {
                InputStream in = socket.getInputStream();
                out = socket.getOutputStream();
                if (!handshake(in)) {
                    return;
                }
                open = true;
                readFrames(new DataInputStream(in));
            } catch (IOException e) {
                // the client went away
            } finally {
                open = false;
                leave(this);
                synchronized (connections) {
                    connections.remove(this);
                }
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        /**
         * Unlike an RFC 6455 server, this handshake never looks at the request line, so the method
         * and the path go unchecked, and it ignores Sec-WebSocket-Version; it needs only an
         * Upgrade: websocket header and a key.
         */
        private boolean handshake(InputStream in) throws IOException {
            String key = null;
            String line;
            boolean first = true;
            boolean upgrade = false;
            while (!(line = readLine(in)).isEmpty()) {
                if (first) {
                    first = false;
                    continue;
                }
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if (name.equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = value;
                } else if (name.equalsIgnoreCase("Upgrade") && value.equalsIgnoreCase("websocket")) {
                    upgrade = true;
                }
            }
            if (key == null || !upgrade) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                return false;
            }
            synchronized (this) {
                out.write(WebSocketFrames.upgradeResponse(key));
                out.flush();
            }
            return true;
        }

        private String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1 && b != '\n') {
                if (b != '\r') {
                    line.write(b);
                }
            }
            if (b == -1 && line.size() == 0) {
                throw new IOException("connection closed during handshake");
            }
            return line.toString(StandardCharsets.US_ASCII);
        }

        private void readFrames(DataInputStream in) throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (open) {
                WebSocketFrames.Frame frame = WebSocketFrames.read(in);
                if (!frame.masked) {
                    sendClose(1002);
                    return;
                }
                // Binary frames (opcode 0x2) and pongs fall to the default case and are dropped,
                // where RFC 6455 delivers binary messages as data. A continuation frame is
                // appended to the pending text whatever opcode began the message.
                switch (frame.opcode) {
                    case 0x0:
                    case 0x1:
                        message.write(frame.payload);
                        if (frame.fin) {
                            String text = message.toString(StandardCharsets.UTF_8);
                            message.reset();
                            onMessage(this, text);
                        }
                        break;
                    // The close reply always carries status 1000, so the client's own status code
                    // is not echoed back.
                    case 0x8:
                        sendClose(1000);
                        return;
                    case 0x9:
                        sendFrame(0xA, frame.payload);
                        break;
                    default:
                        break;
                }
            }
        }

        void sendText(String text) {
            try {
                sendFrame(0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                open = false;
            }
        }

        private void sendClose(int code) throws IOException {
            sendFrame(0x8, new byte[]{(byte) (code >> 8), (byte) code});
            open = false;
        }

        private synchronized void sendFrame(int opcode, byte[] payload) throws IOException {
            if (out == null) {
                return;
            }
            WebSocketFrames.write(out, opcode, payload);
        }

        void close() {
            open = false;
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
