package app.fragments;

import j2.ResponseReader;

/**
 * Object reader for one Onetime entry of UserFragment, built through the callback's held mapper.
 */
public final class CourseCategoryFragmentsMapperAdapter implements ResponseReader.ObjectReader {
   public final UserFragment.OnetimeHolders.OnetimeMapperHolder.Callback callback;

   public CourseCategoryFragmentsMapperAdapter(UserFragment.OnetimeHolders.OnetimeMapperHolder.Callback callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final UserFragment.Onetime read(ResponseReader reader) {
      // onetime mapper held by the holder that created the callback
      UserFragment.Onetime.OnetimeMapper onetimeMapper = this.callback.mapper;
      String typename = reader.c(UserFragment.Onetime.FIELDS[0]);
      UserFragment.Onetime.OnetimeFragments.OnetimeFragmentsMapper fragmentsMapper = onetimeMapper.fragmentsMapper;
      // The onetime fragment is decoded through OnetimeFragmentReader using the fragments mapper.
      OnetimeFragment onetimeFragment = reader.d(UserFragment.Onetime.OnetimeFragments.OnetimeFragmentsMapper.FIELDS[0], new OnetimeFragmentReader(fragmentsMapper));
      UserFragment.Onetime.OnetimeFragments fragments = new UserFragment.Onetime.OnetimeFragments(onetimeFragment);
      return new UserFragment.Onetime(typename, fragments);
   }
}
