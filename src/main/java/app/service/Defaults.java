package app.service;

import app.core.ColorResolver;

public final class Defaults extends ColorResolver {

    /**
     * Zero means no flag bits are set.
     */
    public static final int DEFAULT_FLAGS = 0;
}
