/*
 * Has the view map the given matrix into its local coordinates, changing the matrix in place.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public abstract class ViewTransformToLocal {

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
