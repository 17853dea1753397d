/*
 * Builds a UserFragment.Onetime from one response object. It takes the onetime mapper from the
 * stored Purchases mapper, reads the typename, then reads a PurchaseOnetimeFragment through a
 * SummaryFragmentAdapter built on that mapper's fragmentsFieldMapper. The fragment is wrapped in
 * Fragments.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CourseCategoryFragmentsMapperAdapter implements ResponseReader.ObjectReader {
   public final UserFragment.Purchases.Mapper callback;

   public CourseCategoryFragmentsMapperAdapter(UserFragment.Purchases.Mapper callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final UserFragment.Onetime read(ResponseReader reader) {
      // onetime mapper held by the holder that created the callback
      UserFragment.Onetime.Mapper onetimeMapper = this.callback.onetimeFieldMapper;
      String typename = reader.readString(UserFragment.Onetime.FIELDS[0]);
      UserFragment.Onetime.Fragments.Mapper fragmentsMapper = onetimeMapper.fragmentsFieldMapper;
      // The fragment is read under the first entry of the fragments mapper's field table, not the
      // Onetime table used for the typename.
      PurchaseOnetimeFragment onetimeFragment = reader.readFragment(UserFragment.Onetime.Fragments.Mapper.FIELDS[0], new SummaryFragmentAdapter(fragmentsMapper));
      UserFragment.Onetime.Fragments fragments = new UserFragment.Onetime.Fragments(onetimeFragment);
      return new UserFragment.Onetime(typename, fragments);
   }
}
