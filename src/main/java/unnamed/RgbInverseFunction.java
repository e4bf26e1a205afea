/*
 * DoubleFunction bound to an Rgb color space that maps each double through Rgb.const__2 with that
 * color space, built like the forward wrapper.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbInverseFunction implements DoubleFunction {
    public final Rgb rgb;

    public RgbInverseFunction(Rgb rgb) {
        this.rgb = rgb;
    }

    @Override
    public final double invoke(double d) {
        double result;
        Rgb rgb = this.rgb;
        result = Rgb.const__2(rgb, d);
        return result;
    }
}
