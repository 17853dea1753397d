package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;


import query.StringPair;
import query.StringPairQuery;

public final class StringPairFactory implements ResponseReader.ObjectReader {
    public final StringPairQuery.Mapper holder;

    public StringPairFactory(StringPairQuery.Mapper module) {
        this.holder = module;
    }

    @Override
    public final Object read(ResponseReader reader) {
        // Reads the two response fields in declared order; the first value goes to the first
        // constructor argument, the second to the second.
        ResponseField[] responseFieldArr = StringPair.RESPONSE_FIELDS;
        return new StringPair(reader.readString(responseFieldArr[0]), reader.readString(responseFieldArr[1]));
    }
}
