package noteoptions;

/** The host of the notes options sheet (the notes screen): removes the note at a position. */
public interface NotesOptionsPresenter {

    void removeNote(int position);

    /** Opens the session (chapter id) the note was taken in. */
    void viewSession(String chapterId);
}
