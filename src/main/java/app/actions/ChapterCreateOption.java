package app.actions;

import com.mivetor.app.R;

/**
 * Options for creating a chapter carry only a label resource and no color.
 */
public enum ChapterCreateOption {
    //User wants to create a new empty chapter
    NEW_CHAPTER(R.string.create_new_session),

    //User wants to paste a chapter from clipboard
    PASTE_CHAPTER(R.string.global_paste),

    //User wants to clear the clipboard
    REMOVE_CLIPBOARD(R.string.global_clear_clipboard);

    public final int labelRes;

    ChapterCreateOption(int labelRes) {
        this.labelRes = labelRes;
    }

}
