package app.model;

import com.mivetor.app.view.base.BaseLayoutResProvider;
import com.mivetor.app.view.main.ProgramShareMetadata;

/**
 * Pairs share metadata with a shared flag. No equals override, so two instances with the same
 * values are not equal.
 */
public final class ShareRow extends BaseLayoutResProvider {

    public final ProgramShareMetadata metadata;
    public final boolean shared;

    public ShareRow(ProgramShareMetadata metadata, boolean shared) {
        this.metadata = metadata;
        this.shared = shared;
    }

    @Override
    public final int getLayoutResId() {
        // The adapters that list these rows have a single item layout.
        return 0;
    }
}
