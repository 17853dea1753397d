package app.layout.core;

/**
 * The area a chips layout lays its children out in, in the layout manager's coordinates.
 */
public interface CanvasBounds {
    int getCanvasTop();

    int getCanvasBottom();

    int getCanvasLeft();

    int getCanvasRight();
}
