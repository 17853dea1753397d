/*
 * Concrete RatingStore that declares no members of its own.
 */
package app.rating;

public final class DefaultRatingCallbacks implements RatingStore {
}
