// Stand-in for org.webrtc.VideoTrack (native WebRTC cannot load on the JVM): a remote track hands each new sink one frame of the size the remote side announced; local tracks carry no frames.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private final CopyOnWriteArrayList<VideoSink> sinks = new CopyOnWriteArrayList<>();
    private final int frameWidth;
    private final int frameHeight;

    VideoTrack(String id, int frameWidth, int frameHeight) {
        super(id, VIDEO_TRACK_KIND);
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public void addSink(VideoSink sink) {
        if (sink == null || sinks.contains(sink)) {
            return;
        }
        sinks.add(sink);
        if (frameWidth > 0 && frameHeight > 0 && enabled()) {
            sink.onFrame(new VideoFrame(frameWidth, frameHeight, 0, System.nanoTime()));
        }
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    @Override
    public void dispose() {
        sinks.clear();
        super.dispose();
    }
}
