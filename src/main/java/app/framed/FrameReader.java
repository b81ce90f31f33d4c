/*
 * Defines a reader for a framed transport: readConnectionPreface consumes the opening preface,
 * then each nextFrame call reports what it read through the FrameHandler passed in. The handler
 * has one callback per kind of frame, such as data, headers, settings, ping, goAway and
 * windowUpdate, and the reader is Closeable.
 */
package app.framed;

import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.HeadersMode;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import okio.ByteString;
import okio.n;

/** Reads transport frames and passes them to a {@link FrameHandler}. */
public interface FrameReader extends Closeable {
  void readConnectionPreface() throws IOException;

  boolean nextFrame(FrameHandler handler) throws IOException;
  interface FrameHandler {
    void data(boolean inFinished, int streamId, n source, int length,int flag) throws IOException;
    void headers(boolean outFinished, boolean inFinished,int streamId, int associatedStreamId, List<Header> headerBlock, HeadersMode headersMode);
    void rstStream(int streamId, ErrorCode errorCode);
    void settings(boolean clearPrevious, Settings2 settings);
    void ackSettings();
    /**
     * The ping payload travels as two ints, matching FrameWriter.ping.
     */
    void ping(boolean reply, int payload1, int payload2);

    void goAway(int lastGoodStreamId, ErrorCode errorCode, ByteString debugData);

    void onStreamStart(int streamId, String path, ByteString contentEncoding,String host, int finish, long contentLength);

    void priority(int streamId, int streamDependency, int weight, boolean exclusive);

    void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders) throws IOException;

    void windowUpdate(int streamId, long windowSizeIncrement);

  }
}
