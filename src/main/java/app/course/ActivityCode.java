/*
 * Pairs each activity code constant with its wire label. fromValue scans the labels with
 * case-sensitive equals, so null, unmatched or differently cased input such as "notset" yields
 * $UNKNOWN.
 */
package app.course;

public enum ActivityCode {
  FT("FT"),
  CR("CR"),
  UL("UL"),
  XL("XL"),
  VL("VL"),
  CL("CL"),
  GT("GT"),
  OP("OP"),
  IN("IN"),
  DM("DM"),
  NOTSET("NotSet"),
  /**
   * Fallback for raw values this client does not recognize.
   */
  $UNKNOWN("$UNKNOWN");

  public final String label;

  ActivityCode(String label) {
    this.label = label;
  }

  public static ActivityCode fromValue(String value) {
    for (ActivityCode code : values()) {
      if (code.label.equals(value)) {
        return code;
      }
    }
    return $UNKNOWN;
  }
}
