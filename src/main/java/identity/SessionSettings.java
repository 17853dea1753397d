package identity;

/**
 * The user-identification setting: whether a user may be identified without an email.
 */
public interface SessionSettings {
    boolean isEnabled();
}
