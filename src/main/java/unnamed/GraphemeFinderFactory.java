/*
 * Creates a GraphemeClusterSegmentFinder that finds grapheme cluster boundaries in the text using
 * the paint's text settings.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public abstract class GraphemeFinderFactory {
  public static GraphemeClusterSegmentFinder createGraphemeFinder(
      CharSequence text, TextPaint textPaint) {
    return new GraphemeClusterSegmentFinder(text, textPaint);
  }
}
