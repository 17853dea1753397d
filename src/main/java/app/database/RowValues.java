/*
 * Collects one row's values in the order they are put, each with a flag that keeps it out of
 * encryption, and turns them into ContentValues when the row is written, encrypting the unflagged,
 * non-null values while the feature is on.
 */
package app.database;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import app.encryption.EncryptionUtils;

/**
 * The values of one row for the encrypted database: each value says whether it is kept out of
 * encryption; the others are encrypted when the database encryption feature is on.
 */
public final class RowValues {
    /**
     * Each entry is {column, value, excludeFromEncryption}; putting the same column twice keeps
     * both entries, and the later one wins in ContentValues.
     */
    public final List<Object[]> entries = new ArrayList<>();

    public void putString(String column, String value, boolean excludeFromEncryption) {
        entries.add(new Object[]{column, value, excludeFromEncryption});
    }

    public void putLong(String column, Long value, boolean excludeFromEncryption) {
        entries.add(new Object[]{column, value, excludeFromEncryption});
    }

    public void putInt(String column, Integer value, boolean excludeFromEncryption) {
        entries.add(new Object[]{column, value, excludeFromEncryption});
    }

    public ContentValues toContentValues() {
        // Read once per call, so every column of the row follows the same setting.
        boolean encrypt = EncryptableArg.isEncryptionEnabled();
        ContentValues values = new ContentValues();
        for (Object[] entry : entries) {
            String column = (String) entry[0];
            Object value = entry[1];
            // A null is stored as NULL even when encryption is on.
            if (value == null) {
                values.putNull(column);
            } else if (encrypt && !(Boolean) entry[2]) {
                // Longs and Integers go through String.valueOf first, so an encrypted number is
                // stored as text.
                values.put(column, EncryptionUtils.transform(2, String.valueOf(value)));
            } else if (value instanceof Long) {
                values.put(column, (Long) value);
            } else if (value instanceof Integer) {
                values.put(column, (Integer) value);
            } else {
                values.put(column, (String) value);
            }
        }
        return values;
    }
}
