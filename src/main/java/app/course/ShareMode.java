package app.course;

/**
 * There is no fromValue, so raw strings must be matched against label by callers.
 */
public enum ShareMode {
  ALL("all"),
  DIRECTPOST("directPost"),
  SHARE("share"),
  /**
   * Fallback for raw values this client does not recognize.
   */
  $UNKNOWN("$UNKNOWN");

  public final String label;

  ShareMode(String label) {
    this.label = label;
  }
}
