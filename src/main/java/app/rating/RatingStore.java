package app.rating;

/**
 * Where a rating dialog session keeps what it records (DefaultRatingCallbacks keeps nothing of its
 * own).
 */
public interface RatingStore {
}
