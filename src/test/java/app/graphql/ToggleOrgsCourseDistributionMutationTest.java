/*
 * Parses a canned GraphQL reply with ToggleOrgsCourseDistributionMutation's own response reader,
 * without a network call. The mutation is built with its variables only because parse is an
 * instance method.
 */
package app.graphql;

import static org.junit.Assert.assertEquals;

import app.course.AssessmentSettings;
import app.course.OrganizationChange;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;

import java.util.Arrays;
import java.util.Collections;

import okio.ByteString;

import org.junit.Test;

public class ToggleOrgsCourseDistributionMutationTest {

    @Test
    public void eachToggledOrganizationIsReadWithItsCompanyIds() throws Exception {
        // Input.absent() leaves each optional variable unset. Only the course id, the organization
        // id and the final flag are given values.
        ToggleOrgsCourseDistributionMutation mutation = new ToggleOrgsCourseDistributionMutation("course-1",
                Collections.singletonList(new OrganizationChange(Input.absent(), Input.absent(), "org-1")),
                new AssessmentSettings("course-1", Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent()),
                false);

        // The second entry has an empty companyIds array, so the test also shows that an empty
        // array is read as an empty list rather than null.
        Response<ToggleOrgsCourseDistributionMutation.Data> response = mutation.parse(ByteString.encodeUtf8(
                "{\"data\":{\"toggleOrgsCourseDistribution\":["
                        + "{\"__typename\":\"OrgsDistribution\",\"companyIds\":[\"c1\",\"c2\"]},"
                        + "{\"__typename\":\"OrgsDistribution\",\"companyIds\":[]}]}}"));

        assertEquals(2, response.getData().toggleOrgsCourseDistribution.size());
        assertEquals(Arrays.asList("c1", "c2"), response.getData().toggleOrgsCourseDistribution.get(0).companyIds);
        assertEquals(Collections.emptyList(), response.getData().toggleOrgsCourseDistribution.get(1).companyIds);
    }
}
