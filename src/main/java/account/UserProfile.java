package account;

import java.util.Set;

/**
 * The signed-in user's account as the profile and settings screens read it: name and photo, the
 * contact fields, the sign-in providers and the two menu switches (explore tab, groups).
 */
public final class UserProfile {
    public String userId;
    public String firstName;
    public String lastName;
    public String imageUrl;
    public boolean hasForbiddenEmail;
    public String email;
    public String phoneNumber;
    public String username;
    public Set<Provider> providers;
    public boolean showExploreTab;
    public boolean hasGroups;
    public int kind;

    public UserProfile(int kind) {
        this.kind = kind;
    }

    /** A sign-in provider of the account, by name; two providers with the same name are equal. */
    public static final class Provider {
        public final String name;

        public Provider(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Provider && (name == null ? ((Provider) o).name == null : name.equals(((Provider) o).name));
        }

        @Override
        public int hashCode() {
            return name == null ? 0 : name.hashCode();
        }
    }
}
