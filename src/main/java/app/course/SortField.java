package app.course;

/**
 * The labels are the raw field names; $UNKNOWN covers anything else.
 */
public enum SortField {
  CREATEDAT("createdAt"),
  LASTCOMMENTACTIVITYAT("lastCommentActivityAt"),
  /**
   * Fallback for raw values this client does not recognize.
   */
  $UNKNOWN("$UNKNOWN");

  public final String label;

  SortField(String label) {
    this.label = label;
  }
}
