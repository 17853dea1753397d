package app.subscriptions;

/**
 * Forwards reading to the nested mapper of the enclosing holder, without adding any logic of its
 * own.
 */
public final class ForwardingReader implements j2.m_2.b_2 {
    public final CourseOperation.CourseGroup.Mapper.FragmentsHolder holder;

    public ForwardingReader(CourseOperation.CourseGroup.Mapper.FragmentsHolder outer) {
        this.holder = outer;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        return this.holder.outer.nestedMapper.a(reader);
    }
}
