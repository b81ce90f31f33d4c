// Stand-in plumbing for org.webrtc (not part of the library's API): the far end of a loopback peer connection, e.g. the cloud-phone stand-in; named in an offer's SDP by "a=x-loopback-peer:<id>".
package org.webrtc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface RemotePeer {

    /** The data channel the remote side opened is now open; send back with channel.deliverFromRemote. */
    void onChannelOpen(DataChannel channel);

    /** A buffer the local side sent on the channel. */
    void onChannelMessage(DataChannel channel, DataChannel.Buffer buffer);

    void onChannelClosed(DataChannel channel);

    /** The peers reachable over loopback, by the id their offers carry. */
    final class Registry {
        private static final Map<String, RemotePeer> PEERS = new ConcurrentHashMap<>();

        private Registry() {
        }

        public static void register(String id, RemotePeer peer) {
            PEERS.put(id, peer);
        }

        public static void unregister(String id) {
            PEERS.remove(id);
        }

        public static RemotePeer find(String id) {
            return id == null ? null : PEERS.get(id);
        }
    }
}
