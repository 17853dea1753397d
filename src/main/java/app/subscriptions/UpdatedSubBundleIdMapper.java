package app.subscriptions;

/**
 * Element reader for UpdatedSub.mivetorLearnBundleIds: one String per element.
 */
public final class UpdatedSubBundleIdMapper implements j2.m_2.a_2<String> {

    @Override
    public final Object a(x2.a_2.a_3 listItemReader) {
        return listItemReader.b();
    }
}
