/*
 * Stateless entry with no fields that reports layout id 7.
 */
package app.view.entries;

public final class LoadingEntry extends BaseEntry {

  @Override
  public int getLayoutResId() {
    return 7;
  }
}
