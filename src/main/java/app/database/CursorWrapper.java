package app.database;

import android.database.Cursor;

import app.encryption.EncryptionUtils;

/**
 * A cursor over the encrypted database: text read while the encryption feature is on is
 * decrypted.
 */
public final class CursorWrapper extends android.database.CursorWrapper {
    public final Cursor cursor;

    public CursorWrapper(Cursor cursor) {
        super(cursor);
        this.cursor = cursor;
    }

    @Override
    public String getString(int columnIndex) {
        String value = super.getString(columnIndex);
        return EncryptableArg.isEncryptionEnabled() ? EncryptionUtils.transform(1, value) : value;
    }
}
