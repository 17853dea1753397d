/*
 * Mutable note entry with layout id 1, whose equality and hash come only from title, description,
 * done and note.
 */
package app.view.entries;

import java.util.Objects;

public final class NoteEntry extends BaseEntry {

  public String title;

  public String description;

  /** The image the note shows, if any. */
  public String imageUrl;

  /**
   * Starts as an empty string rather than null, though equals and hashCode accept either.
   */
  public String note = "";

  public boolean done;
  // The journey post editor row is shown expanded (its click listener toggles it).
  public boolean expanded;

  @Override
  public int getLayoutResId() {
    return 1;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || NoteEntry.class != o.getClass()) {
      return false;
    }
    // imageUrl and expanded are never compared, so changing the image or toggling expanded leaves
    // two entries equal.
    NoteEntry noteEntry = (NoteEntry) o;
    if (!Objects.equals(title, noteEntry.title)) {
      return false;
    }
    if (!Objects.equals(description, noteEntry.description)) {
      return false;
    }
    if (done != noteEntry.done) {
      return false;
    }
    return Objects.equals(note, noteEntry.note);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields equals checks, in a different order; equal entries still get
    // matching results.
    int result = title != null ? title.hashCode() : 0;
    result = 31 * result + (done ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (note != null ? note.hashCode() : 0);
    return result;
  }
}
