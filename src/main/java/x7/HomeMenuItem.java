/*
 * Fixed set of home menu entries, each pairing an icon, title and colour resource with a
 * visibility flag; only TOUR starts hidden and only SIGN_OUT uses the coral colour.
 */
package x7;

import com.mivetor.app.R;

public enum HomeMenuItem {
    PROFILE(R.drawable.ic_home_profile, R.string.home_my_profile, R.color.med_gray, true),
    FEATURE_UPDATE(R.drawable.ic_what_s_new_gift, R.string.feature_update, R.color.med_gray, true),
    TOUR(R.drawable.ic_home_tour, R.string.home_menu_tour, R.color.med_gray, false),
    MESSAGES(R.drawable.ic_home_messages, R.string.messages, R.color.med_gray, true),
    SETTINGS(R.drawable.ic_home_settings, R.string.settings_text, R.color.med_gray, true),
    ARCHIVE(R.drawable.ic_home_archive, R.string.archived_programs, R.color.med_gray, true),
    HELP(R.drawable.ic_home_help, R.string.home_help_center, R.color.med_gray, true),
    SIGN_OUT(R.drawable.ic_home_sign_out, R.string.settings_logout, R.color.mivetor_coral, true);
    
    public final int colorRes;
    public final int iconRes;
    /**
     * selected and show are mutable fields on shared enum constants, so a change made anywhere is
     * seen by every user of that constant for the life of the process.
     */
    public boolean selected;
    public boolean show;
    public final int titleRes;

    private HomeMenuItem(int iconRes, int titleRes, int colorRes, boolean show) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.colorRes = colorRes;
        this.selected = false;
        this.show = show;
    }
}
