/*
 * ContextCompat subclass that adds one flag constant with the value zero.
 */
package app.service;

import androidx.core.content.ContextCompat;

public final class Defaults extends ContextCompat {

    public static final int DEFAULT_FLAGS = 0;
}
