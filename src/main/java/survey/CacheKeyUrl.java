package survey;

/**
 * Something a user interacts with (a survey or an announcement): its id and the record of what
 * the user did with it.
 */
public interface CacheKeyUrl {
    long getId();

    CacheEntry toUserInteraction();
}
