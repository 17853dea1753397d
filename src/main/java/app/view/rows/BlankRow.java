/*
 * Stateless row with no fields that reports layout id 0.
 */
package app.view.rows;

public final class BlankRow extends BaseRow {
  @Override
  public int getLayoutResId() {
    return 0;
  }
}
