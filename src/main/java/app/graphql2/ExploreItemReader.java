/*
 * ObjectReader for GetCourseGoodiebagQuery.GetCourseGoodiebag: read delegates to the
 * getCourseGoodiebagMapper owned by the given Data.DataMapper, so parsing uses that mapper
 * instance rather than a new one.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ExploreItemReader implements ResponseReader.ObjectReader<GetCourseGoodiebagQuery.GetCourseGoodiebag> {
    public final GetCourseGoodiebagQuery.Data.DataMapper bundleMapper;

    public ExploreItemReader(GetCourseGoodiebagQuery.Data.DataMapper bundleMapper) {
        this.bundleMapper = bundleMapper;
    }

    @Override
    public GetCourseGoodiebagQuery.GetCourseGoodiebag read(ResponseReader responseReader) {
        return bundleMapper.getCourseGoodiebagMapper.map(responseReader);
    }
}
