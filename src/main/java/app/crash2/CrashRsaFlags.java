/*
 * Holds the preference key and the default value (false) for the crash RSA availability flag.
 */
package app.crash2;

import kotlin.Pair;

public final class CrashRsaFlags {

  public static final CrashRsaFlags instance = new CrashRsaFlags();

  private CrashRsaFlags() {
  }

  public static final Pair rsaAvailability = new Pair<>("crashes_rsa_availability", false);
}
