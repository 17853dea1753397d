package app.layout.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The child views a layout manager currently holds, in child order (the anchor finders walk them
 * to find the first visible item).
 */
public final class ChildViews {
    public final RecyclerView.LayoutManager layoutManager;

    public ChildViews(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public static final class ChildIterator implements Iterator<View> {
        public final ChildViews children;
        public int index;

        public ChildIterator(ChildViews children) {
            this.children = children;
        }

        @Override
        public boolean hasNext() {
            return index < children.layoutManager.getChildCount();
        }

        @Override
        public View next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return children.layoutManager.getChildAt(index++);
        }
    }
}
