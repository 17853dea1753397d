/*
 * Object reader that hands the current response object to the fragments mapper of the course
 * mapper it was created with, and returns that result unchanged.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ForwardingReader implements ResponseReader.ObjectReader {
    public final ChangesSubscription.Course.Mapper holder;

    public ForwardingReader(ChangesSubscription.Course.Mapper outer) {
        this.holder = outer;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return this.holder.fragmentsFieldMapper.map(reader);
    }
}
