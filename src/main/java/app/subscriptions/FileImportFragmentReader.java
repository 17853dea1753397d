package app.subscriptions;

import app.fragments.FileImportFragment;

/**
 * Adapts the fragment read callback; the stored fragmentsMapper is not used, since mapping goes
 * through a static call.
 */
public final class FileImportFragmentReader implements j2.m_2.b_2 {
    public final ListenFileImportStatusChangesSubscription.ListenFileImportChanges.Fragments.FragmentsMapper fragmentsMapper;

    public FileImportFragmentReader(ListenFileImportStatusChangesSubscription.ListenFileImportChanges.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return FileImportFragment.FileImportFragmentMapper.map(responseReader);
    }
}
