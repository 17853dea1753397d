package listeners;

/**
 * The screen a mention dropdown belongs to; the dropdown reaches the screen's presenter through it
 * to ask for members matching the typed text.
 */
public interface SuggestionListener {
}
