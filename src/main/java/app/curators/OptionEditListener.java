/*
 * Callbacks an option row uses to change or remove the option at a list position.
 */
package app.curators;

public interface OptionEditListener {
    void setOptionChecked(int pos, boolean checked);
    void setOptionTitle(int pos, String title);
    void setOptionDescription(int pos, String description);
    void removeOption(int pos);
}
