package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads a company object through the company mapper held by the enclosing mapper.
 */
public final class FragmentsCallback implements ResponseReader.ObjectReader<HomescreenChangesFragment.Company2> {

    /**
     * Its company mapper is read at each call, so the reader always uses whatever mapper this
     * instance holds.
     */
    public final HomescreenChangesFragment.UpdatedCompanyCategory.UpdatedCompanyCategoryMapper mapper;

    public FragmentsCallback(HomescreenChangesFragment.UpdatedCompanyCategory.UpdatedCompanyCategoryMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public HomescreenChangesFragment.Company2 read(ResponseReader reader) {
        return mapper.companyMapper.map(reader);
    }
}
