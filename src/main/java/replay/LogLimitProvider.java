/*
 * Supplies a numeric limit for a log type, chosen by the type's name.
 */
package replay;

public interface LogLimitProvider {
    int getLogLimit(String str);
}
