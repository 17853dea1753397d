/*
 * Lets the courseTemplateFragmentFieldMapper held by a
 * CourseTemplatesQuery.Course.Fragments.Mapper be passed as a raw ResponseReader.ObjectReader.
 * read delegates to that mapper and returns its result as Object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;
import org.jetbrains.annotations.NotNull;

public final class ProfileAdapter2 implements ResponseReader.ObjectReader {
    public final CourseTemplatesQuery.Course.Fragments.Mapper profileMapper;

    public ProfileAdapter2(CourseTemplatesQuery.Course.Fragments.Mapper profileMapper) {
        this.profileMapper = profileMapper;
    }

    @Override
    public @NotNull Object read(@NotNull ResponseReader reader) {
        return profileMapper.courseTemplateFragmentFieldMapper.map(reader);
    }
}
