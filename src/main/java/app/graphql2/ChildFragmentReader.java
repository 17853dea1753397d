/*
 * Reads one company entry of the peer search response. It takes the company mapper from the
 * GetPeers mapper it was built with and reads __typename first. It then reads the basic company
 * fragment through that mapper's fragments mapper and wraps both in a new Company2.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CompanyBasicFragment;
import app.graphql2.SearchPeersQuery.Company2;
import app.graphql2.SearchPeersQuery.GetPeers.GetPeersMapper;

public final class ChildFragmentReader implements ResponseReader.ObjectReader {
    public final GetPeersMapper fragmentSource;

    public ChildFragmentReader(GetPeersMapper companyFieldReader) {
        this.fragmentSource = companyFieldReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        Company2.CompanyMapper companyMapper = this.fragmentSource.companyMapper;
        // getClass() only dereferences the mapper, so a null mapper fails with
        // NullPointerException before anything is read.
        companyMapper.getClass();
        String typename = responseReader.readString(Company2.FIELDS[0]);
        Company2.Fragments.FragmentsMapper fragmentsMapper = companyMapper.fragmentsMapper;
        fragmentsMapper.getClass();
        CompanyBasicFragment companyBasicFragment = responseReader.readFragment(Company2.Fragments.FragmentsMapper.FIELDS[0], app.apollo.FieldReaders.of(fragmentsMapper.companyBasicFragmentMapper));
        Company2.Fragments fragments = new Company2.Fragments(companyBasicFragment);
        return new Company2(typename, fragments);
    }
}
