// Stand-in for org.webrtc.PeerConnection (native WebRTC cannot load on the JVM): a loopback connection to the RemotePeer its remote offer names ("a=x-loopback-peer:<id>"). It applies the offer, answers it, gathers one host candidate, reports ICE and connection states (connected once both descriptions and a remote candidate, trickled or in the SDP, are in), and opens the data channel the offer announces. Callbacks run on one thread per connection, like the real signaling thread.
package org.webrtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A single-threaded script of the offer/answer and ICE steps that checks only which descriptions
 * and candidates are present. Nothing goes over a network and no connectivity checks run.
 */
public class PeerConnection {
    private static final Pattern PEER_ID = Pattern.compile("^a=x-loopback-peer:(\\S+)", Pattern.MULTILINE);
    private static final Pattern FRAME_SIZE = Pattern.compile("^a=x-loopback-frame:(\\d+)x(\\d+)", Pattern.MULTILINE);
    private static final Pattern MEDIA = Pattern.compile("^m=(\\w+) ", Pattern.MULTILINE);
    private static final Pattern CANDIDATE_TYPE = Pattern.compile(" typ (\\w+)");
    private static final Pattern SDP_CANDIDATE = Pattern.compile("^a=(candidate:.*?)\r?$", Pattern.MULTILINE);

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum PeerConnectionState {
        NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }

    public enum SdpSemantics {
        PLAN_B, UNIFIED_PLAN
    }

    public enum AdapterType {
        UNKNOWN, ETHERNET, WIFI, CELLULAR, VPN, LOOPBACK
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            List<String> urls = new ArrayList<>();
            urls.add(uri);
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onTrack(RtpTransceiver transceiver);

        void onDataChannel(DataChannel dataChannel);

        void onConnectionChange(PeerConnectionState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onRenegotiationNeeded();
    }

