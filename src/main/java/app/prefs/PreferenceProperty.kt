/*
 * Keeps a preference value in memory and mirrors it to the SharedPreferences a subclass supplies.
 * The first getValue call loads the stored value through readValue and caches it, and later reads
 * return the cache alone. setValue updates the cache under the object's lock, then writes through
 * putValue and apply. reset puts the default back in the cache and removes the stored key.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * Base class for preference properties that support get/set operations.
 * Subclasses provide the [SharedPreferences] the value is read from and written to.
 */
abstract class PreferenceProperty<T>(val key: String, val defaultValue: T) {

    /**
     * A null result skips all storage, so reads and writes touch only the cache.
     */
    abstract fun getPreferences(): SharedPreferences?

    @Volatile
    private var cachedValue: T = defaultValue

    @Volatile
    private var isUninitialized = true

    open fun reset() {
        cachedValue = defaultValue
        getPreferences()?.edit()?.remove(key)?.apply()
    }

    @Suppress("UNCHECKED_CAST")
    open fun readValue(preferences: SharedPreferences): T {
        // The type is chosen from defaultValue, so a null default reaches the else branch and
        // throws.
        return when(defaultValue) {
            is String -> preferences.getString(key, defaultValue as String)
            is Float -> preferences.getFloat(key, defaultValue as Float)
            is Int -> preferences.getInt(key, defaultValue as Int)
            is Long -> preferences.getLong(key, defaultValue as Long)
            is Boolean -> preferences.getBoolean(key, defaultValue as Boolean)
            is Set<*> -> {
                preferences.getStringSet(key, defaultValue as Set<String>)
            }
            else -> throw UnsupportedOperationException("can't persist non-primitive type")
        } as T
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        synchronized(this) {
            if (isUninitialized) {
                isUninitialized = false
                // If there are no preferences or the read gives null, the cache keeps its current
                // value.
                cachedValue = getPreferences()?.let { readValue(it) } ?: cachedValue
                return cachedValue
            } else {
                return cachedValue
            }
        }
    }

    fun getValue(property: KProperty<*>): T = getValue(null, property)

    fun setValue(property: KProperty<*>, value: T) = setValue(null, property, value)

    @Suppress("UNCHECKED_CAST")
    open fun putValue(editor: SharedPreferences.Editor, value: T): SharedPreferences.Editor {
        // Values of any other type are left out, and the editor comes back unchanged.
        when (value) {
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
        }
        return editor
    }

    open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            // This is set first so a later getValue cannot overwrite the new value with an older
            // stored one.
            isUninitialized = false
            cachedValue = value
        }
        // The write runs outside the lock, and apply commits it asynchronously.
        getPreferences()?.edit()?.let { putValue(it, value) }?.apply()
    }
}
