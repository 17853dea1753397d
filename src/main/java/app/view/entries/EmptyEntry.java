/*
 * Stateless entry with layout id 2; any two EmptyEntry instances compare equal.
 */
package app.view.entries;

public final class EmptyEntry extends BaseEntry {

  public EmptyEntry() {}

  @Override
  public int getLayoutResId() {
    return 2;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof EmptyEntry;
  }
}
