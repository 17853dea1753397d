/*
 * Contract for finding an anchor among the visible children and for stretching an anchor's rect to
 * the canvas.
 */
package app.layout.anchor;

public interface AnchorStrategy
{
    void applyBounds( AnchorState anchorState );

    AnchorState findAnchor();
}
