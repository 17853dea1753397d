package app.graphql;

/**
 * Parses one updateChapter object directly: type name at FIELDS index 0, id at index 1; the stored
 * data mapper is not used.
 */
public final class UpdateChapterFieldMapper implements j2.m_2.b_2 {
    public UpdateChapterFieldMapper(final UpdateChapterMutation.Data.DataMapper paramDataMapper) {
        this.dataMapper = paramDataMapper;
    }

    @Override
    public final Object a(final j2.m_2 paramResponseReader) {
        String __typename = paramResponseReader.c(UpdateChapterMutation.UpdateChapter.FIELDS[0]);
        // The id is read as the custom ID scalar and cast to String.
        String id = (String) paramResponseReader.e((h2.q_2.d_2) UpdateChapterMutation.UpdateChapter.FIELDS[1]);
        return new UpdateChapterMutation.UpdateChapter(__typename, id);
    }

    public final UpdateChapterMutation.Data.DataMapper dataMapper;

}
