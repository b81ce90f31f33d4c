package config;

import com.google.api.Page;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only accessors that Page and its Builder both implement.
 */
public interface PageOrBuilder extends MessageLiteOrBuilder {
  String getName();

  ByteString getNameBytes();

  String getContent();

  ByteString getContentBytes();

  List<Page> getSubpagesList();

  int getSubpagesCount();

  Page getSubpages(int index);
}
