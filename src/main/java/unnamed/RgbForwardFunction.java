/*
 * DoubleFunction bound to an Rgb color space that maps each double through Rgb.final__2 with that
 * color space.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbForwardFunction implements DoubleFunction {
    public final Rgb rgb;

    public RgbForwardFunction(Rgb rgb) {
        this.rgb = rgb;
    }

    @Override
    public final double invoke(double d) {
        double f;
        Rgb rgb = this.rgb;
        f = Rgb.final__2(rgb, d);
        return f;
    }
}
