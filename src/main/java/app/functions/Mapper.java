/*
 * One-way transformation of a FROM value into a TO value.
 */
package app.functions;

public interface Mapper<FROM, TO> {
    TO map(FROM input);
}
