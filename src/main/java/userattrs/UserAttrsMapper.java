package userattrs;

import java.util.ArrayList;
import java.util.List;

import model.UserAttribute;

/**
 * Maps the user attributes the backend answered with to the rows kept for a user: each one gets
 * the user's uuid.
 */
public final class UserAttrsMapper {
    public List<UserAttribute> map(List<UserAttribute> synced, String uuid) {
        ArrayList<UserAttribute> attributes = new ArrayList<>(synced.size());
        for (UserAttribute attribute : synced) {
            attributes.add(new UserAttribute(attribute.key, attribute.value, uuid, attribute.anonymous, attribute.type));
        }
        return attributes;
    }
}
