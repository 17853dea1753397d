/*
 * Parses a canned homescreen reply with HomeScreenChangesQuery's own response reader, without a
 * server. Because the reply's __typename is Homescreen, the data is read through
 * HomeScreenFragment and homescreenChangesFragment stays null. Course category fields are then
 * read through HomescreenCourseCategoryFragment, while company categories are read straight from
 * their own fields.
 */
package app.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.fragments.HomeScreenFragment;
import app.fragments.HomescreenCourseCategoryFragment;
import com.apollographql.apollo.api.Response;
import okio.ByteString;
import org.junit.Test;

public class HomeScreenChangesQueryTest {

    @Test
    public void homescreenAnswerIsReadThroughItsCategoryReaders() throws Exception {
        HomeScreenChangesQuery query = HomeScreenChangesQuery.builder().userId("user-1").build();

        // The reply includes __typename at every level, because the fragment readers choose a type
        // from it.
        Response<HomeScreenChangesQuery.Data> response = query.parse(ByteString.encodeUtf8(
                "{\"data\":{\"listenHomescreenDataChanges\":{\"__typename\":\"Homescreen\","
                        + "\"courseCategories\":[{\"__typename\":\"HomescreenCourseCategory\",\"id\":\"cat-1\",\"order\":2,"
                        + "\"title\":\"Leadership\",\"subscriptions\":[]}],"
                        + "\"companyCategories\":[{\"__typename\":\"CompanyCategory\",\"id\":\"group-1\",\"order\":1,"
                        + "\"title\":\"Teams\",\"companies\":[]}],"
                        + "\"queryStateId\":\"state-7\"}}}"));

        HomeScreenChangesQuery.ListenHomescreenDataChanges changes = response.getData().listenHomescreenDataChanges;
        HomeScreenFragment home = changes.fragments.homeScreenFragment;
        assertNull(changes.fragments.homescreenChangesFragment);
        assertEquals("state-7", home.queryStateId);
        // Course categories are read through a nested fragment, while company categories are read
        // directly, as shown a few lines below.
        HomescreenCourseCategoryFragment category = home.courseCategories.get(0).fragments.homescreenCourseCategoryFragment;
        assertEquals("cat-1", category.id);
        // The reply's "order":2 is read as the number 2.
        assertEquals(2, category.order);
        assertEquals("Leadership", category.title);
        assertEquals("group-1", home.companyCategories.get(0).id);
        assertEquals("Teams", home.companyCategories.get(0).title);
    }
}
