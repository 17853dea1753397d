package assessments;

/**
 * Where a row sits in its group, for drawing its corners: alone, first, last or in between.
 */
public enum ItemPosition {
    ALL,
    TOP,
    BOTTOM,
    NONE
}
