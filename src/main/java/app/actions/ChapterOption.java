package app.actions;

import com.mivetor.app.R;

/**
 * Each option pairs a label resource with a color resource; only DELETE uses a different color.
 */
public enum ChapterOption {
    //Copy a single chapter to clipboard
    COPY_CHAPTER(R.string.global_copy, R.color.deep_gray),

    //Copy a link to a session to clipboard
    COPY_LINK(R.string.copy_session_link, R.color.deep_gray),

    //Delete a chapter
    DELETE(R.string.delete, R.color.mivetor_coral);


    public final int labelRes;

    public final int colorRes;

    ChapterOption(int labelRes, int colorRes) {
        this.labelRes = labelRes;
        this.colorRes = colorRes;
    }

}
