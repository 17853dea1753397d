/*
 * Holds one mutable, untyped HashMap that callers fill and read directly.
 */
package app.control;

import java.util.HashMap;

public final class Registry {
    public final HashMap entries = new HashMap<>();
    
}
