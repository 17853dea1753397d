/*
 * Holds one selectable entry: label, summary, selection flag and key are fixed at construction,
 * while subtitle and hint stay mutable.
 */
package app.content;

public final class ChoiceItem {
    public final CharSequence label;
    public final CharSequence summary;
    public String subtitle;
    public String hint;
    public final boolean selected;
    public final String key;


    public ChoiceItem(String label, String summary, boolean selected, String key){
        this.label = label;
        this.summary = summary;
        this.selected = selected;
        this.key = key;
    }
}
