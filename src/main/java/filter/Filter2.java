/*
 * Single-method test that filters and wrappers implement to accept or reject a layout cell.
 */
package filter;

import layout.Cell;

public interface Filter2 {
    boolean matches(Cell obj);
}
