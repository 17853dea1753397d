/*
 * Lists the entries of a group's menu, each with a title string and an icon resource.
 */
package com.mivetor.app.presentation.main;

public enum GroupMenuItem {

INVITE_PARTICIPANTS_USER(com.mivetor.app.R.string.program_menu_invite_participants, com.mivetor.app.R.drawable.ic_add_participants),
INVITE_PARTICIPANTS_ADMIN(com.mivetor.app.R.string.program_menu_invite_participants, com.mivetor.app.R.drawable.ic_add_participants),
PIN_GROUP(com.mivetor.app.R.string.group_menu_pin, com.mivetor.app.R.drawable.ic_group_pin),
UNPIN_GROUP(com.mivetor.app.R.string.group_menu_unpin, com.mivetor.app.R.drawable.ic_group_pin),
LANDING_PAGE(com.mivetor.app.R.string.group_menu_landing_page, com.mivetor.app.R.drawable.ic_landing_page);

final public int iconRes;


final public int titleRes;


/**
 * The two invite entries share a title and an icon, and pin and unpin share an icon, so these
 * entries differ only by the constant itself.
 */
GroupMenuItem(int titleRes, int iconRes) {
this.titleRes = titleRes;
this.iconRes = iconRes;
}
}
