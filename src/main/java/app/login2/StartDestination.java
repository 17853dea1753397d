package app.login2;

/**
 * Where the app goes once a login or sign-up finished: the main screen, or the deeplink that was
 * pending (stored in the preferences) when there was one.
 */
public enum StartDestination {
    MAIN,
    DEEPLINK
}
