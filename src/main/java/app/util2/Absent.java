/*
 * Holds one shared AbsentImpl, an Outcome implementation with no members, in the static ABSENT
 * field.
 */
package app.util2;

public final class Absent<R> {

    public static final AbsentImpl ABSENT;

    static {
        new Absent<>();
        ABSENT = new AbsentImpl<>();
    }

    public static final class AbsentImpl<R> implements Outcome<R> {
    }

}
