/*
 * Holds style properties for a subtitle selector. Unset numbers are -1 and unset strings are
 * empty, so matching and flag building can skip properties that were never given.
 */
package unnamed;

import android.text.Layout;

import java.util.Collections;
import java.util.List;

public final class SubtitleStyle {
  public String id;
  public String fontFamily;
  public int fontWeight;
  public List<String> chainedIds;
  public String target;
  public String linkUrl;
  public int fontSize;
  public float fontSizeFloat;
  public int backgroundColor;

  public int bold;
  public int italic;

  public boolean underline;
  public boolean lineThrough;

  public int verticalAlignment;
  public int direction;
  public Layout.Alignment textAlign;

  /**
   * fontSize, fontSizeFloat and backgroundColor keep Java's zero default and have no -1 marker.
   */
  public SubtitleStyle() {
    id = "";
    fontFamily = "";
    chainedIds = Collections.emptyList();
    target = "";
    linkUrl = null;
    underline = false;
    lineThrough = false;
    fontWeight = -1;
    verticalAlignment = -1;
    bold = -1;
    italic = -1;
    direction = -1;
    textAlign = null;
  }

  /**
   * An empty style value or a score already at -1 returns the score unchanged. A match adds the
   * increment and a mismatch gives -1, which then sticks through chained calls. E.g. score 2 with
   * "a" against "a" and increment 4 gives 6, but against "b" gives -1. A null query value counts
   * as a mismatch.
   */
  public static int scoreIfMatch(
      int score, String stylePropertyValue, String queryPropertyValue, int scoreIncrement) {
    if (stylePropertyValue.isEmpty() || score == -1) {
      return score;
    }
    return stylePropertyValue.equals(queryPropertyValue) ? score + scoreIncrement : -1;
  }

  /**
   * Returns -1 only when both bold and italic are unset; otherwise bit 1 means bold and bit 2
   * italic, e.g. bold 1 with italic unset gives 1, and both at 1 give 3.
   */
  public int getStyleFlags() {
    return bold == -1 && italic == -1 ? -1 : (bold == 1 ? 1 : 0) | (italic == 1 ? 2 : 0);
  }
}
