/*
 * Builds one Category from a nested object by taking the CategoryMapper and its FragmentsMapper
 * from the owning BundlesMapper, rather than creating new ones.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ExploreCategoryFragment;

public final class UserBasicFragmentReader implements ResponseReader.ObjectReader {

    public final GetExploreCourseDataQuery.Bundles.BundlesMapper owner;

    public UserBasicFragmentReader(GetExploreCourseDataQuery.Bundles.BundlesMapper categoryListReader) {
        this.owner = categoryListReader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        GetExploreCourseDataQuery.Category.CategoryMapper categoryMapper = owner.categoryMapper;
        // __typename is read first, using Category.FIELDS index 0, and becomes the first
        // constructor argument.
        String typename = responseReader.readString(GetExploreCourseDataQuery.Category.FIELDS[0]);
        GetExploreCourseDataQuery.Category.Fragments.FragmentsMapper fragmentsMapper = categoryMapper.fragmentsFieldMapper;
        // The category fragment is read through a FragmentsReader around the shared
        // FragmentsMapper. That reader forwards to exploreCategoryFragmentFieldMapper, and the
        // cast expects an ExploreCategoryFragment back.
        ExploreCategoryFragment exploreCategoryFragment = (ExploreCategoryFragment) responseReader.readFragment(
                GetExploreCourseDataQuery.Category.Fragments.FragmentsMapper.FIELDS[0], new FragmentsReader(fragmentsMapper));
        GetExploreCourseDataQuery.Category.Fragments newFragments = new GetExploreCourseDataQuery.Category.Fragments(exploreCategoryFragment);
        return new GetExploreCourseDataQuery.Category(typename, newFragments);
    }
}
