/*
 * Supplies a pair of cell filters, one for each direction.
 */
package filter;

public interface FilterFactory {
    Filter2 forwardFilter();
    Filter2 reverseFilter();
}
