/*
 * Reads one createAction result object from a GraphQL response. It takes the __typename string,
 * then the ActionFragment spread on that same object through a UserBasicReader built on the
 * fragments mapper, and wraps both in a CreateAction.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ActionFragment;

public final class ChatMessageReader implements ResponseReader.ObjectReader {
    public final CreateActionMutation.Data.DataMapper chatMessageDataReader;

    public ChatMessageReader(CreateActionMutation.Data.DataMapper chatMessageDataReader) {
        this.chatMessageDataReader = chatMessageDataReader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        CreateActionMutation.CreateAction.CreateActionMapper createActionMapper = chatMessageDataReader.createActionMapper;
        // getClass() is used only as a null check. A data mapper without its createAction mapper
        // throws NullPointerException here, before anything is read.
        createActionMapper.getClass();
        String typename = reader.readString(CreateActionMutation.CreateAction.FIELDS[0]);
        CreateActionMutation.CreateAction.Fragments.FragmentsMapper fragmentsMapper = createActionMapper.fragmentsMapper;
        fragmentsMapper.getClass();
        // The cast holds because UserBasicReader returns whatever the ActionFragment mapper
        // builds.
        ActionFragment actionFragment = (ActionFragment) reader.readFragment(CreateActionMutation.CreateAction.Fragments.FragmentsMapper.FIELDS[0], new UserBasicReader(fragmentsMapper));
        CreateActionMutation.CreateAction.Fragments fragments = new CreateActionMutation.CreateAction.Fragments(actionFragment);
        return new CreateActionMutation.CreateAction(typename, fragments);
    }
}
