/*
 * Adapts fragment parsing to the ObjectReader interface for the readFragment calls in
 * FileImportChangesReader and FragmentsMapper.map. Its read method passes the same reader to the
 * static FileImportFragment.FileImportFragmentMapper.read and returns that result.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.FileImportFragment;

public final class FileImportFragmentReader implements ResponseReader.ObjectReader {
    public final ListenFileImportStatusChangesSubscription.ListenFileImportChanges.Fragments.FragmentsMapper fragmentsMapper;

    public FileImportFragmentReader(ListenFileImportStatusChangesSubscription.ListenFileImportChanges.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return FileImportFragment.FileImportFragmentMapper.read(responseReader);
    }
}
