/*
 * Holds one course template row for a list: its id, native and English titles, language, category
 * id, text and colour, and a CourseLevel difficulty. It always reports layout id 0. equals
 * compares all eight fields by value, and hashCode and toString cover the same fields, so two
 * separately built rows with the same data compare equal.
 */
package app.course2;

import app.course.CourseLevel;
import app.dispatch.ObservableUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CourseTemplateItem extends ListItem {

    public final String category;
    public final String categoryText;
    public final String categoryColor;
    public final String id;
    public final String title;
    public final String titleEnglish;
    public final String language;
    public final CourseLevel difficulty;

    public CourseTemplateItem(String id, String title, String titleEnglish, String language, String category, String categoryText, String categoryColor, CourseLevel difficulty) {
        this.id = id;
        this.title = title;
        this.titleEnglish = titleEnglish;
        this.language = language;
        this.category = category;
        this.categoryText = categoryText;
        this.categoryColor = categoryColor;
        this.difficulty = difficulty;
    }

    @Override
    public final int getLayoutResId() {
        // A fixed 0 is returned for every instance, whatever its field values.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: the same reference is equal without comparing any fields.
        if (this == other) {
            return true;
        } else if (!(other instanceof CourseTemplateItem)) {
            return false;
        } else {
            CourseTemplateItem that = (CourseTemplateItem) other;
            // Intrinsics.areEqual is null-tolerant, so two null fields count as equal and a null
            // never meets a non-null value in equals.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleEnglish, that.titleEnglish)) {
                return false;
            } else if (!Intrinsics.areEqual(this.language, that.language)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, that.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryText, that.categoryText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryColor, that.categoryColor)) {
                return false;
            } else {
                // difficulty is compared by reference with == rather than through equals.
                return this.difficulty == that.difficulty;
            }
        }
    }

    @Override
    public final int hashCode() {
        // id is dereferenced without a null check, so hashing requires a non-null id and throws
        // NullPointerException otherwise. The other string fields are guarded.
        int result = this.id.hashCode() * 31;
        // title is folded in through ObservableUtils.mixHash, taking the running result and the
        // multiplier 31, instead of inline like the fields below.
        result = ObservableUtils.mixHash(this.title, result, 31);
        String titleEnglish = this.titleEnglish;
        // Each nullable field adds 0 when null, then the sum is multiplied by 31. For example, a
        // running value r with a null titleEnglish becomes r * 31.
        result = (result + (titleEnglish == null ? 0 : titleEnglish.hashCode())) * 31;
        String language = this.language;
        result = (result + (language == null ? 0 : language.hashCode())) * 31;
        String category = this.category;
        result = (result + (category == null ? 0 : category.hashCode())) * 31;
        String categoryText = this.categoryText;
        result = (result + (categoryText == null ? 0 : categoryText.hashCode())) * 31;
        String categoryColor = this.categoryColor;
        result = (result + (categoryColor == null ? 0 : categoryColor.hashCode())) * 31;
        CourseLevel difficulty = this.difficulty;
        // The last field is added without a trailing multiply, which ends the 31-based chain.
        return result + (difficulty != null ? difficulty.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field is printed in declaration-independent but fixed order, with nulls shown as
        // "null" by string concatenation.
        return "CourseTemplateItem(id=" + this.id + ", title=" + this.title + ", titleEnglish=" + this.titleEnglish + ", language=" + this.language + ", category=" + this.category + ", categoryText=" + this.categoryText + ", categoryColor=" + this.categoryColor + ", difficulty=" + this.difficulty + ")";
    }
}
