/*
 * Adapts the ActionFragment mapper inside CreateAction's fragments mapper to an ObjectReader, so
 * ChatMessageReader can pass it to readFragment. read() maps the current object with that mapper
 * and returns the result.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ActionFragment;

public final class UserBasicReader implements ResponseReader.ObjectReader {
    public final CreateActionMutation.CreateAction.Fragments.FragmentsMapper fragmentReader;

    public UserBasicReader(CreateActionMutation.CreateAction.Fragments.FragmentsMapper fragmentReader) {
        this.fragmentReader = fragmentReader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        ActionFragment actionFragment = fragmentReader.actionFragmentMapper.map(reader);
        return actionFragment;
    }
}
