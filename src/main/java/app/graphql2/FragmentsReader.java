package app.graphql2;

/**
 * Forwards the read to the category fragments mapper's explore-category fragment mapper.
 */
public final class FragmentsReader implements j2.m_2.b_2 {

    public final GetExploreCourseDataQuery.Category.Fragments.FragmentsMapper owner;

    public FragmentsReader(GetExploreCourseDataQuery.Category.Fragments.FragmentsMapper fragmentsMapper) {
        this.owner = fragmentsMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return owner.exploreCategoryFragmentMapper.a(responseReader);
    }
}
