package app.model2;

/** An item known by the course (program) id it belongs to; SyncPredicate case 4 matches it to a program row. */
public class ProgramIdHolder {
    public final String courseId;

    public ProgramIdHolder(String courseId) {
        this.courseId = courseId;
    }
}
