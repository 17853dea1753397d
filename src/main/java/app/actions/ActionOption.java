package app.actions;

import com.mivetor.app.R;

/**
 * Each option carries its menu label and text color as Android resource ids; every copy option
 * shares one color and only DELETE uses a different one.
 */
public enum ActionOption {
    //Copy single action to clipboard
    COPY_ACTION(R.string.global_copy, R.color.deep_gray),

    //Copy the user's answer to clipboard
    COPY_ANSWER(R.string.copy_user_answer, R.color.deep_gray),

    //Copy action title to clipboard
    COPY_TITLE(R.string.copy_action_title, R.color.deep_gray),

    //Copy action link
    COPY_LINK(R.string.copy_action_link, R.color.deep_gray),

    //Delete the action
    DELETE(R.string.delete, R.color.mivetor_coral);


    /**
     * String resource id for the option's label.
     */
    public final int labelRes;

    /**
     * Color resource id for the option's text.
     */
    public final int colorRes;

    ActionOption(int labelRes, int colorRes) {
        this.labelRes = labelRes;
        this.colorRes = colorRes;
    }

}
