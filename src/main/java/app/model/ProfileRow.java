/*
 * Holds a user's profile for layout id 11: names, contact data, avatar, role, level, bio and
 * several flags. Its equals and hashCode cover every field except level, so two profiles that
 * differ only in level compare equal and hash alike.
 */
package app.model;

import java.util.Objects;

public final class ProfileRow extends Row {

    /**
     * The constructor sets this to true for every instance, and it is never taken as an argument.
     */
    public final boolean enabled;
    public final boolean premium;
    public final boolean verified;
    public final boolean newsletter;
    public final boolean active;

    public final String firstName;
    public final String lastName;
    public final String email;
    public final String avatarUrl;
    public final String phone;
    public final String country;
    public final String role;
    public final String bio;

    public final int level;

    /**
     * Parameter order differs from field order: firstname, lastname, email, avatarUrl,
     * phoneNumber, verified, active, role, level, premium, country, newsletter, bio. Positional
     * callers must follow it, because most flags are boolean and swapping two of them still
     * compiles.
     */
    public ProfileRow(String firstname, String lastname, String email, String avatarUrl,
                      String phoneNumber, boolean verified, boolean active, String role, int level, boolean premium, String country, boolean newsletter, String bio) {
        this.firstName = firstname;
        this.lastName = lastname;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.phone = phoneNumber;
        this.enabled = true;
        this.verified = verified;
        this.active = active;
        this.role = role;
        this.level = level;
        this.premium = premium;
        this.country = country;
        this.newsletter = newsletter;
        this.bio = bio;
    }

    @Override
    public final int getLayoutResId() {
        return 11;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must be ProfileRow. The fields are then checked one at a time, and the
        // first difference returns false.
        if (ProfileRow.class != o.getClass()) return false;

        ProfileRow row = (ProfileRow) o;

        if (enabled != row.enabled) return false;
        if (verified != row.verified) return false;
        if (active != row.active) return false;
        if (premium != row.premium) return false;
        if (newsletter != row.newsletter) return false;
        if (!Objects.equals(role, row.role)) return false;
        if (!Objects.equals(lastName, row.lastName)) return false;
        if (!Objects.equals(firstName, row.firstName)) return false;
        if (!Objects.equals(avatarUrl, row.avatarUrl)) return false;
        if (!Objects.equals(email, row.email)) return false;
        if (!Objects.equals(country, row.country)) return false;
        if (!Objects.equals(bio, row.bio)) return false;
        return Objects.equals(phone, row.phone);
    }

    @Override
    public final int hashCode() {
        // Starts from avatarUrl's hash, then folds in each flag as 1 or 0 and each string's hash,
        // or 0 for null, multiplying by 31 at every step.
        int result = avatarUrl != null ? avatarUrl.hashCode() : 0;
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (verified ? 1 : 0);
        result = 31 * result + (premium ? 1 : 0);
        result = 31 * result + (newsletter ? 1 : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (role != null ? role.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + (bio != null ? bio.hashCode() : 0);
        return result;
    }
}
