/*
 * Anchor strategy that picks the qualifying child with the smallest adapter position. It sets the
 * left of that child's rect to the smallest decorated left and its right to the widest right edge
 * among the children starting at that left. applyBounds stretches a rect to the canvas top and
 * bottom. children must be assigned before findAnchor runs.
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

public final class TopAnchorFinder extends AnchorFinder
{
    /**
     * Not set by the constructor; findAnchor walks it, so it must be assigned first.
     */
    public ChildViews children;

    @Override
    public final void applyBounds( AnchorState anchorState )
    {
        CanvasBounds bounds = this.layoutHelper;
        if ( anchorState.rect != null )
        {
            anchorState.rect.top = bounds.getCanvasTop();
            anchorState.rect.bottom = bounds.getCanvasBottom();
        }
    }

    /**
     * Example: children at position 4 (left 0, right 50), position 2 (left 60, right 90) and
     * position 7 (left 0, right 80) select position 2 and give its rect left 0 and right 80.
     */
    @Override
    public final AnchorState findAnchor()
    {
        int maxRight;
        int minPos = Integer.MAX_VALUE;
        int minLeft = Integer.MAX_VALUE;
        AnchorState selected = AnchorState.create();
        ChildViews children = this.children;
        ChildViews.ChildIterator iterator = new ChildViews.ChildIterator( children );
        View child;
        int pos;
        int left;
        int right;
        Rect viewRect;
        // maxRight starts at Integer.MIN_VALUE and is reset each time a new smallest left appears.
        for ( maxRight = Integer.MIN_VALUE; iterator.hasNext() ; )
        {
            child = ( View ) iterator.next();
            AnchorState candidate = this.createAnchorState( child );
            pos = layoutManager.getPosition( child );
            left = layoutManager.getDecoratedLeft( child );
            right = layoutManager.getDecoratedRight( child );
            viewRect = new Rect( candidate.rect );
            if ( ( ( BaseLayoutHelper ) this.layoutHelper ).isInside( viewRect ) && candidate.position.intValue() != -1 )
            {
                if ( minPos > pos )
                {
                    selected = candidate;
                    minPos = pos;
                }

                // Among the leftmost visible views, keep the largest right edge
                if ( minLeft > left )
                {
                    minLeft = left;
                    maxRight = right;
                }
                else
                {
                    // A view starting to the right of the current smallest left leaves maxRight
                    // unchanged.
                    if ( minLeft != left )
                    {
                        continue;
                    }

                    maxRight = Math.max( maxRight , right );
                }
            }
        }

        // A null rect means no child qualified, so the default state at position 0 is returned
        // without changes.
        if ( ( viewRect = selected.rect ) != null )
        {
            viewRect.left = minLeft;
            selected.rect.right = maxRight;
            selected.position = minPos;
        }

        return selected;
    }

    public TopAnchorFinder( ChipsLayoutManager chipsLayoutManager , LayoutHelper layoutHelper )
    {
        super( chipsLayoutManager , layoutHelper );
    }
}
