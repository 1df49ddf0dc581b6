/*
 * Carries a stream protocol, a URL, a user agent and header name/value pairs in final fields, with
 * toString, hashCode and equals built from all four. The constructor rejects null for each
 * argument, so every instance holds four non-null fields.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;

public final class ParsedUrl {
  public final StreamProtocol type;
  public final String url;
  public final String userAgent;
  public final List<Pair<String, String>> headers;

  public ParsedUrl(StreamProtocol type, String url, String userAgent, List<Pair<String, String>> headers) {
    // Each check reports the parameter's name through Intrinsics; the throw null after it stops
    // the constructor even if that call returns, because throwing null raises a
    // NullPointerException.
    if (type == null) {
      Intrinsics.throwParameterIsNullNpe("type");
      throw null;
    }

    if (url == null) {
      Intrinsics.throwParameterIsNullNpe("url");
      throw null;
    }

    if (userAgent == null) {
      Intrinsics.throwParameterIsNullNpe("userAgent");
      throw null;
    }

    if (headers == null) {
      Intrinsics.throwParameterIsNullNpe("headers");
      throw null;
    }

    this.type = type;
    this.url = url;
    this.userAgent = userAgent;
    this.headers = headers;
  }

  @Override
  public String toString() {
    StringBuilder builder = Utils.newBuilder("ParsedUrl(type=").append(this.type).append(", url=").append(this.url).append(", userAgent=").append(this.userAgent).append(", headers=").append(this.headers).append(")");
    return builder.toString();
  }

  @Override
  public int hashCode() {
    StreamProtocol typeValue = this.type;
    // Folds the fields in declaration order with a multiplier of 31; the null branches are never
    // taken, because the constructor rejects null for every field.
    int result = (typeValue != null ? typeValue.hashCode() : 0) * 31;
    String text = this.url;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.userAgent;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    List<Pair<String, String>> headerList = this.headers;
    return result + (headerList != null ? headerList.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ParsedUrl) {
        ParsedUrl parsedUrl = (ParsedUrl)other;
        // Equal only to another ParsedUrl whose four fields match pair by pair; passing the same
        // reference returns true at once.
        if (Intrinsics.areEqual(this.type, parsedUrl.type) && Intrinsics.areEqual(this.url, parsedUrl.url) && Intrinsics.areEqual(this.userAgent, parsedUrl.userAgent) && Intrinsics.areEqual(this.headers, parsedUrl.headers)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
