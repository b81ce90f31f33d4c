/*
 * Read-only view of an id and a version, each available as text and as raw bytes.
 */
package app.measure;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VersionedItemOrBuilder extends MessageLiteOrBuilder {
    String getId();

    ByteString getIdBytes();

    String getVersion();

    ByteString getVersionBytes();
}
