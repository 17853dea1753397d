/*
 * Three Boolean constants, each resolving to the same true value.
 */
package app.ids;

public final class BoolFlags {
  public static final Boolean ENABLED = true;
  public static final Boolean DEFAULT = ENABLED;
  public static final Boolean FALLBACK = DEFAULT;
}
