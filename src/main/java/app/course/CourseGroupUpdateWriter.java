package app.course;

import java.io.IOException;

/**
 * Serializes an OrganizationChange. organizationId is always written, while addTo and removeFrom
 * are written only when their b member is set.
 */
public final class CourseGroupUpdateWriter implements j2.e_2 {
    public final OrganizationChange organizationChange;

    public CourseGroupUpdateWriter(OrganizationChange organizationChange) {
        this.organizationChange = organizationChange;
    }

    @Override
    public final void a(j2.f_2 writer) throws IOException {
        SearchFilterWriter searchFilterWriter = null;
        writer.a("organizationId", this.organizationChange.organizationId);
        // When b is set but the value is null, an explicit null is written, which differs from
        // leaving the key out.
        if (this.organizationChange.addTo.b) {
            writer.d("addTo", this.organizationChange.addTo.a != null ? new SearchFilterWriter((SearchFilter) this.organizationChange.addTo.a) : null);
        }
        // Same rule as addTo. searchFilterWriter stays null unless a value is present.
        if (this.organizationChange.removeFrom.b) {
            if (this.organizationChange.removeFrom.a != null) {
                searchFilterWriter = new SearchFilterWriter((SearchFilter) this.organizationChange.removeFrom.a);
            }
            writer.d("removeFrom", searchFilterWriter);
        }
    }
}
