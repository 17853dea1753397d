/*
 * Generic single-method function from Input to Output, the base of the file steps.
 */
package app.files2;

public interface Operation<Input, Output> {
    public Output invoke(Input input);
}
