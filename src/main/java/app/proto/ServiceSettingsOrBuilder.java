package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Duration;

public interface ServiceSettingsOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * 名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  String getName();
  /**
   * 名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  ByteString
      getNameBytes();

  /**
   * 超时控制
   * </pre>
   *
   * <code>timeout = 2;</code>
   */
  boolean hasTimeout();
  /**
   * 超时控制
   * </pre>
   *
   * <code>timeout = 2;</code>
   */
  Duration getTimeout();
}
