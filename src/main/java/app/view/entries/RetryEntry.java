/*
 * Stateless entry with no fields that reports layout id 10.
 */
package app.view.entries;

public final class RetryEntry extends BaseEntry {

  @Override
  public int getLayoutResId() {
    return 10;
  }
}
