/*
 * Builds a PostCreated.Post from one response object. It reads the typename, then reads a
 * PostFragment through a FragmentsReader, and wraps it in PostFragments. The FragmentsReader is
 * given the fragments mapper reached through the stored PostCreatedMapper's postMapper.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyMapperAdapter implements ResponseReader.ObjectReader {
   public final PostCreated.PostCreatedMapper postCreatedMapper;

   public CompanyMapperAdapter(PostCreated.PostCreatedMapper postCreatedMapper) {
      super();
      this.postCreatedMapper = postCreatedMapper;
   }

   @Override
   public final PostCreated.Post read(ResponseReader reader) {
      PostCreated.Post.PostMapper postMapper = this.postCreatedMapper.postMapper;
      String typename = reader.readString(PostCreated.Post.FIELDS[0]);
      PostCreated.Post.PostFragments.PostFragmentsMapper fragmentsMapper = postMapper.fragmentsMapper;
      // The cast turns a wrong fragment type into a ClassCastException at this line.
      PostFragment postFragment = (PostFragment)reader.readFragment(PostCreated.Post.PostFragments.PostFragmentsMapper.FIELDS[0], new FragmentsReader(fragmentsMapper));
      PostCreated.Post.PostFragments fragments = new PostCreated.Post.PostFragments(postFragment);
      return new PostCreated.Post(typename, fragments);
   }
}
