/*
 * Lists the group sort keys. ascending is a mutable flag on each constant, shared by all users of
 * it, and starts true.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.R;

public enum GroupSortOption {
GROUP_NAME(R.string.sort_group_title),
ORGANISATION_NAME(R.string.sort_organisation_title);

final public int titleRes;
public boolean ascending = true;

GroupSortOption(int titleRes) {
this.titleRes = titleRes;
}
}
