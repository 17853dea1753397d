/*
 * Base for anchor strategies used with ChipsLayoutManager. It holds the layout manager and the
 * LayoutHelper and builds an AnchorState for a child view from the child's adapter position and
 * the helper's view rectangle. Subclasses supply findAnchor and applyBounds.
 */
package app.layout.anchor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.helper.BaseLayoutHelper;
import app.layout.helper.LayoutHelper;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

public abstract class AnchorFinder implements AnchorStrategy
{
    public final LayoutHelper layoutHelper;
    public final RecyclerView.LayoutManager layoutManager;

    public AnchorFinder( ChipsLayoutManager chipsLayoutManager , LayoutHelper layoutHelper )
    {
        this.layoutManager = chipsLayoutManager;
        this.layoutHelper = layoutHelper;
    }

    public final AnchorState createAnchorState( View view )
    {
        AnchorState state = AnchorState.create();
        int position = this.layoutManager.getPosition( view );
        state.position = position;
        // The helper must be a BaseLayoutHelper, otherwise this cast throws ClassCastException.
        Rect rec = ( ( BaseLayoutHelper ) this.layoutHelper ).getViewRect( view );
        state.rect = rec;
        return state;
    }
}
