package app.database;

import features.FeatureFlags;
import app.control.FeatureState;

import app.encryption.EncryptionUtils;

import java.util.List;

/**
 * This is a wrapper class to mark an argument that should be excluded from encryption
 * through its constructor.
 * It has a single exposed method toSelectionArgs to switch an array of EncryptableArgs to an array of Strings
 * Don't forget to confirm that when this is passed as a selectionArg it should be encrypted or not
 */
public final class EncryptableArg {

    public final boolean excludeFromEncryption;
    public final String name;
    public final boolean encryptionEnabled;

    public EncryptableArg(String name, boolean excludeFromEncryption) {
        this.name = name;
        this.excludeFromEncryption = excludeFromEncryption;
        // Encryption state is captured when the arg is built, so a later flag change does not
        // affect it.
        encryptionEnabled = FeatureFlags.getInstance().getState() == FeatureState.ENABLED;
    }

    /** Whether the database encryption feature is on now. */
    public static boolean isEncryptionEnabled() {
        return FeatureFlags.getInstance().getState() == FeatureState.ENABLED;
    }

    /**
     * Takes a List of EncryptableArgs and extracts the names into a string array,
     * encrypting the ones not excluded from encryption while encryption is enabled.
     */
    public static String[] toSelectionArgs(List<EncryptableArg> args) {
        if (args != null) {
            String[] selectionArgs = new String[args.size()];
            for (int i = 0; i < args.size(); i++) {
                if (args.get(i) != null) {
                    // Encrypted args are compared against stored encrypted values, so this only
                    // matches if the column was written with the same transform.
                    if (!args.get(i).excludeFromEncryption && args.get(i).encryptionEnabled)
                        selectionArgs[i] = EncryptionUtils.transform(2, args.get(i).name);
                    else
                        selectionArgs[i] = args.get(i).name;
                }
            }
            return selectionArgs;
        } else
            return new String[0];

    }
}
