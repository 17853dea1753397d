/*
 * A selectable company entry that carries its owning organization id and a background resource
 * alongside the shared id, name, published and checked state. It mirrors those shared values into
 * its own fields. Its overridden getters and setters read and write only these copies, so the
 * fields held by SelectableItem keep their constructor values. copy builds a new item with the
 * same values, and equals, hashCode and toString cover all six fields.
 */
package app.model.items;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyItem extends SelectableItem {

    public boolean published;
    public boolean checked;
    public final int backgroundRes;

    public final String id, organizationId, name;

    public CompanyItem(String id, String organizationId, String name, boolean published, int backgroundRes, boolean checked) {
        // Passes the shared values up so that the base fields start equal to this class's copies.
        super(id, name, published, checked);
        this.id = id;
        this.organizationId = organizationId;
        this.name = name;
        this.published = published;
        this.backgroundRes = backgroundRes;
        this.checked = checked;
    }

    @Override
    public SelectableItem copy() {
        // Kotlin's check throws a NullPointerException on null; since the fields are final, this
        // fails only if the item was built with a null value.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(organizationId, "organizationId");
        Intrinsics.checkNotNullParameter(name, "name");
        return new CompanyItem(id, organizationId, name, published, backgroundRes, checked);
    }

    @Override
    public int getLayoutResId() {
        // Layout id 2 keeps company rows apart from OrganizationItem (0) and
        // OrganizationCompanyItem (1).
        return 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompanyItem)) return false;

        final CompanyItem item = (CompanyItem) o;

        if (!Intrinsics.areEqual(id, item.id)) return false;
        if (!Intrinsics.areEqual(organizationId, item.organizationId)) return false;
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
        // Standard 31-multiplier hash over the same six fields that equals compares, with booleans
        // counted as 1 or 0. A null id, organizationId or name throws here.
        int result = id.hashCode();
        result = 31 * result + organizationId.hashCode();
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
        return "CompanyItem(id=" + id + ", organizationId=" + organizationId + ", name=" + name + ", published=" + published + ", backgroundRes=" + backgroundRes + ", checked=" + checked + ')';
    }

}
