package app.subscriptions;

/**
 * Delegates fragment reading to the companyFragmentMapper held by the given mapper. The result is
 * returned without further wrapping.
 */
public final class ChatChannelInfoFragmentMapper implements j2.m_2.b_2 {

    public final CompanyCourseOperation.Company.Fragments.Mapper fragmentMapperSource;

    public ChatChannelInfoFragmentMapper(CompanyCourseOperation.Company.Fragments.Mapper fragmentMapperSource) {
        this.fragmentMapperSource = fragmentMapperSource;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        // The same reader is passed on, so the fragment reads the current object.
        return fragmentMapperSource.companyFragmentMapper.a(responseReader);
    }
}
