/*
 * Read-only accessors that both DebugInfo and its Builder implement, so stack entries and detail
 * can be read the same way from either.
 */
package app.locale;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DebugInfoOrBuilder extends
    MessageLiteOrBuilder {

  java.util.List<String>
      getStackEntriesList();
  int getStackEntriesCount();
  java.lang.String getStackEntries(int index);
  com.google.protobuf.ByteString
      getStackEntriesBytes(int index);

  java.lang.String getDetail();
  com.google.protobuf.ByteString
      getDetailBytes();
}
