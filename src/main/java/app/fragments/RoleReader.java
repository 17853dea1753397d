/*
 * Converts each string in UserFragment's roles list to a UserRole, scanning the constants in
 * declaration order and returning the first whose rawValue equals it exactly.
 */
package app.fragments;

import app.course.UserRole;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class RoleReader implements ResponseReader.ListReader<UserRole> {
    
    @Override
    public UserRole read(ResponseReader.ListItemReader listItemReader) {
        String readString = listItemReader.readString();
        // Raw values without a matching constant map to $UNKNOWN.
        for (UserRole role : UserRole.values()) {
            if (role.rawValue.equals(readString)) {
                return role;
            }
        }
        return UserRole.$UNKNOWN;
    }
}
