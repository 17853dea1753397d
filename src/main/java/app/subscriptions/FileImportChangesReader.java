package app.subscriptions;

import app.fragments.FileImportFragment;
import app.subscriptions.ListenFileImportStatusChangesSubscription.ListenFileImportChanges;

public final class FileImportChangesReader implements j2.m_2.b_2 {
    public final ListenFileImportStatusChangesSubscription.Data.DataMapper dataMapper;

    public FileImportChangesReader(ListenFileImportStatusChangesSubscription.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        // Rebuilds the change object using the mapper chain held by the owning DataMapper.
        ListenFileImportChanges.ListenFileImportChangesMapper changesMapper = this.dataMapper.listenFileImportChangesData;
        // __typename must be present; the constructor throws NullPointerException on null.
        String typename = responseReader.c(ListenFileImportChanges.fields[0]);
        ListenFileImportChanges.Fragments.FragmentsMapper fragmentsMapper = changesMapper.fragmentsMapper;
        FileImportFragment fragment = (FileImportFragment) responseReader.d(ListenFileImportChanges.Fragments.FragmentsMapper.fields[0],
                new FileImportFragmentReader(fragmentsMapper));
        // Throws NullPointerException if the fragment read returned null.
        ListenFileImportChanges.Fragments fragments = new ListenFileImportChanges.Fragments(fragment);
        return new ListenFileImportChanges(typename, fragments);
    }
}
