/*
 * A selectable organization entry with a background resource and published and checked flags. Like
 * CompanyItem, it keeps its own copies of id, name and both flags. Its overridden accessors use
 * only those copies, so the base fields keep their constructor values. copy yields a new item with
 * the same values, and equals, hashCode and toString cover all five fields.
 */
package app.model.items;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationItem extends SelectableItem {

    public final int backgroundRes;
    public final String id, name;
    public boolean checked, published;

    public OrganizationItem(String id, String name, int backgroundRes, boolean published, boolean checked) {
        // The parameter order here is name, backgroundRes, published, checked, which differs from
        // CompanyItem, so callers must match it.
        super(id, name, published, checked);
        this.id = id;
        this.name = name;
        this.published = published;
        this.backgroundRes = backgroundRes;
        this.checked = checked;
    }

    @Override
    public SelectableItem copy() {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        return new OrganizationItem(id, name, backgroundRes, published, checked);
    }

    @Override
    public int getLayoutResId() {
        // Layout id 0, distinct from company items (2) and organization-company items (1).
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrganizationItem)) return false;

        final OrganizationItem item = (OrganizationItem) o;

        if (!Intrinsics.areEqual(id, item.id)) return false;
        if (!Intrinsics.areEqual(name, item.name)) return false;
        if (published != item.published) return false;
        if (backgroundRes != item.backgroundRes) return false;
        return checked == item.checked;
    }

    @Override
    public boolean isChecked() {
        return checked;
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
    public boolean isPublished() {
        return published;
    }

    @Override
    public int hashCode() {
        // Hashes the five fields that equals compares, with booleans counted as 1 or 0; a null id
        // or name throws.
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + (published ? 1 : 0);
        result = 31 * result + backgroundRes;
        result = 31 * result + (checked ? 1 : 0);
        return result;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void setPublished(boolean published) {
        this.published = published;
    }

    @Override
    public String toString() {
        return "OrganizationItem(id=" + id + ", name=" + name + ", published=" + published + ", backgroundRes=" + backgroundRes + ", checked=" + checked + ')';
    }

}
