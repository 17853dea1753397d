/*
 * Immutable value holding seven nullable address strings; equals and hashCode cover all seven and
 * treat two nulls as equal, so addresses compare by content and work as hash keys.
 */
package app.items;

import java.util.Objects;

public final class AddressItem extends Item {
    public final String title;
    public final String line2;
    public final String line1;
    public final String city;
    public final String state;
    public final String zip;
    public final String country;

    public AddressItem(String title, String line1, String line2, String city, String state, String zip, String country) {
        this.title = title;
        this.line1 = line1;
        this.line2 = line2;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.country = country;
    }

    @Override
    public int getLayoutResId() {
        // Fixed id 7; no other item class in this package returns 7.
        return 7;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, and since the class is final any match is exactly an
        // AddressItem.
        if (!(o instanceof AddressItem)) return false;
        final AddressItem that = (AddressItem) o;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(line1, that.line1)) return false;
        if (!Objects.equals(line2, that.line2)) return false;
        if (!Objects.equals(city, that.city)) return false;
        if (!Objects.equals(zip, that.zip)) return false;
        if (!Objects.equals(country, that.country)) return false;
        return Objects.equals(state, that.state);
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields that equals compares, with multiplier 31 and null as 0, so
        // equal addresses hash alike; the fold order differs from the comparison order, which does
        // not matter.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (line1 != null ? line1.hashCode() : 0);
        result = 31 * result + (line2 != null ? line2.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (zip != null ? zip.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        return result;
    }
}
