package app.layout.helper;

import app.layout.core.CanvasBounds;

/**
 * The layout helper of a chips layout: it knows the canvas the rows are placed in.
 */
public interface LayoutHelper extends CanvasBounds {
}
