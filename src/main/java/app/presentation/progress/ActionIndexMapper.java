/*
 * Maps an Action to an int score taken from the first UserStudy whose actionId matches it, or 0
 * when no study matches. Mode 0 reads a raw RealmResults of studies and yields the action's
 * interaction time when that study counts as done. Any other mode reads ProgressData.studies and
 * yields 1 or 0 for done or not done.
 */
package app.presentation.progress;

import com.mivetor.app.models.realm.Action;
import io.realm.RealmResults;
import java.util.function.ToIntFunction;

public final class ActionIndexMapper implements ToIntFunction {
    public final Object data;
    public final int mode;

    public ActionIndexMapper(int i, Object obj) {
        this.mode = i;
        this.data = obj;
    }

    @Override
    public final int applyAsInt(Object obj) {
        int i = this.mode;
        // Boxed fallback for orElse, returned when no study matches the action.
        Integer num = 0;
        Object obj2 = this.data;
        switch (i) {
            case 0:
                RealmResults userStudies = (RealmResults) obj2;
                Action action = (Action) obj;
                return ((Integer) userStudies.stream().filter(new UserStudyActionFilter(action, 2)).findFirst().map(new UserStudyStatusMapper(action, 0)).orElse(num)).intValue();
            default:
                ProgressPresenter.ProgressData progressData = (ProgressPresenter.ProgressData) obj2;
                Action action2 = (Action) obj;
                return ((Integer) progressData.studies.stream().filter(new UserStudyActionFilter(action2, 3)).findFirst().map(new UserStudyStatusMapper(action2, 1)).orElse(num)).intValue();
        }
    }
}
