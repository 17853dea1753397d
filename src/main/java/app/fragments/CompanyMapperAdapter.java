package app.fragments;

import j2.ResponseReader;

/**
 * Object reader that builds a PostCreated.Post2 from the mappers held by the given PostCreated
 * mapper.
 */
public final class CompanyMapperAdapter implements ResponseReader.ObjectReader {
   public final PostCreated.PostCreatedMapper postCreatedMapper;

   public CompanyMapperAdapter(PostCreated.PostCreatedMapper postCreatedMapper) {
      super();
      this.postCreatedMapper = postCreatedMapper;
   }

   @Override
   public final PostCreated.Post2 read(ResponseReader reader) {
      PostCreated.Post2.PostMapper postMapper = this.postCreatedMapper.postMapper;
      String typename = reader.c(PostCreated.Post2.FIELDS[0]);
      PostCreated.Post2.PostFragments.PostFragmentsMapper fragmentsMapper = postMapper.fragmentsMapper;
      // The post fragment is read from the fragments mapper's single spread field, with
      // FragmentsReader performing the decoding.
      PostFragment postFragment = (PostFragment)reader.d(PostCreated.Post2.PostFragments.PostFragmentsMapper.FIELDS[0], new FragmentsReader(fragmentsMapper));
      PostCreated.Post2.PostFragments fragments = new PostCreated.Post2.PostFragments(postFragment);
      return new PostCreated.Post2(typename, fragments);
   }
}
