package account;

import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserProfile;

/**
 * The signed-in user's name as stored when the edit screen opened: saving sends the name only when
 * the fields differ from it, and the picture goes under the user's id.
 */
public final class ProfileDetails {
    public final String id;
    public final String firstName;
    public final String lastName;

    public ProfileDetails(String id, String firstName, String lastName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /** The stored user's details; a user without a profile has no names yet. */
    public static ProfileDetails of(User user) {
        UserProfile profile = user.getProfile();
        return new ProfileDetails(user.getId(), profile != null ? profile.getFirstName() : null,
                profile != null ? profile.getLastName() : null);
    }
}
