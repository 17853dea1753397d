/*
 * Adapts a ToggleCourseOrganizationAvailabilityDataMapper to ResponseReader.ObjectReader so a
 * readObject call can parse a nested object: read hands the reader to the mapper's CAmapper and
 * returns its result as Object for the caller to cast.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * A ResponseReader.ObjectReader that reads the response object through the
 * UpdateCourseAvailabilityMapper.
 */
public final class ActionReaderAdapter2 implements ResponseReader.ObjectReader {

    /**
     * Set once by the constructor; read reaches CAmapper through it on every call.
     */
    public final ToggleCourseOrganizationAvailabilityMutation.ToggleCourseOrganizationAvailabilityData.ToggleCourseOrganizationAvailabilityDataMapper toggleCourseOrganizationAvailabilityDataMapper;

    public ActionReaderAdapter2(ToggleCourseOrganizationAvailabilityMutation.ToggleCourseOrganizationAvailabilityData.ToggleCourseOrganizationAvailabilityDataMapper toggleCourseOrganizationAvailabilityDataMapper) {
        this.toggleCourseOrganizationAvailabilityDataMapper = toggleCourseOrganizationAvailabilityDataMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return toggleCourseOrganizationAvailabilityDataMapper.CAmapper.map(reader);
    }
}
