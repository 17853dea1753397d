/*
 * Adapts the company fragment mapper held by a Company2 fragments mapper to Apollo's ObjectReader.
 * A response reader can then parse the company fragment object through it. The wrapper adds no
 * logic of its own.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class AttachmentFieldMapper implements ResponseReader.ObjectReader {
    public final JoinCompanyInfoQuery.Company2.Fragments.FragmentsMapper source;

    public AttachmentFieldMapper(JoinCompanyInfoQuery.Company2.Fragments.FragmentsMapper fragmentsMapper) {
        this.source = fragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        JoinCompanyInfoQuery.Company2.Fragments.FragmentsMapper fragmentsMapper = this.source;
        return fragmentsMapper.companyFragmentMapper.map(responseReader);
    }
}
