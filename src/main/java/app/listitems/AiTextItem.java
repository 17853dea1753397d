package app.listitems;

public final class AiTextItem extends ListItem {

    public String input;
    public String prompt;
    public String text;
    public String courseId;
    public boolean generated;

    @Override
    public final int getLayoutResId() {
        return 2;
    }
}
