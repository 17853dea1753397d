/*
 * Maps a matched UserStudy to an Integer that tells whether its action counts as done. For content
 * types in NON_INPUT_TYPES, a study is done if the type is also in AUTO_SATISFIED_TYPES or the
 * study was viewed. For any other type, it is done once its trimmed answer is non-empty. Mode 0
 * returns the action's interaction time for a done study and 0 otherwise; all other modes return 1
 * or 0.
 */
package app.presentation.progress;

import android.text.TextUtils;

import app.util.ActionErrorCode;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.UserStudy;
import java.util.function.Function;

public final class UserStudyStatusMapper implements Function {
    public final Action action;
    public final int mode;

    public UserStudyStatusMapper(Action action, int i) {
        this.mode = i;
        this.action = action;
    }

    @Override
    public final Function andThen(Function function) {
        int i = this.mode;
        switch (i) {
            case 0:
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        int i;
        int i2;
        int i3;
        int i4;
        switch (this.mode) {
            case 0:
                // interaction time of a completed action, otherwise 0
                UserStudy userStudy = (UserStudy) obj;
                // Forces a NullPointerException on a null study before its fields are read.
                userStudy.getClass();
                // Mode 0 takes the content type from the study, whereas the other modes take it
                // from the held action.
                if (ActionErrorCode.NON_INPUT_TYPES.contains(userStudy.getContentType())) {
                    if (ActionErrorCode.AUTO_SATISFIED_TYPES.contains(userStudy.getContentType()) || userStudy.isViewed()) {
                        i3 = 1;
                    } else {
                        i3 = 0;
                    }
                } else if (!TextUtils.isEmpty(userStudy.getTrimmedAnswer())) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                // For example, a done study whose action has interaction time 5 yields 5, and a
                // study that is not done yields 0.
                return Integer.valueOf(i3 != 0 ? this.action.getInteractionTime() : 0);
            case 1:
                UserStudy userStudy2 = (UserStudy) obj;
                // For example, a type in NON_INPUT_TYPES but not in AUTO_SATISFIED_TYPES gives 0
                // until the study is viewed, and 1 after.
                if (ActionErrorCode.NON_INPUT_TYPES.contains(this.action.getContentType())) {
                    if (ActionErrorCode.AUTO_SATISFIED_TYPES.contains(this.action.getContentType()) || userStudy2.isViewed()) {
                        i4 = 1;
                    } else {
                        i4 = 0;
                    }
                } else if (!TextUtils.isEmpty(userStudy2.getTrimmedAnswer())) {
                    i4 = 1;
                } else {
                    i4 = 0;
                }
                return Integer.valueOf(i4);
            case 2:
                UserStudy userStudy3 = (UserStudy) obj;
                if (ActionErrorCode.NON_INPUT_TYPES.contains(this.action.getContentType())) {
                    if (ActionErrorCode.AUTO_SATISFIED_TYPES.contains(this.action.getContentType()) || userStudy3.isViewed()) {
                        i2 = 1;
                    } else {
                        i2 = 0;
                    }
                } else if (!TextUtils.isEmpty(userStudy3.getTrimmedAnswer())) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                return Integer.valueOf(i2);
            default:
                UserStudy userStudy4 = (UserStudy) obj;
                if (ActionErrorCode.NON_INPUT_TYPES.contains(this.action.getContentType())) {
                    if (ActionErrorCode.AUTO_SATISFIED_TYPES.contains(this.action.getContentType()) || userStudy4.isViewed()) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                } else if (!TextUtils.isEmpty(userStudy4.getTrimmedAnswer())) {
                    i = 1;
                } else {
                    i = 0;
                }
                return Integer.valueOf(i);
        }
    }

    @Override
    public final Function compose(Function function) {
        int i = this.mode;
        switch (i) {
            case 0:
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
