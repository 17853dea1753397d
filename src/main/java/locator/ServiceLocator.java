package locator;

import bugs.BugsRepository;

/**
 * Objects of the bug-reporting side that are created once and shared.
 */
public final class ServiceLocator {
    public static BugsRepository bugsRepository;

    private ServiceLocator() {
    }
}
