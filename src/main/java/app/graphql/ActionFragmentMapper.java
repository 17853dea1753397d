package app.graphql;

import j2.ResponseReader;

/**
 * Adapts a FragmentsMapper to an ObjectReader by delegating to its chapterFragmentMapper.
 */
public final class ActionFragmentMapper implements ResponseReader.ObjectReader {
    public final CreateChapterMutation.CreateChapter.Fragments.FragmentsMapper fragmentsMapper;

    public ActionFragmentMapper(CreateChapterMutation.CreateChapter.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return fragmentsMapper.chapterFragmentMapper.map(reader);
    }
}
