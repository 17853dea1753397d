/*
 * Anchor strategy that picks the child with the smallest adapter position among the children
 * inside the helper's bounds, then moves the top of its rect up to the smallest decorated top
 * seen. applyBounds stretches a rect to the canvas left and right edges.
 */
package app.layout.anchor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.core.CanvasBounds;
import app.layout.core.ChildViews;
import app.layout.helper.BaseLayoutHelper;
import app.layout.helper.LayoutHelper;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

public final class LeftAnchorFinder extends AnchorFinder
{
    /**
     * Not set by the constructor; it must be assigned before findAnchor, which walks it.
     */
    public ChildViews children;

    @Override
    public final void applyBounds( AnchorState anchorState )
    {
        CanvasBounds bounds = this.layoutHelper;
        if ( anchorState.rect != null )
        {
            anchorState.rect.left = bounds.getCanvasLeft();
            anchorState.rect.right = bounds.getCanvasRight();
        }
    }

    /**
     * Example: qualifying children at position 5 (top 120) and position 3 (top 140) select
     * position 3 and set its rect top to 120. If no child qualifies, the default state comes back
     * with position 0 and a null rect.
     */
    @Override
    public final AnchorState findAnchor()
    {
        int minPos = Integer.MAX_VALUE;
        int minTop = Integer.MAX_VALUE;
        AnchorState selected = AnchorState.create();
        ChildViews children = this.children;
        ChildViews.ChildIterator iterator = new ChildViews.ChildIterator( children );
        View child;
        int pos;
        int top;
        Rect viewRect;
        for ( ; iterator.hasNext() ; )
        {
            child = ( View ) iterator.next();
            AnchorState candidate = this.createAnchorState( child );
            pos = layoutManager.getPosition( child );
            top = layoutManager.getDecoratedTop( child );
            viewRect = new Rect( candidate.rect );
            // Skips views outside the helper's bounds and views whose position is -1.
            if ( ( ( BaseLayoutHelper ) this.layoutHelper ).isInside( viewRect ) && candidate.position.intValue() != -1 )
            {
                if ( minPos > pos )
                {
                    selected = candidate;
                    minPos = pos;
                }

                if ( minTop > top )
                {
                    minTop = top;
                }
            }
        }

        // A null rect here means no child qualified, so the default state is returned as it is.
        if ( ( viewRect = selected.rect ) != null )
        {
            viewRect.top = minTop;
            selected.position = minPos;
        }

        return selected;
    }

    public LeftAnchorFinder( ChipsLayoutManager chipsLayoutManager , LayoutHelper layoutHelper )
    {
        super( chipsLayoutManager , layoutHelper );
    }
}
