package app.view.rows;

/** The curator row of a group's members list: who curates the course, with picture and title. */
public final class CuratorItem extends BaseRow {
  public final String companyId;

  public final String courseId;

  public final String name;

  public final String imageUrl;

  public final String title;

  public final boolean anonymous;

  public CuratorItem(String companyId, String courseId, String name, String imageUrl, String title, boolean anonymous) {
    this.companyId = companyId;
    this.courseId = courseId;
    this.name = name;
    this.imageUrl = imageUrl;
    this.title = title;
    this.anonymous = anonymous;
  }

  @Override
  public int getLayoutResId() {
    return 2;
  }
}
