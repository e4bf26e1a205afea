/*
 * Has the view map the given matrix into global coordinates, changing the matrix in place.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public abstract class ViewTransformToGlobal {

    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }
}
