/*
 * Options for the bottom-sheet dialog. Each carries a title string id, an icon drawable id and a
 * color id, which OptionAdapter reads when it draws a row. Values are written into parcels by name
 * through OptionTypeData$$Parcelable.
 */
package com.mivetor.app.view.dialogs;

import com.mivetor.app.R;

public enum  OptionType {
    /**
     * Only the three PROGRAM_ entries have icons; the rest pass 0 and show text only. MENU_DELETE,
     * DELETE_GROUP and PROGRAM_DELETE use mivetor_coral, and all others use deep_gray. Renaming a
     * constant stops parcels that hold the old name from being read, because Enum.valueOf throws
     * on an unknown name.
     */
    COPY_LINK(R.string.global_copy_link, 0, R.color.deep_gray),
    VISIT_LINK(R.string.global_visit_link, 0, R.color.deep_gray),
    CANCEL(R.string.cancel, 0, R.color.deep_gray),
    SWITCH_TO_LOW_QUALITY(R.string.video_lq_text, 0, R.color.deep_gray),
    SWITCH_TO_HIGH_QUALITY(R.string.video_hq_text, 0, R.color.deep_gray),
    FILTER_BY_SESSION(R.string.filter_by_session, 0, R.color.deep_gray),
    SHOW_POSTS_ONLY(R.string.filter_by_non_session, 0, R.color.deep_gray),
    FILTER_BY_ACTIVITY(R.string.filter_by_activity, 0, R.color.deep_gray),
    CLEAR_FILTER(R.string.clear_filter, 0, R.color.deep_gray),
    MENU_SHARE(R.string.dialog_share_to_group, 0, R.color.deep_gray),
    MENU_SHARE_DISABLED(R.string.group_disabled_more, 0, R.color.deep_gray),
    MENU_UNSHARE(R.string.remove_from_group, 0, R.color.deep_gray),
    MENU_SHARE_SOCIAL(R.string.share_on_social, 0, R.color.deep_gray),
    MENU_DELETE(R.string.delete, 0, R.color.mivetor_coral),
    MENU_VIEW_FEEDBACK(R.string.view_feedback, 0, R.color.deep_gray),
    RENAME_GROUP(R.string.share_with_group_rename_group, 0, R.color.deep_gray),
    GROUP_SETTING(R.string.share_with_group_adidtional_group_settings, 0, R.color.deep_gray),
    DELETE_GROUP(R.string.share_with_group_delete_group, 0, R.color.mivetor_coral),
    PROGRAM_SETTINGS(R.string.program_settings, R.drawable.ic_settings, R.color.deep_gray),
    PROGRAM_DUPLICATE(R.string.course_duplicate, R.drawable.ic_curator_duplicate_img, R.color.deep_gray),
    PROGRAM_DELETE(R.string.course_delete, R.drawable.ic_curator_delete_img, R.color.mivetor_coral),
    /**
     * UNDEFINED carries 0 for title, icon and color alike.
     */
    UNDEFINED(0, 0, 0)
    ;

    public final int titleRes;
    public final int iconRes;
    public final int colorRes;

    OptionType(int titleRes, int iconRes, int colorRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

}
