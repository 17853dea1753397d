package app.model;

import java.util.List;

/**
 * One category of the explore list: its title (a string resource when level is positive, else the
 * plain name), its programs as rows, and the ids its "view all" search filters by.
 */
public final class ExploreCategoryRow extends Row {
    public final String name;
    public final int level;
    public final List<Row> children;
    public final String categoryId;
    public final String bundleId;

    public ExploreCategoryRow(String name, int level, List<Row> children, String categoryId, String bundleId) {
        this.name = name;
        this.level = level;
        this.children = children;
        this.categoryId = categoryId;
        this.bundleId = bundleId;
    }

    @Override
    public final int getLayoutResId() {
        return 16;
    }
}
