/*
 * Reduces one item to an int for ToIntFunction users such as sorting or summing. caseIndex picks
 * both the expected item type and the rule, and an item of another type throws ClassCastException.
 */
package app.feed;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserStudy;

import app.model.ProgramRow;
import app.util.ActionPredicates;

import java.util.function.ToIntFunction;

// Extracts an int key (order, position, word count, value or action count) from an item.
public final class IntExtractor implements ToIntFunction {
    public final int caseIndex;

    public IntExtractor(int i) {
        this.caseIndex = i;
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return ((Chapter) obj).getOrder();
            case 1:
                return ((ProgramRow.Lesson) obj).position;
            case 2:
                UserStudy userStudy = (UserStudy) obj;
                // TextUtils.isEmpty covers both null and empty answers, which count as 0 words.
                if (!TextUtils.isEmpty(userStudy.getTrimmedAnswer())) {
                    // Splits on runs of whitespace, so "a b  c" gives 3.
                    return userStudy.getTrimmedAnswer().split("\\s+").length;
                }
                return 0;
            case 3:
                return ((Integer) obj).intValue();
            default:
                Chapter chapter = (Chapter) obj;
                // Disabled chapters, and chapters whose action count is 0, return 0 without
                // reading the action list. Otherwise only actions that pass actionFilter are
                // counted.
                if (!chapter.isDisabled() && chapter.getActionsCountList() > 0) {
                    return (int) chapter.getActions().stream().filter(ActionPredicates.actionFilter).count();
                }
                return 0;
        }
    }
}
