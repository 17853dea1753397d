package app.model2;

/** A course category the editor offers: its code and the string resources of its title and description. */
public final class CourseCategory {
    public final String code;
    public final int titleRes;
    public final int descriptionRes;

    public CourseCategory(String code, int titleRes, int descriptionRes) {
        this.code = code;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}
