package app.listener;

import io.reactivex.rxjava3.functions.Consumer;

import entries.ConfigEntry;

public final class KeyedListener implements Consumer {
    public final Holder target;
    public final String key;

    public KeyedListener(Holder holder, String str) {
        this.target = holder;
        this.key = str;
    }

    // Copies the entry's value into the holder when its name matches the key.
    @Override
    public final void accept(Object obj) {
        ConfigEntry configEntry = (ConfigEntry) obj;
        String str = configEntry.name;
        // Names are compared ignoring case, so "Key" matches "key"; a non-matching entry leaves
        // the holder as it was.
        if (this.key.equalsIgnoreCase(str)) {
            this.target.value = configEntry.value;
        }
    }
}
