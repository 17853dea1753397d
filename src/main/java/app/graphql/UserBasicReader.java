package app.graphql;

import app.fragments.ActionFragment;

/**
 * Reads the action fragment of a createAction result using the fragments mapper's action fragment
 * mapper.
 */
public final class UserBasicReader implements j2.m_2.b_2 {
    public final CreateActionMutation.CreateAction.Fragments.FragmentsMapper fragmentReader;

    public UserBasicReader(CreateActionMutation.CreateAction.Fragments.FragmentsMapper fragmentReader) {
        this.fragmentReader = fragmentReader;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        // The fragment is returned as it is mapped, with no null check at this point.
        ActionFragment actionFragment = fragmentReader.actionFragmentMapper.map(reader);
        return actionFragment;
    }
}
