/*
 * Adapts a UserFragment.Onetime.Fragments.Mapper to Apollo's ObjectReader and produces a
 * PurchaseOnetimeFragment from the response.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class SummaryFragmentAdapter implements ResponseReader.ObjectReader<PurchaseOnetimeFragment> {
    public final UserFragment.Onetime.Fragments.Mapper mapper;

    public SummaryFragmentAdapter(UserFragment.Onetime.Fragments.Mapper onetimeFragmentsMapper) {
        this.mapper = onetimeFragmentsMapper;
    }

    @Override
    public final PurchaseOnetimeFragment read(ResponseReader responseReader) {
        this.mapper.purchaseOnetimeFragmentFieldMapper.getClass();
        // A new PurchaseOnetimeFragmentMapper is built on each read. The held field is used only
        // for the null check just above.
        return new PurchaseOnetimeFragment.PurchaseOnetimeFragmentMapper().map(responseReader);
    }
}
