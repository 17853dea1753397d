package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ChatMemberFragment;
import app.graphql2.UpdatedMemberSubscription.Data.Mapper.UpdatedMemberFieldReader;
import app.graphql2.UpdatedMemberSubscription.UpdatedMember;

/**
 * Builds an UpdatedMember by reading __typename first and then the chat member fragment, using the
 * mappers reached through groupSource.outerClass.
 */
public final class GroupFragmentReader implements ResponseReader.ObjectReader {
    public final UpdatedMemberFieldReader groupSource;

    public GroupFragmentReader(UpdatedMemberFieldReader updatedMemberFieldReader) {
        this.groupSource = updatedMemberFieldReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        UpdatedMember.UpdatedMemberMapper updatedMemberMapper = this.groupSource.outerClass.updatedMemberMapper;
        // getClass only checks that the mapper is non-null; read order follows
        // UpdatedMember.RESPONSE_FIELDS.
        updatedMemberMapper.getClass();
        String typename = responseReader.c(UpdatedMember.RESPONSE_FIELDS[0]);
        UpdatedMember.UpdatedMemberFragments.Mapper fragmentsMapper = updatedMemberMapper.fragmentsMapper;
        fragmentsMapper.getClass();
        ChatMemberFragment chatMemberFragment = responseReader.d(UpdatedMember.UpdatedMemberFragments.Mapper.RESPONSE_FIELDS[0], new UpdatedMemberFragmentReader(fragmentsMapper));
        UpdatedMember.UpdatedMemberFragments fragments = new UpdatedMember.UpdatedMemberFragments(chatMemberFragment);
        return new UpdatedMember(typename, fragments);
    }
}
