/*
 * Writing counterpart of FrameReader: connectionPreface opens the connection, each frame kind has
 * its own send method, and flush pushes out what was written; the writer is Closeable.
 */
package app.framed;

import io.grpc.okhttp.internal.framed.ErrorCode;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import okio.l;

/** Writes transport frames. */
public interface FrameWriter extends Closeable {
  void connectionPreface() throws IOException;

  void sendData(boolean outFinished, int streamId, l source, int byteCount) throws IOException;

  void settings(Settings2 okHttpSettings) throws IOException;

  void ping(boolean reply, int payload1, int payload2) throws IOException;

  void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException;

  void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

  void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders) throws IOException;

  void rstStream(int streamId, ErrorCode errorCode) throws IOException;


  void sendHeaders(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List<Header> headerBlock) throws IOException;

  void sendHeaderBlock(int streamId, List<Header> headerBlock) throws IOException;

  void sendResponseHeaders(boolean finished, int streamId, List<Header> headerBlock) throws IOException;

  void flush() throws IOException;

  /**
   * Takes the peer's Settings2, whereas the reader side's ackSettings callback receives no
   * settings.
   */
  void ackSettings(Settings2 peerSettings) throws IOException;

  int maxDataLength();
}
