/*
 * Lets DataMapper read the root field through readObject while reusing the DataMapper's own
 * ListenChaptersForCourseChangesMapper, so no sub-mapper is built per response. read() takes
 * __typename using the first ListenChaptersForCourseChanges response field, fills Fragments from
 * the same reader, and returns the combined object, which DataMapper casts back.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Bridges the nested reader callback to the ListenChaptersForCourseChanges mapper. It does the
 * same steps as ListenChaptersForCourseChangesMapper.a but with a ResponseReader reader.
 */
public final class ListenChaptersFieldMapper implements ResponseReader.ObjectReader {
        /**
         * Needs to be non-null, because read() dereferences it on every call.
         */
        public final ChaptersForCourseChangesSubscription.Data.DataMapper fragmentsMapper;
        public ListenChaptersFieldMapper(ChaptersForCourseChangesSubscription.Data.DataMapper fragmentsMapper) {
            this.fragmentsMapper = fragmentsMapper;
        }
        @Override
        public Object read(ResponseReader reader) {
            ChaptersForCourseChangesSubscription.ListenChaptersForCourseChanges.ListenChaptersForCourseChangesMapper mapper = fragmentsMapper.listenChaptersForCourseChangesFieldMapper;
            String typename = reader.readString(ChaptersForCourseChangesSubscription.ListenChaptersForCourseChanges.RESPONSE_FIELDS[0]);
            ChaptersForCourseChangesSubscription.ListenChaptersForCourseChanges.Fragments fragments = mapper.fragmentsFieldMapper.map(reader);
            return new ChaptersForCourseChangesSubscription.ListenChaptersForCourseChanges(typename, fragments);
        }
}
