package auth;

/**
 * A sign-in dialog a close button closes.
 */
public interface AuthDialog {
    void close();
}
