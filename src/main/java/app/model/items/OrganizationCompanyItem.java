/*
 * A selectable entry for a company listed under an organization, holding only an id, a name and a
 * background resource. It does not override the base flag accessors, so published and checked live
 * only in SelectableItem's fields. equals and hashCode compare only id, name and background.
 */
package app.model.items;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationCompanyItem extends SelectableItem {

    public OrganizationCompanyItem(String id, final int backgroundRes, String name) {
        // Both flags start false, and copy goes through this constructor, so a copy is always
        // unpublished and unchecked whatever the source's flags were.
        super(id, name, false, false);
        this.id = id;
        this.backgroundRes = backgroundRes;
        this.name = name;
    }

    public final int backgroundRes;
    public final String id, name;

    @Override
    public SelectableItem copy() {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        return new OrganizationCompanyItem(id, backgroundRes, name);
    }

    @Override
    public int getLayoutResId() {
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrganizationCompanyItem)) return false;

        final OrganizationCompanyItem item = (OrganizationCompanyItem) o;

        if (!Intrinsics.areEqual(id, item.id)) return false;
        if (!Intrinsics.areEqual(name, item.name)) return false;
        return backgroundRes == item.backgroundRes;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Hashes the three fields that equals compares; a null id or name throws.
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + backgroundRes;
        return result;
    }

    @Override
    public String toString() {
        return "OrganizationCompanyItem(id=" + id + ", name=" + name + ", backgroundRes=" + backgroundRes + ')';
    }

}
