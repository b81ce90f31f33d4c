// Stand-in for a cloud phone (a host this machine lacks): the peer the app streams from. It offers a video, an audio and a data-channel section, and over the data channel it answers the app's commands (device info, clarity, keys, clipboard, touches) and records each one for tests.
package signaling;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.webrtc.DataChannel;
import org.webrtc.RemotePeer;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class CloudPhoneStandIn implements RemotePeer {
    private static final int SCREEN_WIDTH = 720;
    private static final int SCREEN_HEIGHT = 1280;
    private static final String CANDIDATE = "candidate:1 1 udp 2122260223 127.0.0.1 40000 typ host";

    private final String id;
    private final String roomId;
    private final List<String> commands = new ArrayList<>();
    private final List<Integer> keyCodes = new ArrayList<>();
    private final List<String> remoteCandidates = new ArrayList<>();
    private volatile DataChannel channel;
    private volatile int clarity = 2;
    private volatile int angle;
    private volatile String clipboard = "";
    private volatile boolean streamMuted;

    CloudPhoneStandIn(String roomId) {
        this.roomId = roomId;
        this.id = "cloud-" + roomId;
        RemotePeer.Registry.register(id, this);
    }

    public String id() {
        return id;
    }

    public String roomId() {
        return roomId;
    }

    /** The offer this phone makes to a client that joined its room. */
    String offerSdp() {
        return "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:0\r\na=sendonly\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:1\r\na=sendonly\r\n"
                + "m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\na=mid:2\r\n"
                + "a=x-loopback-peer:" + id + "\r\n"
                + "a=x-loopback-frame:" + SCREEN_WIDTH + "x" + SCREEN_HEIGHT + "\r\n"
                + "a=" + CANDIDATE + "\r\n";
    }

    /** ICE candidate JSON (as the app parses it) this phone trickles after its offer (the offer carries it too). */
    String candidateJson() {
        JsonObject ice = new JsonObject();
        ice.addProperty("sdpMid", "0");
        ice.addProperty("sdpMLineIndex", 0);
        ice.addProperty("sdp", CANDIDATE);
        return ice.toString();
    }

    synchronized void onAnswer(String sdp) {
        commands.add("Answer");
    }

    synchronized void onRemoteCandidate(String ice) {
        remoteCandidates.add(ice);
    }

    @Override
    public void onChannelOpen(DataChannel dataChannel) {
        channel = dataChannel;
    }

    @Override
    public void onChannelClosed(DataChannel dataChannel) {
        if (channel == dataChannel) {
            channel = null;
        }
    }

    @Override
    public void onChannelMessage(DataChannel dataChannel, DataChannel.Buffer buffer) {
        String text = StandardCharsets.UTF_8.decode(buffer.data).toString();
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String type = message.has("type") ? message.get("type").getAsString() : "";
        String data = message.has("data") && !message.get("data").isJsonNull() ? message.get("data").getAsString() : "";
        synchronized (this) {
            commands.add(data.isEmpty() ? type : type + " " + data);
        }
        switch (type) {
            case "ActionRequestCloudDeviceInfo":
                sendStatus(dataChannel);
                break;
            case "ActionClarity":
                clarity = JsonParser.parseString(data).getAsJsonObject().get("level").getAsInt();
                sendStatus(dataChannel);
                break;
            case "ActionInput":
                int code = JsonParser.parseString(data).getAsJsonObject().get("code").getAsInt();
                synchronized (this) {
                    keyCodes.add(code);
                }
                break;
            case "ClipboardData":
                clipboard = data;
                break;
            case "ActionTrack":
                streamMuted = JsonParser.parseString(data).getAsJsonObject().get("mute").getAsBoolean();
                break;
            default:
                break;
        }
    }

    /** Rotates the phone's screen (0 = portrait, 1 = landscape) and tells the app. */
    public void rotate(int newAngle) {
        angle = newAngle;
        DataChannel c = channel;
        if (c != null) {
            sendStatus(c);
        }
    }

    /** Copies text on the phone: it lands in the phone's clipboard and is pushed to the app. */
    public void copyText(String text) {
        clipboard = text;
        DataChannel c = channel;
        if (c != null) {
            send(c, "CloudClipData", text);
        }
    }

    private void sendStatus(DataChannel dataChannel) {
        JsonObject info = new JsonObject();
        info.addProperty("angle", angle);
        info.addProperty("clientHeight", angle == 1 ? SCREEN_WIDTH : SCREEN_HEIGHT);
        info.addProperty("clientWidth", angle == 1 ? SCREEN_HEIGHT : SCREEN_WIDTH);
        info.addProperty("realtimeSystemUIVisibility", 0);
        info.addProperty("clarity", clarity);
        send(dataChannel, "ActionUpdateCloudStatus", info.toString());
    }

    private void send(DataChannel dataChannel, String type, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("data", data);
        message.addProperty("myId", id);
        dataChannel.deliverFromRemote(ByteBuffer.wrap(message.toString().getBytes(StandardCharsets.UTF_8)), false);
    }

    /** Every data-channel message received, as "type data" (data left out when empty), oldest first. */
    public synchronized List<String> commands() {
        return new ArrayList<>(commands);
    }

    /** Key codes pressed through ActionInput, oldest first. */
    public synchronized List<Integer> keyCodes() {
        return new ArrayList<>(keyCodes);
    }

    public synchronized List<String> remoteCandidates() {
        return new ArrayList<>(remoteCandidates);
    }

    public int clarity() {
        return clarity;
    }

    public String clipboard() {
        return clipboard;
    }

    public boolean streamMuted() {
        return streamMuted;
    }

    public boolean channelOpen() {
        return channel != null;
    }

    void release() {
        RemotePeer.Registry.unregister(id);
    }
}
