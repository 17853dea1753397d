/*
 * Lets a readObject call parse a nested object with the toggleCourseEditorMapper held by an
 * InviteCuratorDataMapper: read passes the reader to that mapper and returns its result as Object
 * for the caller to cast.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * A ResponseReader.ObjectReader that delegates to the toggleCourseEditorMapper
 * held by an InviteCuratorDataMapper.
 */
public final class FragmentReaderAdapter2 implements ResponseReader.ObjectReader {

    public final InviteCuratorMutation.InviteCuratorData.InviteCuratorDataMapper inviteCuratorDataMapper;

    public FragmentReaderAdapter2(InviteCuratorMutation.InviteCuratorData.InviteCuratorDataMapper inviteCuratorDataMapper) {
        this.inviteCuratorDataMapper = inviteCuratorDataMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return inviteCuratorDataMapper.toggleCourseEditorMapper.map(reader);
    }
}
