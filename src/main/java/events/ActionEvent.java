package events;

import com.mivetor.app.R;

/**
 * A choice in the media options sheet (CameraOptionsDialogFragment). Screens switch on the
 * ordinal, so the declaration order is the order their switches expect: capture, device pickers,
 * stock sites, AI, then removal.
 */
public enum ActionEvent {
    TAKE_PHOTO(R.string.media_option_take_photo, R.drawable.ic_action_type_photo_video, R.color.primaryTextColor),
    TAKE_VIDEO(R.string.media_option_take_video, R.drawable.ic_action_type_video, R.color.primaryTextColor),
    SELECT_PHOTO(R.string.media_option_select_photo, R.drawable.circle_content_type_image, R.color.primaryTextColor),
    SELECT_VIDEO(R.string.media_option_select_video, R.drawable.circle_content_type_video, R.color.primaryTextColor),
    PEXELS(R.string.pexels_text, 0, R.color.primaryTextColor),
    UNSPLASH(R.string.unsplash_text, 0, R.color.primaryTextColor),
    MIVETOR_AI(R.string.media_option_ai_image, 0, R.color.primaryTextColor),
    // Ordinal 7: no options list offers it and every screen ignores it.
    SELECT_FILE(R.string.resources_add_file, R.drawable.ic_action_type_choose_file, R.color.primaryTextColor),
    REMOVE_IMAGE(R.string.media_option_remove, R.drawable.ic_curator_delete_img, R.color.puzzle_red);

    /** The row's label (read as HTML), its icon (0 = none) and the tint of both. */
    public final int labelRes;
    public final int iconRes;
    public final int colorRes;

    ActionEvent(int labelRes, int iconRes, int colorRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}
