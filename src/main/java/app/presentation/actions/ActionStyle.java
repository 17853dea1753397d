package app.presentation.actions;

/** Which corners of a card are rounded, so stacked cards read as one block. */
public enum ActionStyle {
    NONE,
    TOP,
    BOTTOM,
    ALL
}
