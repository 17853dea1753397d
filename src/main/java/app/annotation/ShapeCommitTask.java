/*
 * Runnable that applies one step to an annotation view, chosen by mode. Mode 0 hands the view and
 * history to AnnotationView.d. Mode 1 starts a curved shape, and any other mode starts a stroked
 * shape. Each new shape takes the stroke width from view.r and the color in view.s. It is wrapped
 * in a new EditState, stored in the static AnnotationView.U, added to the history, and the view is
 * then redrawn.
 */
package app.annotation;

import com.instabug.chat.annotation.AnnotationView;

import shapes.CurvedShape;
import shapes.StrokedShape;

public final class ShapeCommitTask implements Runnable {

    public final int mode;
    public final AnnotationHistory history;
    public final AnnotationView view;

    public ShapeCommitTask(AnnotationView annotationView, AnnotationHistory annotationRecord, int mode) {
        this.mode = mode;
        this.view = annotationView;
        this.history = annotationRecord;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AnnotationView.d(view, history);
                return;
            case 1:
                {
                    int color = view.s;
                    float strokeWidth = view.r.getStrokeWidth();
                    CurvedShape shape = new CurvedShape(strokeWidth, color, 0);
                    // U is static, so it is shared by every AnnotationView and is replaced each
                    // time a shape is started.
                    AnnotationView.U = new EditState(shape);
                    history.addState(AnnotationView.U);
                    // invalidate schedules a redraw so the history change shows on screen.
                    view.invalidate();
                    return;
                }
            // Any mode other than 0 or 1 falls here, so an unexpected value still starts a stroked
            // shape.
            default:
                {
                    int color = view.s;
                    float strokeWidth = view.r.getStrokeWidth();
                    StrokedShape shape = new StrokedShape(strokeWidth, color, 0);
                    AnnotationView.U = new EditState(shape);
                    history.addState(AnnotationView.U);
                    view.invalidate();
                    return;
                }
        }
    }
}
