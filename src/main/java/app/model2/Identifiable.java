package app.model2;

/** An item known by its id. */
public class Identifiable {
    public final String id;

    public Identifiable(String id) {
        this.id = id;
    }
}
