/*
 * Stateless divider entry with layout id 6; every DividerEntry equals every other.
 */
package app.view.entries;

public final class DividerEntry extends BaseEntry {

  @Override
  public int getLayoutResId() {
    return 6;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof DividerEntry;
  }
}
