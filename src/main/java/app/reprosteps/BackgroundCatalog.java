package app.reprosteps;

/**
 * Base of the view-node walkers of the repro steps (NodeFinder); they use none of its members.
 */
public abstract class BackgroundCatalog {
}
