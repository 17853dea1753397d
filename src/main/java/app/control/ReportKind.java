/*
 * Holds the texts an app sets in place of the SDK's own labels: placeholders keeps at most one
 * string for each ReportType label.
 */
package app.control;

import java.util.HashMap;
import java.util.Map;

/**
 * The texts an app sets to replace the SDK's own labels, by label.
 */
public final class ReportKind {
    public final Placeholders placeholders = new Placeholders();

    public static final class Placeholders {
        /**
         * Each label maps to one text, so putting a label again replaces its earlier text, and get
         * on a label never set returns null.
         */
        public final Map<ReportType, String> values = new HashMap<>();
    }

    public enum ReportType {
        REPORT_BUG,
        REPORT_FEEDBACK,
        COMMENT_FIELD_HINT_FOR_BUG_REPORT,
        COMMENT_FIELD_HINT_FOR_FEEDBACK,
        COMMENT_FIELD_HINT_FOR_FRUSTRATING_EXPERIENCE,
        FRUSTRATING_EXPERIENCE_TITLE,
        FEATURES_REQUEST_ADD_FEATURE_TOAST,
        REPLIES_NOTIFICATION_REPLY_BUTTON,
        REPLIES_NOTIFICATION_DISMISS_BUTTON,
        REPRO_STEPS_LIST_DESCRIPTION,
        REPRO_STEPS_LIST_EMPTY_STATE_DESCRIPTION,
        REPRO_STEPS_LIST_ITEM_NUMBERING_TITLE,
        REPRO_STEPS_PROGRESS_DIALOG_BODY,
        SURVEYS_STORE_RATING_THANKS_TITLE,
        SURVEYS_STORE_RATING_THANKS_SUBTITLE,
        CONVERSATIONS_LIST_TITLE
    }
}
