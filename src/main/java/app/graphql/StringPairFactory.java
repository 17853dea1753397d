package app.graphql;

import h2.q_2;

import j2.m_2;

import query.StringPair;
import query.StringPairQuery;

public final class StringPairFactory implements m_2.b_2 {
    public final StringPairQuery.Mapper holder;

    public StringPairFactory(StringPairQuery.Mapper module) {
        this.holder = module;
    }

    @Override
    public final Object a(m_2 reader) {
        // Reads the two response fields in declared order; the first value goes to the first
        // constructor argument, the second to the second.
        q_2[] responseFieldArr = StringPair.RESPONSE_FIELDS;
        return new StringPair(reader.c(responseFieldArr[0]), reader.c(responseFieldArr[1]));
    }
}
