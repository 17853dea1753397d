/*
 * Decides whether an action counts as satisfied, choosing the rule by the action's content type.
 */
package app.util;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.UserStudy;

import java.util.HashSet;

public final class ActionValidator {

    private ActionValidator() {}

    public static boolean isActionSatisfied(Action action, UserStudy userStudy, String str) {
        // Types in NON_INPUT_TYPES ignore str: those also in AUTO_SATISFIED_TYPES always pass, and
        // the rest pass once userStudy is viewed.
        if (ActionErrorCode.NON_INPUT_TYPES.contains(action.getContentType())) {
            boolean contains = ActionErrorCode.AUTO_SATISFIED_TYPES.contains(action.getContentType());
            return contains || (userStudy != null && userStudy.isViewed());
        } else if ("word_puzzle".equals(action.getContentType())) {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
            // Compares letter sets, case-insensitive and ignoring order and repeats. With answer
            // "CAT", the input "tac" passes, while "ca" fails unless retries are blocked. An empty
            // input fails even then.
            HashSet hashSet = new HashSet();
            for (char c : str.toCharArray()) {
                hashSet.add(String.valueOf(c).toUpperCase());
            }
            HashSet hashSet2 = new HashSet();
            for (char c2 : action.getPlaceholderAnswer().toCharArray()) {
                if (c2 != ' ') {
                    hashSet2.add(String.valueOf(c2).toUpperCase());
                }
            }
            boolean containsAll = hashSet.containsAll(hashSet2);
            return containsAll || (userStudy != null && userStudy.isRetriesBlocked());
        } else {
            // Any other type passes on any non-empty input.
            return !TextUtils.isEmpty(str);
        }
    }
}