    private final Observer observer;
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "pc-signaling");
        t.setDaemon(true);
        return t;
    });
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<DataChannel> channels = new ArrayList<>();
    private volatile IceConnectionState iceState = IceConnectionState.NEW;
    private volatile PeerConnectionState connectionState = PeerConnectionState.NEW;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private IceCandidate localCandidate;
    private RemotePeer remotePeer;
    private volatile boolean closed;

    /**
     * The configuration, ICE servers included, is ignored; the library uses it for gathering and
     * relaying.
     */
    PeerConnection(RTCConfiguration config, Observer observer) {
        this.observer = observer;
    }

    private void post(Runnable task) {
        if (closed) {
            return;
        }
        thread.execute(() -> {
            if (!closed) {
                task.run();
            }
        });
    }

    public IceConnectionState iceConnectionState() {
        return iceState;
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            if (sdp.type == SessionDescription.Type.OFFER) {
                Matcher peer = PEER_ID.matcher(sdp.description);
                remotePeer = peer.find() ? RemotePeer.Registry.find(peer.group(1)) : null;
                boolean firstOffer = remoteDescription == null;
                remoteDescription = sdp;
                Matcher candidates = SDP_CANDIDATE.matcher(sdp.description);
                while (candidates.find()) {
                    remoteCandidates.add(new IceCandidate("0", 0, candidates.group(1)));
                }
                // Only the first offer with a video section yields onTrack, and audio sections
                // yield none, while the library reports a track for each new receiving
                // transceiver.
                if (firstOffer && mediaOf(sdp).contains("video")) {
                    Matcher size = FRAME_SIZE.matcher(sdp.description);
                    int w = size.find() ? Integer.parseInt(size.group(1)) : 0;
                    int h = w > 0 ? Integer.parseInt(size.group(2)) : 0;
                    VideoTrack track = new VideoTrack("remote_video", w, h);
                    observer.onTrack(new RtpTransceiver(new RtpReceiver(track)));
                }
            } else if (sdp.type == SessionDescription.Type.ANSWER) {
                if (localDescription == null || localDescription.type != SessionDescription.Type.OFFER) {
                    sdpObserver.onSetFailure("Called in wrong state: no local offer");
                    return;
                }
                remoteDescription = sdp;
            }
            sdpObserver.onSetSuccess();
            maybeConnect();
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            localDescription = sdp;
            sdpObserver.onSetSuccess();
            if (localCandidate == null) {
                // One fixed host candidate is announced once, whatever servers are configured,
                // while the library gathers candidates from the host's interfaces and the
                // configured servers.
                localCandidate = new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host");
                observer.onIceCandidate(localCandidate);
            }
            maybeConnect();
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer called without a remote offer");
                return;
            }
            // The answer is a bare SDP with every media line recvonly and no ICE credentials or
            // fingerprints, and the constraints are ignored.
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER,
                    describe(mediaOf(remoteDescription), "recvonly")));
        });
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            List<String> media = new ArrayList<>();
            for (RtpSender sender : senders) {
                media.add(sender.track().kind());
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe(media, "sendonly")));
        });
    }

    public void addIceCandidate(IceCandidate candidate, AddIceObserver addObserver) {
        post(() -> {
            if (remoteDescription == null) {
                addObserver.onAddFailure("The remote description was null");
                return;
            }
            remoteCandidates.add(candidate);
            addObserver.onAddSuccess();
            maybeConnect();
        });
    }

    public List<RtpSender> getSenders() {
        synchronized (senders) {
            return new ArrayList<>(senders);
        }
    }

    /**
     * The stream ids are ignored.
     */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track);
        synchronized (senders) {
            senders.add(sender);
        }
        post(observer::onRenegotiationNeeded);
        return sender;
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        post(() -> callback.onStatsDelivered(stats()));
    }

    public void close() {
        if (closed) {
            return;
        }
        thread.execute(() -> {
            for (DataChannel channel : channels) {
                channel.close();
            }
        });
        closed = true;
        iceState = IceConnectionState.CLOSED;
        connectionState = PeerConnectionState.CLOSED;
    }

    public void dispose() {
        close();
        thread.shutdown();
    }

    private void maybeConnect() {
        if (iceState != IceConnectionState.NEW || localDescription == null || remoteDescription == null
                || remoteCandidates.isEmpty()) {
            return;
        }
        // The states jump from NEW to COMPLETED within one call, and the iceState guard keeps this
        // from running twice; the library moves through them only as connectivity checks succeed.
        setStates(IceConnectionState.CHECKING, PeerConnectionState.CONNECTING);
        setStates(IceConnectionState.CONNECTED, PeerConnectionState.CONNECTED);
        if (remotePeer != null && mediaOf(remoteDescription).contains("application")) {
            DataChannel channel = new DataChannel("data", channels.size(), remotePeer, thread);
            channels.add(channel);
            observer.onDataChannel(channel);
            channel.open();
        }
        iceState = IceConnectionState.COMPLETED;
        observer.onIceConnectionChange(iceState);
    }

    private void setStates(IceConnectionState ice, PeerConnectionState connection) {
        iceState = ice;
        observer.onIceConnectionChange(ice);
        connectionState = connection;
        observer.onConnectionChange(connection);
    }

    private static List<String> mediaOf(SessionDescription sdp) {
        List<String> media = new ArrayList<>();
        Matcher m = MEDIA.matcher(sdp.description);
        while (m.find()) {
            media.add(m.group(1));
        }
        return media;
    }

    private static String describe(List<String> media, String direction) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- 0 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (int i = 0; i < media.size(); i++) {
            String kind = media.get(i);
            sdp.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF 0\r\n");
            sdp.append("a=mid:").append(i).append("\r\n");
            if (!"application".equals(kind)) {
                sdp.append("a=").append(direction).append("\r\n");
            }
        }
        return sdp.toString();
    }

    private static String typeOf(IceCandidate candidate) {
        Matcher m = CANDIDATE_TYPE.matcher(candidate == null ? "" : candidate.sdp);
        return m.find() ? m.group(1) : "unknown";
    }

    /**
     * Only a transport, one candidate pair with its two candidates, and the data channels are
     * reported, under fixed ids; the library's report also holds entries such as codec and
     * peer-connection.
     */
    private RTCStatsReport stats() {
        long now = System.currentTimeMillis() * 1000L;
        Map<String, RTCStats> map = new HashMap<>();
        if (localCandidate != null && !remoteCandidates.isEmpty()) {
            map.put("T01", stat(now, "transport", "T01", "selectedCandidatePairId", "CP01"));
            Map<String, Object> pair = new HashMap<>();
            pair.put("localCandidateId", "IL01");
            pair.put("remoteCandidateId", "IR01");
            pair.put("nominated", true);
            pair.put("state", "succeeded");
            map.put("CP01", new RTCStats(now, "candidate-pair", "CP01", pair));
            map.put("IL01", stat(now, "local-candidate", "IL01", "candidateType", typeOf(localCandidate)));
            map.put("IR01", stat(now, "remote-candidate", "IR01", "candidateType", typeOf(remoteCandidates.get(0))));
        }
        for (DataChannel channel : channels) {
            Map<String, Object> members = new HashMap<>();
            members.put("label", channel.label());
            members.put("state", channel.state().name().toLowerCase());
            members.put("messagesSent", channel.messagesSent.get());
            members.put("messagesReceived", channel.messagesReceived.get());
            members.put("bytesSent", channel.bytesSent.get());
            members.put("bytesReceived", channel.bytesReceived.get());
            String id = "D" + channel.id();
            map.put(id, new RTCStats(now, "data-channel", id, members));
        }
        return new RTCStatsReport(now, map);
    }

    private static RTCStats stat(long now, String type, String id, String key, Object value) {
        Map<String, Object> members = new HashMap<>();
        members.put(key, value);
        return new RTCStats(now, type, id, members);
    }
}
