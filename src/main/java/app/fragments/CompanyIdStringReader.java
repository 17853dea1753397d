/*
 * Reads one element of a response list as a string; PeerFragment.Mapper uses it for companyIds.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyIdStringReader implements ResponseReader.ListReader<String> {
    @Override
    public final String read(ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readString();
    }
}
