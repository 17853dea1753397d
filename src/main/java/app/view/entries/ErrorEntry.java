/*
 * Entry carrying a fixed message string, reporting layout id 9.
 */
package app.view.entries;

public final class ErrorEntry extends BaseEntry {

  public final String message;

  public ErrorEntry(String message) {
    this.message = message;
  }

  @Override
  public int getLayoutResId() {
    return 9;
  }
}
