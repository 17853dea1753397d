package app.fragments;

import j2.ResponseReader;

/**
 * Reads each list item as a string; used for CompanyFragment subscriptions.
 */
public final class StringReader implements ResponseReader.ListReader<String> {
    @Override
    public final String a(x2.a_2.a_3 listItemSource) {
        return listItemSource.b();
    }
}
