/*
 * Adapts a CompanyFragmentsMapper to Apollo's ObjectReader interface, so code that expects an
 * object reader can build a CompanyFragments by handing the response reader straight to the
 * mapper's map method.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CommentsFragmentAdapter implements ResponseReader.ObjectReader<HomescreenChangesFragment.Company2.CompanyFragments> {
    public final HomescreenChangesFragment.Company2.CompanyFragments.CompanyFragmentsMapper mapper;

    public CommentsFragmentAdapter(HomescreenChangesFragment.Company2.CompanyFragments.CompanyFragmentsMapper companyFragmentsMapper) {
        this.mapper = companyFragmentsMapper;
    }

    @Override
    public final HomescreenChangesFragment.Company2.CompanyFragments read(ResponseReader responseReader) {
        return this.mapper.map(responseReader);
    }
}
