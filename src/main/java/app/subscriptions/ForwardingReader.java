package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Forwards reading to the nested mapper of the enclosing holder, without adding any logic of its
 * own.
 */
public final class ForwardingReader implements ResponseReader.ObjectReader {
    public final CourseOperation.CourseGroup.Mapper.FragmentsHolder holder;

    public ForwardingReader(CourseOperation.CourseGroup.Mapper.FragmentsHolder outer) {
        this.holder = outer;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return this.holder.outer.nestedMapper.a(reader);
    }
}
