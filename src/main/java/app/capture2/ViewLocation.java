/*
 * Records a view's on-screen position once, in the constructor, together with the bounds and
 * window layout parameters passed in. Later moves of the view do not update x and y.
 */
package app.capture2;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

public final class ViewLocation {

    public final View view;
    public final int x;
    public final int y;

    public final Rect bounds;

    public final WindowManager.LayoutParams layoutParams;

    public ViewLocation(View view, Rect bounds, WindowManager.LayoutParams layoutParams) {
        this.view = view;

        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        this.x = viewLocation[0];
        this.y = viewLocation[1];

        this.bounds = bounds;
        this.layoutParams = layoutParams;
    }

}
