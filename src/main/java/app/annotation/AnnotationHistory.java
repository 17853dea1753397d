/*
 * Records annotation edit states in order: each added state joins the shape list and the undo
 * stack, and the combined list is rebuilt from both.
 */
package app.annotation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Stack;

public final class AnnotationHistory implements Serializable {

    public final ArrayList combined = new ArrayList();
    public final ArrayList shapes = new ArrayList<>();
    public final ArrayList baseItems = new ArrayList<>();
    public final Stack undoStack = new Stack();

    public final void addState(EditState editState) {
        this.shapes.add(editState);
        ArrayList<EditState> items = this.combined;
        // Cleared and refilled on each add, so the combined list always holds every base item
        // first, followed by every shape in insertion order.
        items.clear();
        items.addAll(this.baseItems);
        items.addAll(this.shapes);
        this.undoStack.add(editState);
    }
}
