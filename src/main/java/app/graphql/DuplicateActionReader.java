/*
 * An Apollo object reader that builds a DuplicateAction from the current response object, using
 * the mappers held by a DuplicateActionMutation.Data.Mapper. It reads __typename first, then the
 * action fragment, and then wraps the fragment in Fragments.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ActionFragment;

public final class DuplicateActionReader implements ResponseReader.ObjectReader {
   public final DuplicateActionMutation.Data.Mapper fragmentsMapper;

   public DuplicateActionReader(DuplicateActionMutation.Data.Mapper mapper) {
      this.fragmentsMapper = mapper;
   }

   @Override
   public final Object read(ResponseReader reader) {
      // reads the duplicated action the same way DuplicateAction.Mapper does
      DuplicateActionMutation.DuplicateAction.Mapper duplicateActionMapper = this.fragmentsMapper.duplicateActionFieldMapper;
      String typename = reader.readString(DuplicateActionMutation.DuplicateAction.$responseFields[0]);
      // The fragment reader wraps the nested fragments mapper. The cast throws ClassCastException
      // on another type, and a null result makes the Fragments constructor throw.
      ActionFragment actionFragment = (ActionFragment)reader.readFragment(DuplicateActionMutation.DuplicateAction.Fragments.Mapper.$responseFields[0], new DuplicateActionFragmentReader(duplicateActionMapper.fragmentsFieldMapper));
      DuplicateActionMutation.DuplicateAction.Fragments fragments = new DuplicateActionMutation.DuplicateAction.Fragments(actionFragment);
      return new DuplicateActionMutation.DuplicateAction(typename, fragments);
   }
}
