/*
 * Adapts a Category FragmentsMapper to Apollo's ObjectReader callback for the category fragment.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentsReader implements ResponseReader.ObjectReader {

    public final GetExploreCourseDataQuery.Category.Fragments.FragmentsMapper owner;

    public FragmentsReader(GetExploreCourseDataQuery.Category.Fragments.FragmentsMapper fragmentsMapper) {
        this.owner = fragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Forwards the nested reader to the mapper in exploreCategoryFragmentFieldMapper and
        // returns its result.
        return owner.exploreCategoryFragmentFieldMapper.map(responseReader);
    }
}
