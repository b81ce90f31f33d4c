/*
 * The server side of WebSocket (RFC 6455) that the stand-ins share: the handshake's answer and the
 * frames, for the signaling stand-in (stubs/signaling) and the backend stand-in's notify socket.
 */
package websocket;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public final class WebSocketFrames {
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** One frame as read, its payload unmasked. */
    public static final class Frame {
        public final boolean fin;
        public final boolean masked;
        public final int opcode;
        public final byte[] payload;

        Frame(boolean fin, boolean masked, int opcode, byte[] payload) {
            this.fin = fin;
            this.masked = masked;
            this.opcode = opcode;
            this.payload = payload;
        }
    }

    private WebSocketFrames() {
    }

    /** The 101 answer to a handshake that sent this Sec-WebSocket-Key. */
    public static byte[] upgradeResponse(String key) {
        try {
            String accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
            return ("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unlike RFC 6455, which has the connection failed for them, nonzero reserved bits and
     * oversized control-frame payloads are not checked here.
     */
    public static Frame read(DataInputStream in) throws IOException {
        int b0 = in.readUnsignedByte();
        int b1 = in.readUnsignedByte();
        boolean masked = (b1 & 0x80) != 0;
        long length = b1 & 0x7F;
        if (length == 126) {
            length = in.readUnsignedShort();
        } else if (length == 127) {
            length = in.readLong();
        }
        byte[] mask = new byte[4];
        if (masked) {
            in.readFully(mask);
        }
        byte[] payload = new byte[(int) length];
        in.readFully(payload);
        for (int i = 0; i < payload.length; i++) {
            payload[i] ^= mask[i % 4];
        }
        return new Frame((b0 & 0x80) != 0, masked, b0 & 0x0F, payload);
    }

    /** Writes one unmasked, final frame; callers keep one writer at a time per stream. */
    public static void write(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length);
        } else {
            frame.write(127);
            for (int i = 7; i >= 0; i--) {
                frame.write((int) ((long) payload.length >> (8 * i)));
            }
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }
}
