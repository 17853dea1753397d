/*
 * Pairs a shape with its current and initial rectangles; pushing a new rectangle saves a copy of
 * the current one on the undo stack, then replaces it.
 */
package app.annotation;

import java.io.Serializable;
import java.util.Stack;

import shapes.Shape;

public final class EditState implements Serializable {

    public final Shape shape;
    public ShapeRect current = new ShapeRect();
    public ShapeRect initial = new ShapeRect();
    public volatile Shape shapeSource;
    public final Stack undoStack = new Stack();

    public EditState(Shape shape) {
        this.shapeSource = shape;
        this.shape = shape;
    }

    public final void pushShape(ShapeRect shapeRect) {
        if (this.current != null) {
            // A copy is pushed, so later edits to the current rectangle cannot change the saved
            // state. A null current pushes nothing.
            this.undoStack.push(new ShapeRect(this.current));
        }
        this.current = shapeRect;
    }
}
