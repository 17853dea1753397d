package app.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Rotates around the Y axis while moving along Z by up to depth units, pivoting on centerX,
 * centerY.
 */
public final class Flip3DAnimation extends Animation {
    public final float fromDegrees;
    public final float toDegrees;
    public final float centerX;
    public final float centerY;
    public final float depth;
    public final boolean reverse;
    public Camera camera;

    /**
     * Creates a 3D flip animation between two angles
     * around the center given by cx and cy.
     *
     * @param fromDeg the from deg
     * @param toDeg   the to deg
     * @param cx      the center x
     * @param cy      the center y
     * @param rev     the reverse
     */
    public Flip3DAnimation(float fromDeg, float toDeg, float cx, float cy,
                           boolean rev) {
        fromDegrees = fromDeg;
        toDegrees = toDeg;
        centerX = cx;
        centerY = cy;
        depth = 500;
        reverse = rev;
    }

    @Override
    public final void initialize(int width, int height, int parentWidth,
                                 int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The camera is made here, so applyTransformation must not run before initialize.
        camera = new Camera();
    }

    @Override
    public final void applyTransformation(final float interpolatedTime,
                                          final Transformation transformation) {
        final float fromDegree = fromDegrees;
        // Linear between the two angles; with 0 and -90 at time 0.5 this gives -45.
        final float degrees = fromDegree + (toDegrees - fromDegree) * interpolatedTime;
        final Camera camera = this.camera;

        final Matrix matrix = transformation.getMatrix();

        camera.save();
        // With reverse the view moves away as time runs, from 0 to 500; otherwise it starts 500
        // away and comes back to 0.
        if (reverse) {
            camera.translate(0, 0, depth * interpolatedTime);
        } else {
            camera.translate(0, 0, depth * (1f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        // Restore pairs with save so camera state does not carry over between frames.
        camera.restore();

        // Shifting the pivot to the origin before and back after makes the rotation turn about the
        // centre point rather than the top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
