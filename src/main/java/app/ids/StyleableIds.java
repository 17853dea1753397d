/*
 * Holds fixed int arrays that all open with the same first value; ATTRS_SHORT matches ATTRS_LABEL
 * and ATTRS_ICON matches ATTRS_BUTTON element for element.
 */
package app.ids;

public final class StyleableIds {
  public static final int[] ATTRS_FULL = {2130968896, 2130968981, 2130968988, 2130969095};
  public static final int[] ATTRS_SHORT = {2130968896, 2130968981};
  public static final int[] ATTRS_TEXT = {2130968896, 2130968986};
  public static final int[] ATTRS_ICON = {2130968896, 2130968981, 2130969095};
  public static final int[] ATTRS_LABEL = {2130968896, 2130968981};
  public static final int[] ATTRS_BUTTON = {2130968896, 2130968981, 2130969095};
  public static final int[] ATTRS_CARD = {2130968896, 2130968981, 2130969095, 2130969144};
  public static final int[] ATTRS_DIALOG = {2130968896, 2130968981, 2130968988, 2130969095,
      2130969144};

  /**
   * The private constructor keeps this constants-only class from being instantiated.
   */
  private StyleableIds() {}
}
