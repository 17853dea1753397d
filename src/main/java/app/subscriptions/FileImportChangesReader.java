/*
 * Builds a ListenFileImportChanges value from the listenFileImportChanges object of a file import
 * subscription response. It does the same work as ListenFileImportChangesMapper.map, but reads the
 * fragment through readFragment: first __typename, then the FileImportFragment, which it wraps in
 * Fragments before building the result.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.FileImportFragment;
import app.subscriptions.ListenFileImportStatusChangesSubscription.ListenFileImportChanges;

public final class FileImportChangesReader implements ResponseReader.ObjectReader {
    public final ListenFileImportStatusChangesSubscription.Data.DataMapper dataMapper;

    public FileImportChangesReader(ListenFileImportStatusChangesSubscription.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // The changes mapper comes from the data mapper that created this reader, so the fragment
        // reader below reuses that mapper chain's FragmentsMapper.
        ListenFileImportChanges.ListenFileImportChangesMapper changesMapper = this.dataMapper.listenFileImportChangesData;
        String typename = responseReader.readString(ListenFileImportChanges.fields[0]);
        ListenFileImportChanges.Fragments.FragmentsMapper fragmentsMapper = changesMapper.fragmentsMapper;
        // If readFragment yields null, the Fragments constructor on the next step throws
        // NullPointerException, and the whole object read fails.
        FileImportFragment fragment = (FileImportFragment) responseReader.readFragment(ListenFileImportChanges.Fragments.FragmentsMapper.fields[0],
                new FileImportFragmentReader(fragmentsMapper));
        ListenFileImportChanges.Fragments fragments = new ListenFileImportChanges.Fragments(fragment);
        return new ListenFileImportChanges(typename, fragments);
    }
}
