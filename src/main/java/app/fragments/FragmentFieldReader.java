package app.fragments;

/**
 * Reader callback that forwards to the mapper held by the given action fragments mapper.
 */
public final class FragmentFieldReader implements j2.m_2.b_2
{
    public final ChapterFragment.Action2.ActionFragments.Mapper delegate;

    public FragmentFieldReader( ChapterFragment.Action2.ActionFragments.Mapper mapper) {
        this.delegate = mapper;
    }

    @Override
    public final Object a(final j2.m_2 responseReader) {
        return this.delegate.mapper.a(responseReader);
    }
}
