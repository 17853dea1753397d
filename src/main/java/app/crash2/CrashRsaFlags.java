package app.crash2;

import app.keyvalue.LocatedTarget;

public final class CrashRsaFlags {

  public static final CrashRsaFlags instance = new CrashRsaFlags();

  private CrashRsaFlags() {
  }

  public static final LocatedTarget rsaAvailability = new LocatedTarget<>("crashes_rsa_availability", false);
}
