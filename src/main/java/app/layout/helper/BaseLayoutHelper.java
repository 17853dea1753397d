package app.layout.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A layout helper whose canvas is the layout manager's area inside its padding; it gives a child's
 * decorated bounds and tells whether bounds reach into the canvas.
 */
public class BaseLayoutHelper implements LayoutHelper {
    public final RecyclerView.LayoutManager layoutManager;

    public BaseLayoutHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getCanvasTop() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public int getCanvasBottom() {
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getCanvasLeft() {
        return layoutManager.getPaddingLeft();
    }

    @Override
    public int getCanvasRight() {
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    public final Rect getViewRect(View view) {
        return new Rect(layoutManager.getDecoratedLeft(view), layoutManager.getDecoratedTop(view),
                layoutManager.getDecoratedRight(view), layoutManager.getDecoratedBottom(view));
    }

    /**
     * True when the bounds overlap the canvas at all.
     */
    public final boolean isInside(Rect rect) {
        return Rect.intersects(new Rect(getCanvasLeft(), getCanvasTop(), getCanvasRight(), getCanvasBottom()), rect);
    }
}
