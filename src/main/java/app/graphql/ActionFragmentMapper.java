/*
 * Bridges readFragment's ObjectReader callback to the chapter fragment mapper held by a
 * CreateChapterMutation fragments mapper. read forwards the reader to that mapper and returns its
 * result unchanged.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ActionFragmentMapper implements ResponseReader.ObjectReader {
    public final CreateChapterMutation.CreateChapter.Fragments.Mapper fragmentsMapper;

    public ActionFragmentMapper(CreateChapterMutation.CreateChapter.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return fragmentsMapper.chapterFragmentFieldMapper.map(reader);
    }
}
