/*
 * Lists the entries of a program's options menu, each tying a title string, an icon and a tint
 * colour. FAVORITED differs from FAVORITE by its filled icon and coral colour; every other entry
 * uses deep_gray.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.R;

/**
 * Entries are parceled by name(), so renaming one makes a parcel written before the rename fail to
 * read.
 */
public enum ProgramMenuItem {
    DETAILS(R.string.program_menu_details, R.drawable.ic_details, R.color.deep_gray),
    MANAGE(R.string.global_manage_program, R.drawable.ic_manage, R.color.deep_gray),
    EDIT(R.string.program_menu_edit, R.drawable.ic_edit_pencil, R.color.deep_gray),
    PUBLISH(R.string.program_menu_publish, R.drawable.ic_publish, R.color.deep_gray),
    ARCHIVE(R.string.program_menu_archive_program, R.drawable.ic_home_archive, R.color.deep_gray),
    FAVORITE(R.string.program_menu_favorite, R.drawable.ic_favourite, R.color.deep_gray),
    FAVORITED(R.string.program_menu_favorited, R.drawable.ic_favourite_filled, R.color.mivetor_coral),
    VIEW_GROUPS(R.string.program_menu_view_groups, R.drawable.ic_group_active, R.color.deep_gray);

    public final int titleRes;
    public final int iconRes;
    public final int colorRes;

    ProgramMenuItem(int titleRes, int iconRes, int colorRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}
