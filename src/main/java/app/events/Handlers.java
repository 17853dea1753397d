package app.events;

/** Callbacks that hand one value to a handler (RecordMapper's invoke kinds). */
public final class Handlers {

    public interface Callback {
        void invoke(Object value);
    }
}
