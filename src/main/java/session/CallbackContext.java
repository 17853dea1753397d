package session;

/** The two UUIDs one migration request carries. */
public final class CallbackContext {
    public final String oldUuid;
    public final String newUuid;

    public CallbackContext(String oldUuid, String newUuid) {
        this.oldUuid = oldUuid;
        this.newUuid = newUuid;
    }
}
