package publicsuffix;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.Deque;

import com.google.common.annotations.Beta;
import annotations.Cacheable;

/**
 * Parses and decodes a public suffix list represented as a trie with "!" and "?" annotations and
 * results in an ImmutableMap that associates public suffixes with their corresponding {@link
 * PublicSuffixType}.
 */
@Beta
public final class PublicSuffixDecoder {

  /**
   * The separator is empty, so any dots must already be inside the encoded segments.
   */
  public static final Joiner JOINER = Joiner.on("");

  /**
   * Returns a new reversed builder, because segments are stored reversed in the encoding.
   */
  public static CharSequence reverse(CharSequence str) {
    return new StringBuilder(str).reverse();
  }

  /**
   * Parses one node of the encoded trie starting at {@code startIdx}, adds the suffixes it
   * completes to {@code builder} and returns the number of encoded characters consumed.
   */
  public static int parseNode(
      Deque<CharSequence> workingDomain,
      CharSequence encoded,
      int startIdx,
      ImmutableMap.Builder<String, PublicSuffixType> builder) {
    int currentPos = startIdx;
    int length = encoded.length();
    char c = 0;
    // Scan to the first control character; the text before it is this node's segment.
    while (currentPos < length) {
      c = encoded.charAt(currentPos);
      if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
        break;
      }
      currentPos++;
    }
    // The deque head is the deepest segment, so joining from the head gives the full suffix.
    workingDomain.push(reverse(encoded.subSequence(startIdx, currentPos)));
    // '&' adds no entry, and an empty joined domain is skipped as well.
    if (c == '!' || c == '?' || c == ':' || c == ',') {
      String domain = JOINER.join(workingDomain);
      if (domain.length() > 0) {
        builder.put(domain, c == '!' || c == '?' ? PublicSuffixType.REGISTRY : PublicSuffixType.PRIVATE);
      }
    }
    // This skips the terminator and always runs, so every call consumes at least one character.
    currentPos++;
    // '?' and ',' end a leaf; the other terminators open a list of children.
    if (c != '?' && c != ',') {
      while (currentPos < length) {
        currentPos += parseNode(workingDomain, encoded, currentPos, builder);
        // A '?' or ',' after a child closes this node's children. For example, "ku&.oc??" yields
        // only "co.uk": ".oc" reversed is "co.", which is joined before "uk".
        if (encoded.charAt(currentPos) == '?' || encoded.charAt(currentPos) == ',') {
          currentPos++;
          break;
        }
      }
    }
    // Pop so that sibling nodes do not inherit this segment.
    workingDomain.pop();
    return currentPos - startIdx;
  }

  /**
   * Decodes a public suffix list provided as a trie structure. Results in an ImmutableMap that
   * associates each public suffix from the input with their corresponding {@link
   * PublicSuffixType}.
   */
  @Cacheable
  public static ImmutableMap<String, PublicSuffixType> decode(final String data) {
    ImmutableMap.Builder<String, PublicSuffixType> builder = ImmutableMap.builder();
    final int len = data.length();
    int currentPos = 0;
    // Each parseNode call returns at least 1, so this loop ends; empty data parses no nodes.
    while (currentPos < len) {
      currentPos += parseNode(Queues.<CharSequence>newArrayDeque(), data, currentPos, builder);
    }
    return builder.build();
  }

  /**
   * Decodes the list of strings as a public suffix list.
   *
   * @param data the data to decode as a public suffix list
   * @return the ImmutableMap mapping public suffixes to their corresponding {@link
   *     PublicSuffixType}
   */
  public static ImmutableMap<String, PublicSuffixType> decodeChunks(final CharSequence... data) {
    // Chunks are joined with no separator, so a chunk boundary may fall in the middle of a
    // segment.
    return decode(JOINER.join(data));
  }
}
