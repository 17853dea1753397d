package userinfo;

/**
 * The one manager of the user's attributes; the attribute steps run through it.
 */
public final class UserAttributeManager {
    private static UserAttributeManager instance;

    private UserAttributeManager() {
    }

    public static synchronized UserAttributeManager getInstance() {
        if (instance == null) {
            instance = new UserAttributeManager();
        }
        return instance;
    }
}
