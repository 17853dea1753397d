package sessionstate;

/**
 * Whether a stored session was stitched to the one before it: the state kept in session_table's
 * stitching_state and sent (as its position) with the session.
 */
public enum SessionState {
    NOT_EVALUATED,
    STITCHED,
    NOT_STITCHED,
    DISABLED
}
