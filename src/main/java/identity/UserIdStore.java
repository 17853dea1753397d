package identity;

import android.content.Context;

/** Keeps the user's id in the app's preferences. */
public final class UserIdStore {
    private UserIdStore() {
    }

    public static void save(Context context, String uuid) {
        if (context != null) {
            context.getSharedPreferences("instabug", Context.MODE_PRIVATE).edit().putString("ib_user_uuid", uuid).apply();
        }
    }
}
