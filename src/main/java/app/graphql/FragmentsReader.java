package app.graphql;

import app.fragments.GoodiebagFileFragment;

public final class FragmentsReader implements j2.m_2.b_2 {

    public final AddGoodiebagFileMutation.AddCourseGoodiebagFile.GoodiebagFileFragments.
            GoodiebagFileFragmentsMapper goodiebagFileFragmentsMapper;

    public FragmentsReader(AddGoodiebagFileMutation.AddCourseGoodiebagFile.GoodiebagFileFragments.GoodiebagFileFragmentsMapper goodiebagFileFragmentsMapper) {
        this.goodiebagFileFragmentsMapper = goodiebagFileFragmentsMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        // Maps through the static GoodiebagFileFragment mapper. The stored fragments mapper is not
        // used here.
        return GoodiebagFileFragment.Mapper.map(responseReader);
    }
}
