package app.graphql2;

import apollo.ResponseReader;

/**
 * Delegates reading to the search data mapper's field mapper.
 */
public final class CommentFieldMapper implements ResponseReader.ObjectReader {
    public final ExploreSearchDataQuery.Data.Mapper source;


    public CommentFieldMapper(ExploreSearchDataQuery.Data.Mapper mapper) {
        this.source = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        ExploreSearchDataQuery.Data.Mapper mapper = this.source;
        return mapper.fieldMapper.read(responseReader);
    }
}
