package app.course;

/**
 * The raw value "externalUserAttributes" is also used by a Feature2 label. The two enums are
 * separate types.
 */
public enum UserManageMode {
  INVITATIONS("invitations"),
  EXTERNALUSERATTRIBUTES("externalUserAttributes"),
  /**
   * Fallback for raw values this client does not recognize.
   */
  $UNKNOWN("$UNKNOWN");

  public final String label;

  UserManageMode(String label) {
    this.label = label;
  }
}
