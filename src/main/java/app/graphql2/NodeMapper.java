/*
 * Reads each element of a GetChaptersForCourseInBundle list from the response. Every item is read
 * as an object by a CompanyUserReader2 built around this reader, and the result is cast to the
 * item type.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;


public final class NodeMapper implements ResponseReader.ListReader<GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle> {
    public final GetChaptersForCourseInBundleQuery.Data.Mapper source;

    public NodeMapper(GetChaptersForCourseInBundleQuery.Data.Mapper mapper) {
        this.source = mapper;
    }

    @Override
    public final GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle read(ResponseReader.ListItemReader listItemSource) {
        // A new CompanyUserReader2 is made per item; a null from readObject passes through the
        // cast unchanged.
        return (GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle) listItemSource.readObject(new CompanyUserReader2(this));
    }
}
