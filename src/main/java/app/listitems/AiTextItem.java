package app.listitems;

public final class AiTextItem extends ListItem {

    public String input;
    public String prompt;
    public String text;
    public String courseId;
    public boolean generated;
    // A tag row of the profile: the tag, the program it names and whether the user is new to it.
    public String tag;
    public String imageUrl;
    public String title;
    public String name;
    public boolean isNew;

    @Override
    public final int getLayoutResId() {
        return 2;
    }
}
