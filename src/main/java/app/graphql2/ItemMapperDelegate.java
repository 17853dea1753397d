/*
 * Builds a UserQuery.GetUser from the current object. It reads __typename first, then reads the
 * user fragment from the same object with an OrganizationFieldMapper wrapping the fragments mapper
 * found under the data mapper's getUserFieldMapper. The fragment is wrapped in Fragments before
 * GetUser is constructed.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.UserFragment;

/**
 * Reads the user of a user query together with its user fragment
 */
public final class ItemMapperDelegate implements ResponseReader.ObjectReader {
  public final UserQuery.Data.DataMapper userFieldMapper;

  public ItemMapperDelegate(UserQuery.Data.DataMapper userFieldMapper) {
    this.userFieldMapper = userFieldMapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    UserQuery.GetUser.GetUserMapper getUserMapper = userFieldMapper.getUserFieldMapper;
    String __typename = reader.readString(UserQuery.GetUser.$responseFields[0]);
    UserQuery.GetUser.Fragments.FragmentsMapper fragmentsMapper = getUserMapper.fragmentsFieldMapper;
    UserFragment userFragment = (UserFragment) reader.readFragment(UserQuery.GetUser.Fragments.FragmentsMapper.$responseFields[0],
        new OrganizationFieldMapper(fragmentsMapper));
    UserQuery.GetUser.Fragments fragments = new UserQuery.GetUser.Fragments(userFragment);
    return new UserQuery.GetUser(__typename, fragments);
  }
}
