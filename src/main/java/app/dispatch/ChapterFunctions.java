package app.dispatch;

import com.mivetor.app.models.realm.Action;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps on a chapter's action list; kind picks the step. Kind 3 (the assessment list) keeps the
 * chapter's assessment actions, in the chapter's order.
 */
public final class ChapterFunctions implements Function<List<Action>, List<Action>> {
    public final int kind;

    public ChapterFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final List<Action> apply(List<Action> actions) {
        ArrayList<Action> result = new ArrayList<>();
        for (Action action : actions) {
            if ("assessment".equals(action.getContentType())) {
                result.add(action);
            }
        }
        return result;
    }
}
