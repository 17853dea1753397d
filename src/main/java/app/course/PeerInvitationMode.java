package app.course;

public enum PeerInvitationMode {
  OPEN("open"),
  APPROVAL("approval"),
  CLOSED("closed"),
  /**
   * Fallback for raw values this client does not recognize.
   */
  $UNKNOWN("$UNKNOWN");

  public final String label;

  PeerInvitationMode(String label) {
    this.label = label;
  }

  /**
   * Exact, case-sensitive match on label. Null or unrecognised input gives $UNKNOWN rather than
   * throwing.
   */
  public static PeerInvitationMode fromValue(String value) {
    for (PeerInvitationMode mode : values()) {
      if (mode.label.equals(value)) {
        return mode;
      }
    }
    return $UNKNOWN;
  }
}
