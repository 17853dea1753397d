package noteoptions;

import com.mivetor.app.R;

/** The rows of the notes options sheet: text, optional icon and colour of each. */
public enum NotesOption {
    NOTES_VIEW_ACTION(R.string.notes_option_view_action, 0, R.color.deep_gray),
    NOTES_VIEW_SESSION(R.string.notes_option_view_session, 0, R.color.deep_gray),
    NOTES_REMOVE(R.string.notes_option_remove, 0, R.color.mivetor_coral);

    public final int textRes;
    public final int iconRes;
    public final int colorRes;

    NotesOption(int textRes, int iconRes, int colorRes) {
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}
