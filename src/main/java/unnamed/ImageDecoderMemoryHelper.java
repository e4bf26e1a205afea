/*
 * Static wrapper setting an ImageDecoder's memory size policy, such as low-RAM or default.
 */
package unnamed;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderMemoryHelper {
  public static void setMemorySizePolicy(
      ImageDecoder decoder, int policy) {
    decoder.setMemorySizePolicy(policy);
  }
}
