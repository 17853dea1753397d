package app.control;

import java.util.UUID;

import control.SessionIdSource;

/**
 * The id of this app launch: made once per process.
 */
public final class AppLaunchIdProvider implements SessionIdSource {
    public static final AppLaunchIdProvider DEFAULT = new AppLaunchIdProvider();

    public final String id = UUID.randomUUID().toString();

    @Override
    public String getId() {
        return id;
    }
}
