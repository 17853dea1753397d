package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ResultReader implements ResponseReader.ObjectReader {
    public final ListItemReader reader;

    public ResultReader(ListItemReader reader) {
        this.reader = reader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        ResultListQuery.Result.ResultMapper mapper = reader.itemReader.mapper;
        // typename is read first at index 0, then the fragment is read from the same object, in
        // the order of Result.RESPONSE_FIELDS.
        String typename = responseReader.c(ResultListQuery.Result.RESPONSE_FIELDS[0]);
        ResultListQuery.Result.Fragments.FragmentsMapper fragmentsMapper = mapper.fragmentsMapper;
        app.fragments.ResultFragment fragment = (app.fragments.ResultFragment) responseReader.d(ResultListQuery.Result.Fragments.FragmentsMapper.RESPONSE_FIELDS[0], new ResultFragmentReader(fragmentsMapper));
        // The Fragments constructor wraps the fragment; a null fragment is handled there, not
        // here.
        ResultListQuery.Result.Fragments fragments = new ResultListQuery.Result.Fragments(fragment);
        return new ResultListQuery.Result(typename, fragments);
    }
}
