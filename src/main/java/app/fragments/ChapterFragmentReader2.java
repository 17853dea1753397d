/*
 * Adapts the company fragments mapper to ResponseReader.ObjectReader, so readObject or
 * readFragment calls forward to that mapper's inner mapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChapterFragmentReader2
        implements ResponseReader.ObjectReader
{

    public final OrganizationAllowedToPublishFragment.Company2.CompanyFragments.CompanyFragmentsMapper mapper;

    public ChapterFragmentReader2(OrganizationAllowedToPublishFragment.Company2.CompanyFragments.CompanyFragmentsMapper companyfragmentsmapper)
    {
        mapper = companyfragmentsmapper;
    }

    @Override
    public final Object read(ResponseReader responsereader)
    {
        // Returns whatever the inner mapper builds from the same reader, without checking it.
        return mapper.mapper.map(responsereader);
    }
}
