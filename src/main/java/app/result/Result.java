/*
 * Abstract base for results; each subclass reports a kind number.
 */
package app.result;

public abstract class Result {

    abstract public int kind();
}
