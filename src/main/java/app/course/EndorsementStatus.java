/*
 * Pairs each endorsement state with its wire label. fromValue maps raw labels back with a
 * case-sensitive linear scan, so null or unknown text such as "NotSet" returns $UNKNOWN.
 */
package app.course;

public enum EndorsementStatus {
  SUBMITTED("submitted"),
  ENDORSMENTREJECTED("endorsmentRejected"),
  ENDORSED("endorsed"),
  ASSESSED("assessed"),
  NOTSET("notSet"),
  /**
   * Fallback for raw values this client does not recognize.
   */
  $UNKNOWN("$UNKNOWN");

  public final String label;

  EndorsementStatus(String label) {
    this.label = label;
  }

  public static EndorsementStatus fromValue(String value) {
    for (EndorsementStatus status : values()) {
      if (status.label.equals(value)) {
        return status;
      }
    }
    return $UNKNOWN;
  }
}
