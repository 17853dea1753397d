package app.graphql;

import app.fragments.GoodiebagFileFragment;

/**
 * Reads the spread fragment as a GoodiebagFileFragment. The fragmentsMapper it stores is not used
 * when reading.
 */
public final class ChapterFragmentsReader implements j2.m_2.b_2 {
    public ChapterFragmentsReader(UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        return GoodiebagFileFragment.Mapper.read(reader);
    }

    public final UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments.FragmentsMapper fragmentsMapper;
}
