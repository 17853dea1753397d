/*
 * Reads a ChangesSubscription.RemovedSub from a response object. It reads the string fields at
 * positions 0, 1 and 2 of RemovedSub.$responseFields and passes them positionally to the
 * RemovedSub constructor.
 */
package app.subscriptions;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class ResponseFieldsReader implements ResponseReader.ObjectReader {
    public final ChangesSubscription.ListenUserSubscriptionsChanges.Mapper mapper;

    public ResponseFieldsReader(ChangesSubscription.ListenUserSubscriptionsChanges.Mapper removedItemReader) {
        this.mapper = removedItemReader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        ResponseField[] fields = ChangesSubscription.RemovedSub.$responseFields;
        // Values reach the constructor in array order. Reordering $responseFields or the
        // constructor parameters changes which value lands in which field.
        String first = responseReader.readString(fields[0]);
        String second = responseReader.readString(fields[1]);
        String third = responseReader.readString(fields[2]);
        return new ChangesSubscription.RemovedSub(first, second, third);
    }
}
