package course;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.Action;

/**
 * Zips the editor's sources. Kinds 7, 9 and 11 pair the program key with the open session's id
 * (first, second), as the save, paste and create-action steps read them. Kind 6 gathers what the
 * create-action sheet is opened with.
 */
public final class CourseZipper implements io.reactivex.functions.BiFunction, io.reactivex.functions.Function7 {
    public final int kind;

    public CourseZipper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object course, Object chapter) {
        String key = (String) ((ValueHolder) course).value;
        // The create-action step (kind 11) sends the course id, the program key's second part.
        return new android.util.Pair<>(kind == 11 ? app.util.StringUtils.getProgramId(key) : key, (String) ((ValueHolder) chapter).value);
    }

    @Override
    public Object apply(Object assessmentMode, Object assessmentCreate, Object mapsMode, Object copiedAction,
            Object certificate, Object premium, Object certificateCreate) {
        Action certificateAction = (Action) ((ValueHolder) certificate).value;
        return new ActionTypeOptions((Boolean) assessmentMode, (Boolean) assessmentCreate, (Boolean) mapsMode,
                ((ValueHolder) copiedAction).value != null,
                certificateAction != null ? certificateAction.realmGet$chapterId() : null,
                certificateAction != null ? certificateAction.realmGet$actionId() : null,
                (Boolean) premium, (Boolean) certificateCreate);
    }

    /** The flags and ids SessionView.showCreateActionType takes, in its order. */
    public static final class ActionTypeOptions {
        public final boolean assessmentMode;
        public final boolean assessmentCreate;
        public final boolean mapsMode;
        public final boolean duplicateAction;
        public final String certificateChapterId;
        public final String certificateActionId;
        public final boolean puzzleEnabled;
        public final boolean certificateCreate;

        public ActionTypeOptions(boolean assessmentMode, boolean assessmentCreate, boolean mapsMode, boolean duplicateAction,
                String certificateChapterId, String certificateActionId, boolean puzzleEnabled, boolean certificateCreate) {
            this.assessmentMode = assessmentMode;
            this.assessmentCreate = assessmentCreate;
            this.mapsMode = mapsMode;
            this.duplicateAction = duplicateAction;
            this.certificateChapterId = certificateChapterId;
            this.certificateActionId = certificateActionId;
            this.puzzleEnabled = puzzleEnabled;
            this.certificateCreate = certificateCreate;
        }
    }
}
