package curator;

import com.mivetor.app.presentation.main.ProgramFilter;

import java.util.function.Consumer;

/**
 * Marks list choices as selected; kind 9 keeps exactly the chosen program filter selected among
 * the filters it is given.
 */
public final class SelectionUpdater implements Consumer<Object> {
    public final int kind;
    public final Object chosen;

    public SelectionUpdater(int kind, Object chosen) {
        this.kind = kind;
        this.chosen = chosen;
    }

    @Override
    public final void accept(Object value) {
        if (kind != 9) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        ProgramFilter filter = (ProgramFilter) value;
        filter.isSelected = filter == chosen;
    }
}
