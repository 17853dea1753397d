package app.subscriptions;

/**
 * Builds a ListenStudy from a reader. It reuses the mapper held by the given DataCreator, so no
 * new fragment mappers are created for each event.
 */
public final class FragmentFieldMapper implements j2.m_2.b_2 {
    public final StudiesChangesSubscription.Data.DataCreator fragmentsMapper;

    public FragmentFieldMapper(StudiesChangesSubscription.Data.DataCreator fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        StudiesChangesSubscription.ListenStudy.ListenStudyMapper mapper = fragmentsMapper.listenStudyMapper;
        // The typename comes from descriptor index 0 and is read before the fragments, which
        // depend on it.
        String typename = reader.c(StudiesChangesSubscription.ListenStudy.RESPONSE_FIELDS[0]);
        StudiesChangesSubscription.ListenStudy.Fragments fragments = mapper.fragmentsFieldMapper.a(reader);
        return new StudiesChangesSubscription.ListenStudy(typename, fragments);
    }
}
