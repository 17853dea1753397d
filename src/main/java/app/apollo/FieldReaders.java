package app.apollo;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Object readers that hand the nested object or fragment to a field mapper. R8 had merged each of
 * these into a one-line lambda class; ResponseReader's read methods are overloaded for Kotlin
 * function types, so a plain Java lambda at the call site would be ambiguous.
 */
public final class FieldReaders {

    private FieldReaders() {
    }

    public static <T> ResponseReader.ObjectReader<T> of(final ResponseFieldMapper<T> mapper) {
        return new ResponseReader.ObjectReader<T>() {
            @Override
            public T read(ResponseReader reader) {
                return mapper.map(reader);
            }
        };
    }

    public static <T> ResponseReader.ListReader<T> listOf(final ResponseFieldMapper<T> mapper) {
        return new ResponseReader.ListReader<T>() {
            @Override
            public T read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(of(mapper));
            }
        };
    }
}
