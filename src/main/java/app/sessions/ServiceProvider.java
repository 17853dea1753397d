package app.sessions;

/**
 * What the sessions service locator is: the holder the sessions feature reads its services from.
 */
public interface ServiceProvider {
}
