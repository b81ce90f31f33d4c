// Stand-in for the app's backend, its front door: the backend's port answers the notify WebSocket
// app-api/zw/ws/notify?token= (RFC 6455 text frames over java.net.ServerSocket) and relays every other
// connection byte for byte to the HTTP server behind it, so the app reaches both at its one base URL.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import websocket.WebSocketFrames;

final class NotifySocket implements Closeable {
    private static final String PATH = "/app-api/zw/ws/notify";

    private final Store store;
    private final int httpPort;
    private final ServerSocket socket;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-front");
        t.setDaemon(true);
        return t;
    });

    NotifySocket(Store store, int port, int httpPort) throws IOException {
        this.store = store;
        this.httpPort = httpPort;
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        threads.execute(this::acceptLoop);
    }

    int port() {
        return socket.getLocalPort();
    }

    /** Sends one text message to the notify sockets opened with a session of the team. */
    void send(String teamId, String text) {
        for (Client c : clients) {
            if (c.teamId.equals(teamId)) {
                c.frame(0x1, text.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    @Override
    public void close() {
        quietly(socket);
        for (Socket s : open) {
            quietly(s);
        }
        threads.shutdownNow();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                open.add(s);
                threads.execute(() -> serve(s));
            } catch (Exception e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try {
            byte[] head = head(s.getInputStream());
            String text = new String(head, StandardCharsets.ISO_8859_1);
            if (text.startsWith("GET " + PATH) && text.toLowerCase(Locale.ROOT).contains("\nupgrade: websocket")) {
                webSocket(s, text);
            } else if (head.length > 0) {
                relay(s, head);
            }
        } catch (Exception e) {
            // the client went away
        } finally {
            quietly(s);
            open.remove(s);
        }
    }

    /** The request head, up to its blank line (read byte by byte so nothing after it is consumed). */
    private static byte[] head(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int b;
        int tail = 0;
        while (tail != 0x0D0A0D0A && out.size() < 65536 && (b = in.read()) != -1) {
            out.write(b);
            tail = (tail << 8) | b;
        }
        return out.toByteArray();
    }

    private void relay(Socket client, byte[] head) throws Exception {
        Socket back = new Socket(InetAddress.getLoopbackAddress(), httpPort);
        open.add(back);
        try {
            back.getOutputStream().write(head);
            Future<?> answers = threads.submit(() -> {
                copy(back, client);
                quietly(client);
            });
            copy(client, back);
            back.shutdownOutput();
            answers.get();
        } finally {
            quietly(back);
            open.remove(back);
        }
    }

    private static void copy(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // one side closed
        }
    }

    private void webSocket(Socket s, String head) throws Exception {
        String key = null;
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                key = line.substring(colon + 1).trim();
            }
        }
        String target = head.substring(4, head.indexOf(' ', 4));
        int q = target.indexOf("token=");
        Store.Session session = q < 0 ? null : store.session(URLDecoder.decode(target.substring(q + 6).split("&")[0], "UTF-8"));
        OutputStream out = s.getOutputStream();
        if (key == null || session == null) {
            out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return;
        }
        out.write(WebSocketFrames.upgradeResponse(key));
        Client c = new Client(session.teamId, out);
        clients.add(c);
        try {
            c.read(new DataInputStream(s.getInputStream()));
        } finally {
            clients.remove(c);
        }
    }

    private static void quietly(Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** One open notify socket. The app's heartbeat text ({"event":"pong"}) needs no answer. */
    private static final class Client {
        final String teamId;
        final OutputStream out;

        Client(String teamId, OutputStream out) {
            this.teamId = teamId;
            this.out = out;
        }

        void read(DataInputStream in) throws IOException {
            while (true) {
                WebSocketFrames.Frame frame = WebSocketFrames.read(in);
                if (frame.opcode == 0x8) {
                    frame(0x8, frame.payload);
                    return;
                }
                if (frame.opcode == 0x9) {
                    frame(0xA, frame.payload);
                }
            }
        }

        synchronized void frame(int opcode, byte[] payload) {
            try {
                WebSocketFrames.write(out, opcode, payload);
            } catch (IOException e) {
                // the app went away; its read loop ends
            }
        }
    }
}
