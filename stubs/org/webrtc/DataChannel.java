// Stand-in for org.webrtc.DataChannel (native WebRTC cannot load on the JVM): a channel to a loopback RemotePeer; send() hands buffers to the peer, the peer's deliverFromRemote() reaches the registered observer.
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A loopback channel that copies each send and hands it to the connection's signaling thread;
 * nothing is ever queued.
 */
public class DataChannel {
    public enum State {
        CONNECTING, OPEN, CLOSING, CLOSED
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    private final String label;
    private final int id;
    private final RemotePeer peer;
    private final Executor executor;
    private volatile Observer observer;
    private volatile State state = State.CONNECTING;
    final AtomicLong messagesSent = new AtomicLong();
    final AtomicLong messagesReceived = new AtomicLong();
    final AtomicLong bytesSent = new AtomicLong();
    final AtomicLong bytesReceived = new AtomicLong();

    DataChannel(String label, int id, RemotePeer peer, Executor executor) {
        this.label = label;
        this.id = id;
        this.peer = peer;
        this.executor = executor;
    }

    public String label() {
        return label;
    }

    public int id() {
        return id;
    }

    public State state() {
        return state;
    }

    /**
     * This is always 0 here because nothing waits in a queue; the library reports the bytes still
     * waiting to go out.
     */
    public long bufferedAmount() {
        return 0L;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        this.observer = null;
    }

    /** Sends a copy of the buffer to the remote peer; false when the channel is not open. */
    public boolean send(Buffer buffer) {
        if (state != State.OPEN) {
            return false;
        }
        ByteBuffer copy = ByteBuffer.allocate(buffer.data.remaining());
        copy.put(buffer.data.duplicate());
        copy.flip();
        messagesSent.incrementAndGet();
        bytesSent.addAndGet(copy.remaining());
        Buffer sent = new Buffer(copy, buffer.binary);
        executor.execute(() -> peer.onChannelMessage(this, sent));
        return true;
    }

    /** Stand-in plumbing: the remote peer sends data to this side's observer. */
    public void deliverFromRemote(ByteBuffer data, boolean binary) {
        if (state != State.OPEN) {
            return;
        }
        messagesReceived.incrementAndGet();
        bytesReceived.addAndGet(data.remaining());
        executor.execute(() -> {
            Observer o = observer;
            if (o != null) {
                o.onMessage(new Buffer(data, binary));
            }
        });
    }

    void open() {
        state = State.OPEN;
        peer.onChannelOpen(this);
        Observer o = observer;
        if (o != null) {
            o.onStateChange();
        }
    }

    public void close() {
        if (state == State.CLOSED) {
            return;
        }
        state = State.CLOSED;
        peer.onChannelClosed(this);
        Observer o = observer;
        if (o != null) {
            o.onStateChange();
        }
    }

    /**
     * Calls on the channel keep working after dispose here, while the library throws
     * IllegalStateException.
     */
    public void dispose() {
        close();
        observer = null;
    }
}
