package app.prefs

import android.content.SharedPreferences

/**
 * [PreferenceStore.PreferenceCodec] that reads and writes Android [SharedPreferences]
 * using the natural type of the given value.
 *
 * Supports: [String], [Float], [Int], [Long], [Boolean], and [Set]<[String]>.
 * Reading any other type throws [UnsupportedOperationException]; writing leaves it out.
 */
@Suppress("UNCHECKED_CAST")
class SharedPrefsCodec : PreferenceStore.PreferenceCodec {

    override fun write(
        writer: SharedPreferences.Editor,
        key: String,
        defaultValue: Any?
    ): SharedPreferences.Editor {
        // An unsupported type or null writes nothing, and the editor comes back unchanged.
        when (defaultValue) {
            is String -> writer.putString(key, defaultValue)
            is Float -> writer.putFloat(key, defaultValue)
            is Int -> writer.putInt(key, defaultValue)
            is Long -> writer.putLong(key, defaultValue)
            is Boolean -> writer.putBoolean(key, defaultValue)
            is Set<*> -> writer.putStringSet(key, defaultValue as Set<String>)
        }
        return writer
    }

    /**
     * The type of defaultValue decides which getter runs; a null default throws. For example, a
     * Long default of 0L reads with getLong.
     */
    override fun read(
        reader: SharedPreferences,
        key: String,
        defaultValue: Any?
    ): Any? = when (defaultValue) {
        is String -> reader.getString(key, defaultValue)
        is Float -> reader.getFloat(key, defaultValue)
        is Int -> reader.getInt(key, defaultValue)
        is Long -> reader.getLong(key, defaultValue)
        is Boolean -> reader.getBoolean(key, defaultValue)
        is Set<*> -> reader.getStringSet(key, defaultValue as Set<String>)
        else -> throw UnsupportedOperationException("can't persist non-primitive type")
    }
}
