package functions;

import app.reactive.ValueHolder;

import java.util.ArrayList;

/**
 * Kind 28: the choices of the new-session menu (ChapterCreateOption names) from the copied-session
 * holder: a new session always; paste and clear-clipboard only while a session is copied.
 */
public final class ChapterMapper implements io.reactivex.functions.Function<Object, ArrayList<String>> {
    public final int kind;

    public ChapterMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public ArrayList<String> apply(Object copied) {
        ArrayList<String> options = new ArrayList<>();
        options.add("NEW_CHAPTER");
        if (((ValueHolder) copied).value != null) {
            options.add("PASTE_CHAPTER");
            options.add("REMOVE_CLIPBOARD");
        }
        return options;
    }
}
