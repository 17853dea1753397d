/*
 * Orders category codes by their localized titles rather than by the codes themselves, and
 * reverses the order when the sort type is descending. Each code is looked up in the shared
 * COURSE_CATEGORIES list, and its title is read through the supplied Context.
 */
package app.course.edit;

import android.content.Context;

import com.mivetor.app.R;
import app.model2.CourseCategory;
import app.util.ActionErrorCode;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CategoryComparator implements Comparator {
    public final Context context;
    public final SearchPresenter.SortType sortType;

    public CategoryComparator(SearchPresenter.SortType sortType2, Context context2) {
        this.sortType = sortType2;
        this.context = context2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        boolean ascending = this.sortType.ascending;
        // Descending order compares the keys the other way round
        String first = ascending ? str : str2;
        // When ascending, first stays obj and str becomes obj2, so the result is title(obj)
        // against title(obj2); when descending, str stays obj and first is obj2, giving
        // title(obj2) against title(obj).
        if (ascending) {
            str = str2;
        }
        // Linear search for the first category whose code equals the key; a code not in the list,
        // or a null key, leaves category null.
        List list = ActionErrorCode.COURSE_CATEGORIES;
        Object category;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                category = null;
                break;
            }
            Object next = it.next();
            if (Objects.equals(((CourseCategory) next).code, first)) {
                category = next;
                break;
            }
        }
        CourseCategory categoryItem = (CourseCategory) category;
        // An unmatched code falls back to the generic course_category title, so every unknown code
        // gets the same title.
        String string = this.context.getString(categoryItem != null ? categoryItem.titleRes : R.string.course_category);
        List list2 = ActionErrorCode.COURSE_CATEGORIES;
        Object instance2 = null;
        Iterator it2 = list2.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            if (Objects.equals(((CourseCategory) next2).code, str)) {
                instance2 = next2;
                break;
            }
        }
        CourseCategory categoryItem2 = (CourseCategory) instance2;
        String string2 = this.context.getString(categoryItem2 != null ? categoryItem2.titleRes : R.string.course_category);
        // Case-sensitive String.compareTo on the two titles; codes whose titles are equal return
        // 0, and a sorted map treats them as one key.
        return string.compareTo(string2);
    }
}
