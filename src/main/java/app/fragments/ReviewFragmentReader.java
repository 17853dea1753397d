/*
 * ObjectReader that builds a ReviewFragment by passing the given ResponseReader to the static
 * ReviewFragmentMapper.read and returning its result; the constructor keeps the supplied mapper in
 * host.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

public final class ReviewFragmentReader implements ResponseReader.ObjectReader<ReviewFragment>{
    public final ResponseFieldMapper host;

    public ReviewFragmentReader(ResponseFieldMapper courseCategoryFragmentsMapperHost){
        this.host = courseCategoryFragmentsMapperHost;
    }

    public ReviewFragment read(ResponseReader responseReader){
        return ReviewFragment.ReviewFragmentMapper.read(responseReader);
    }
}
