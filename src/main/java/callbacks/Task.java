/*
 * Declares a single no-argument execute method; T appears in no member.
 */
package callbacks;

public interface Task<T> {
    void execute();
}
