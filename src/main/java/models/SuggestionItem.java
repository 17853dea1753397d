package models;

/**
 * A row of the mention dropdown; getLayoutResId is its row type: 0 a member, 1 a new mention
 * still being typed.
 */
public abstract class SuggestionItem {
    public abstract int getLayoutResId();
}
