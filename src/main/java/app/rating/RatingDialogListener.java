package app.rating;

/**
 * The keyboard side of the rating dialog detection (RatingDialogSession): how long the keyboard
 * was shown while the dialog's activity was tracked.
 */
public interface RatingDialogListener {
}
