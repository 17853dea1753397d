/*
 * Reads one nested reviewer object by passing the response reader to the static
 * ReviewerFragment.ReviewerFragmentMapper.read and returning its result.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

public final class ReviewerFragmentReader implements ResponseReader.ObjectReader {
    public final ResponseFieldMapper mapper;

    public ReviewerFragmentReader(ResponseFieldMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return ReviewerFragment.ReviewerFragmentMapper.read(responseReader);
    }
}
