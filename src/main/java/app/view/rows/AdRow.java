/*
 * Stateless row with no fields that reports layout id 7.
 */
package app.view.rows;

public final class AdRow extends BaseRow {

  @Override
  public int getLayoutResId() {
    return 7;
  }
}
