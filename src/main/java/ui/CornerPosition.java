package ui;

/** Which corners of a card in a stacked group are rounded. */
public enum CornerPosition {
    ALL,
    TOP,
    BOTTOM,
    NONE
}
