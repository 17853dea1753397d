package transform;

import app.model.ShareRow;
import app.reactive.ValueHolder;

import com.mivetor.app.view.main.ProgramShareMetadata;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 3: the groups a program can be shared to become the share dialog's rows; the row whose
 * subscription id is the selected one (held in the input) is the checked one.
 */
public final class ShareRowsMapper implements Function<Object, Object> {
    public final int kind;
    public final List<ProgramShareMetadata> groups;

    public ShareRowsMapper(int kind, List<ProgramShareMetadata> groups) {
        this.kind = kind;
        this.groups = groups;
    }

    @Override
    public final Object apply(Object input) {
        Object selected = ((ValueHolder) input).value;
        List<ShareRow> rows = new ArrayList<>();
        for (ProgramShareMetadata group : groups) {
            rows.add(new ShareRow(group, selected != null && selected.equals(group.getSubscriptionId())));
        }
        return rows;
    }
}
