package app.graphql2;

import app.fragments.ExploreCategoryFragment;

/**
 * Builds one Category from a list element: typename first, then the ExploreCategoryFragment,
 * reusing the fragments mapper held by the category mapper.
 */
public final class UserBasicFragmentReader implements j2.m_2.b_2 {

    public final GetExploreCourseDataQuery.Data.DataMapper.CategoryListReader owner;

    public UserBasicFragmentReader(GetExploreCourseDataQuery.Data.DataMapper.CategoryListReader categoryListReader) {
        this.owner = categoryListReader;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        GetExploreCourseDataQuery.Category.CategoryMapper categoryMapper = owner.owner.categoryMapper;
        String typename = responseReader.c(GetExploreCourseDataQuery.Category.FIELDS[0]);
        GetExploreCourseDataQuery.Category.Fragments.FragmentsMapper fragmentsMapper = categoryMapper.fragmentsMapper;
        // The cast assumes FragmentsReader returns an ExploreCategoryFragment; any other type
        // throws ClassCastException.
        ExploreCategoryFragment exploreCategoryFragment = (ExploreCategoryFragment) responseReader.d(
                GetExploreCourseDataQuery.Category.Fragments.FragmentsMapper.FIELDS[0], new FragmentsReader(fragmentsMapper));
        GetExploreCourseDataQuery.Category.Fragments newFragments = new GetExploreCourseDataQuery.Category.Fragments(exploreCategoryFragment);
        return new GetExploreCourseDataQuery.Category(typename, newFragments);
    }
}
