/*
 * Serializes an OrganizationChange. organizationId is always written. addTo and removeFrom are
 * written as nested SearchFilterWriter objects only when their Input is defined, and as an
 * explicit null when defined without a value.
 */
package app.course;

import java.io.IOException;

public final class CourseGroupUpdateWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    public final OrganizationChange organizationChange;

    public CourseGroupUpdateWriter(OrganizationChange organizationChange) {
        this.organizationChange = organizationChange;
    }

    @Override
    public final void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // Stays null unless removeFrom holds a value, so a defined but null removeFrom writes an
        // explicit null.
        SearchFilterWriter searchFilterWriter = null;
        writer.writeString("organizationId", this.organizationChange.organizationId);
        if (this.organizationChange.addTo.defined) {
            writer.writeObject("addTo", this.organizationChange.addTo.value != null ? new SearchFilterWriter(this.organizationChange.addTo.value) : null);
        }
        if (this.organizationChange.removeFrom.defined) {
            if (this.organizationChange.removeFrom.value != null) {
                searchFilterWriter = new SearchFilterWriter(this.organizationChange.removeFrom.value);
            }
            writer.writeObject("removeFrom", searchFilterWriter);
        }
    }
}
