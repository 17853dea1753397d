/*
 * A label item extended with a person's name and postal address. The constructor forwards five
 * display strings to LabelItem and leaves its hint and label null. equals and hashCode look only
 * at the six fields declared here, so two contacts that differ only in inherited text compare
 * equal.
 */
package app.items;

import java.util.Objects;

public final class ContactItem extends LabelItem {
    public final String firstName;
    public final String lastName;
    public final String street;
    public final String city;
    public final String region;
    public final String postalCode;

    public ContactItem(String firstName,
                       String lastName,
                       String street,
                       String city,
                       String region,
                       String postalCode,
                       String title,
                       String subtitle,
                       String body,
                       String footer,
                       String caption) {
        // Hint and label are passed as null, so every contact carries null in those two inherited
        // fields.
        super(title, subtitle, body, footer, caption, null, null);
        this.firstName = firstName;
        this.lastName = lastName;
        this.street = street;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
    }

    @Override
    public int getLayoutResId() {
        // Overrides LabelItem's 5 so contacts get their own id.
        return 6;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ContactItem)) return false;
        final ContactItem other = (ContactItem) obj;
        if (!Objects.equals(firstName, other.firstName)) return false;
        if (!Objects.equals(lastName, other.lastName)) return false;
        if (!Objects.equals(street, other.street)) return false;
        if (!Objects.equals(city, other.city)) return false;
        if (!Objects.equals(region, other.region)) return false;
        return Objects.equals(postalCode, other.postalCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, with null counting as 0, which keeps equal
        // contacts at equal hashes.
        int result = firstName != null ? firstName.hashCode() : 0;
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (street != null ? street.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (region != null ? region.hashCode() : 0);
        result = 31 * result + (postalCode != null ? postalCode.hashCode() : 0);
        return result;
    }

}
