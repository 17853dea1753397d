package app.fragments;

import app.fragments.GoodiebagFragment.GoodiebagFile2;
import j2.ResponseReader;

/**
 * Reads a GoodiebagFile2: its __typename, then the file fragment through the enclosing mapper's
 * fileFragmentsMapper.
 */
public final class ParentFieldReader implements ResponseReader.ObjectReader {
    public final FileReader field;

    public ParentFieldReader(FileReader field) {
        this.field = field;
    }

    @Override
    public final Object a(ResponseReader reader) {
        String __typename = reader.c(GoodiebagFile2.FIELDS[0]);
        GoodiebagFileFragment goodiebagFileFragment = reader.d(GoodiebagFile2.FileFragments.FileFragmentsMapper.FIELDS[0], new GoodiebagFileFragmentReader(field.enclosing.mapper.fileFragmentsMapper));
        GoodiebagFile2.FileFragments fileFragments = new GoodiebagFile2.FileFragments(goodiebagFileFragment);
        return new GoodiebagFile2(__typename, fileFragments);
    }
}
