package app.sessiondb;

import kotlin.jvm.functions.Function0;

/**
 * Gives the transformer that wraps a root view into the gesture resolver's view targets.
 */
public interface RootTransformerProvider extends Function0 {
}
