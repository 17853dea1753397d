/*
 * Holds four public on/off flags, all true with the no-argument constructor and all false with the
 * int constructor. toString prints them in field order, for example "true, false, true, true".
 */
package app.core;

import java.io.Serializable;

public final class FlagSet implements Serializable {
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    public boolean tertiaryEnabled;
    public boolean quaternaryEnabled;

    public FlagSet() {
        primaryEnabled = true;
        secondaryEnabled = true;
        tertiaryEnabled = true;
        quaternaryEnabled = true;
    }

    @Override
    public final String toString() {
        return "" + this.primaryEnabled + ", " + this.secondaryEnabled + ", " + this.tertiaryEnabled + ", " + this.quaternaryEnabled;
    }

    // Leaves every flag false.
    public FlagSet(int i) {}
}
