package app.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

/**
 * Base of the generated operations' Data classes. The app reads responses only (through each
 * operation's field mapper); it never writes operation data into a normalized cache, so the classes
 * carry no writer of their own.
 */
public abstract class GeneratedData implements Operation.Data {

    @Override
    public ResponseFieldMarshaller marshaller() {
        throw new UnsupportedOperationException(getClass().getName() + " is read-only: the app writes no operation data to a cache");
    }
}
