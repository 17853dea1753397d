/*
 * Turns four stream values (a course template query result, the category fragments, the sort type
 * and a search string) into one flat list of template items ordered by category. Each course
 * becomes a CourseTemplateItem that carries its localized category title and the color of the
 * matching category fragment. Items are kept when their title contains the search text, then
 * grouped by category code, and the groups are laid out in CategoryComparator order. The
 * ValueSupplier side does not depend on apply and returns support info for the held Context.
 */
package app.course.edit;

import android.content.Context;

import com.mivetor.app.R;
import app.course2.CourseTemplateItem;
import app.fragments.CourseCategoryFragment;
import app.fragments.CourseTemplateFragment;
import app.graphql2.CourseTemplatesQuery;
import app.model2.CourseCategory;
import app.runtime.ValueSupplier;
import com.mivetor.app.support.SupportHelper;
import app.util.ActionErrorCode;

import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class CourseGrouper implements Function4, ValueSupplier {
    public final Context context;

    public CourseGrouper(Context context) {
        this.context = context;
    }

    @Override // io.reactivex.functions.Function4
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        CourseTemplatesQuery.GetCourseTemplates2 getCourseTemplates2 = (CourseTemplatesQuery.GetCourseTemplates2) obj;
        List list = (List) obj2;
        SearchPresenter.SortType sortType = (SearchPresenter.SortType) obj3;
        String str = (String) obj4;
        List<CourseTemplatesQuery.Course> s = getCourseTemplates2.resources;
        Iterable<CourseTemplatesQuery.Course> iterable = (Iterable) s;
        // collectionSizeOrDefault pre-sizes the list to the source's size when it is a Collection,
        // and to 10 otherwise.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CourseTemplatesQuery.Course course : iterable) {
            CourseTemplateFragment courseTemplate = course.fragments.courseTemplateFragment;
            String id = courseTemplate.id;
            String title = courseTemplate.title;
            String titleEnglish = courseTemplate.titleEnglish;
            String language = courseTemplate.language;
            String category = courseTemplate.category;
            // Same lookup as CategoryComparator: an unknown code gets the generic course_category
            // title.
            List list2 = ActionErrorCode.COURSE_CATEGORIES;
            Object obj5 = null;
            Iterator it = list2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Objects.equals(((CourseCategory) next).code, courseTemplate.category)) {
                    obj5 = next;
                    break;
                }
            }
            CourseCategory categoryItem = (CourseCategory) obj5;
            String string = context.getString(categoryItem != null ? categoryItem.titleRes : R.string.course_category);
            // obj5 is reused for the color lookup, so the not-found path must reset it to null;
            // without that, the category found by the first search would be cast to
            // CourseCategoryFragment.
            Iterator it2 = ((Iterable) list).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj5 = null;
                    break;
                }
                Object next2 = it2.next();
                if (Objects.equals(((CourseCategoryFragment) next2).id, category)) {
                    obj5 = next2;
                    break;
                }
            }
            // A fragment matches when its id equals the template's category code; with no match
            // the item's color is null.
            CourseCategoryFragment courseCategoryFragment = (CourseCategoryFragment) obj5;
            arrayList.add(new CourseTemplateItem(id, title, titleEnglish, language, category, string, courseCategoryFragment != null ? courseCategoryFragment.color : null, courseTemplate.difficulty));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj6 : arrayList) {
            // Case-insensitive substring match; an empty search string matches every title, so
            // nothing is dropped.
            if (kotlin.text.StringsKt.contains(((CourseTemplateItem) obj6).title, str, true)) {
                arrayList2.add(obj6);
            }
        }
        // The LinkedHashMap keeps each category's items in query order; for example, courses A
        // (category x), B (y) and C (x) give x=[A, C] and y=[B].
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj7 : arrayList2) {
            String str2 = ((CourseTemplateItem) obj7).category;
            Object obj8 = linkedHashMap.get(str2);
            if (obj8 == null) {
                obj8 = new ArrayList();
                linkedHashMap.put(str2, obj8);
            }
            ((List) obj8).add(obj7);
        }
        // Putting the groups into a TreeMap sorts them by category title; two codes whose titles
        // compare equal share one entry, and putAll leaves the later code's list in it.
        TreeMap treeMap = new TreeMap(new CategoryComparator(sortType, context));
        treeMap.putAll(linkedHashMap);
        Iterable entrySet = treeMap.entrySet();
        ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entrySet, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            arrayList3.add((List) entry.getValue());
        }
        // Flattening keeps group order first and item order within each group, so if x's title
        // sorts before y's, the example above yields [A, C, B].
        ArrayList arrayList4 = new ArrayList();
        for (Iterator it3 = arrayList3.iterator(); it3.hasNext(); ) {
            kotlin.collections.CollectionsKt.addAll(arrayList4, (Iterable) it3.next());
        }
        return arrayList4;
    }

    @Override // app.runtime.ValueSupplier
    public final Object invoke() {
        return SupportHelper.getSupportInfo(context);
    }
}
