package app.graphql;

import app.fragments.ActionFragment;

/**
 * Reads the createAction object into a CreateAction, delegating the action fragment read to
 * UserBasicReader.
 */
public final class ChatMessageReader implements j2.m_2.b_2 {
    public final CreateActionMutation.Data.DataMapper chatMessageDataReader;

    public ChatMessageReader(CreateActionMutation.Data.DataMapper chatMessageDataReader) {
        this.chatMessageDataReader = chatMessageDataReader;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        CreateActionMutation.CreateAction.CreateActionMapper createActionMapper = chatMessageDataReader.createActionMapper;
        // Fails early if the enclosing data mapper carries no CreateAction mapper.
        createActionMapper.getClass();
        String typename = reader.c(CreateActionMutation.CreateAction.FIELDS[0]);
        CreateActionMutation.CreateAction.Fragments.FragmentsMapper fragmentsMapper = createActionMapper.fragmentsMapper;
        fragmentsMapper.getClass();
        // UserBasicReader reads an ActionFragment here, despite its name.
        ActionFragment actionFragment = reader.d(CreateActionMutation.CreateAction.Fragments.FragmentsMapper.FIELDS[0], new UserBasicReader(fragmentsMapper));
        CreateActionMutation.CreateAction.Fragments fragments = new CreateActionMutation.CreateAction.Fragments(actionFragment);
        return new CreateActionMutation.CreateAction(typename, fragments);
    }
}
