/*
 * A java.util.function.Function whose kind picks one of three jobs for the four objects given at
 * construction; they are stored so that builder is the first argument and items the fourth. Kinds
 * 0 and 1 use a CourseListMapper, its MappingContext and a BehaviorSubject to turn grouped course
 * data into a SummaryRow. That row's sortIndex is raised to the highest order found for its
 * company and display name. Any other kind writes an updated home-screen category into Realm and
 * links it into HomeScreenData when it isn't listed yet.
 */
package app.feed;

import com.mivetor.app.models.realm.HomeCourseCategory;
import com.mivetor.app.models.realm.HomeScreenData;

import app.apollo.retry.SyncPredicate;
import app.config.RealmModelMapper;
import app.fragments.HomescreenChangesFragment;
import app.model.SummaryRow;
import app.reactive.ValueHolder;
import io.realm.Realm;

import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CourseCategoryMapper implements Function {
    public final int kind;
    public final Object items;
    public final Object options;
    public final Object provider;
    public final Object builder;

    public CourseCategoryMapper(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.builder = obj;
        this.options = obj2;
        this.provider = obj3;
        this.items = obj4;
    }

    /**
     * andThen and compose keep the default behaviour for every kind.
     */
    @Override
    public final Function andThen(Function function) {
        int i = this.kind;
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.items;
        Object obj3 = this.provider;
        Object obj4 = this.options;
        Object obj5 = this.builder;
        switch (i) {
            case 0: {
                CourseListMapper taskRepository = (CourseListMapper) obj5;
                CourseListMapper.MappingContext mappingContext = (CourseListMapper.MappingContext) obj4;
                // The subject must already hold a value, since a BehaviorSubject returns null from
                // getValue before its first item and streaming the cast Set would then throw.
                io.reactivex.subjects.BehaviorSubject subject = (io.reactivex.subjects.BehaviorSubject) obj3;
                List list = (List) obj2;
                Map.Entry entry = (Map.Entry) obj;
                taskRepository.getClass();
                ArrayList arrayList = new ArrayList();
                CourseListMapper.CourseKey courseKey = (CourseListMapper.CourseKey) entry.getKey();
                CourseListMapper.SubscriptionItem subscriptionItem = courseKey.source;
                List mappedItems = (List) ((List) entry.getValue()).stream().map(new ModelMapper(taskRepository, mappingContext, 7)).collect(Collectors.toList());
                // The row carries courseKey.courseId only when no element of the subject's current
                // set matches SyncPredicate for this key; otherwise that argument is null.
                SummaryRow listItem = taskRepository.toListItem(mappingContext.user, subscriptionItem, mappingContext.landingSettings, mappedItems, ((Set) subject.getValue()).stream().noneMatch(new SyncPredicate(5, courseKey)) ? courseKey.courseId : null);
                String displayName = subscriptionItem.subscription.getDisplayName();
                // Math.max only ever raises the index: a row sortIndex of 2 with a highest order
                // of 5 becomes 5, while 7 stays 7.
                listItem.sortIndex = Math.max(listItem.sortIndex, CourseListMapper.maxOrderFor(courseKey.companyId, displayName, list));
                arrayList.add(listItem);
                // Kind 0 wraps its single row in a new list, whereas kind 1 returns the row
                // itself.
                return arrayList;
            }
            case 1: {
                CourseListMapper taskRepository2 = (CourseListMapper) obj5;
                CourseListMapper.MappingContext mappingContext2 = (CourseListMapper.MappingContext) obj4;
                io.reactivex.subjects.BehaviorSubject subject2 = (io.reactivex.subjects.BehaviorSubject) obj3;
                CourseListMapper.CourseKey courseKey2 = (CourseListMapper.CourseKey) obj2;
                List list2 = (List) obj;
                taskRepository2.getClass();
                // The first element of the input list serves as the row's source subscription, so
                // an empty list throws IndexOutOfBoundsException. The last argument is the String
                // inside the subject's current ValueHolder and may be null.
                SummaryRow listItem2 = taskRepository2.toListItem(mappingContext2.user, (CourseListMapper.SubscriptionItem) list2.get(0), mappingContext2.landingSettings, (List) list2.stream().map(new ModelMapper(taskRepository2, mappingContext2, 9)).collect(Collectors.toList()), (String) ((ValueHolder) subject2.getValue()).value);
                listItem2.sortIndex = Math.max(listItem2.sortIndex, CourseListMapper.maxOrderFor(courseKey2.companyId, courseKey2.source.subscription.getDisplayName(), list2));
                return listItem2;
            }
            default: {
                RealmModelMapper realmModelMapper = (RealmModelMapper) obj5;
                Realm realm = (Realm) obj4;
                String str = (String) obj3;
                HomeScreenData homeScreenData = (HomeScreenData) obj2;
                HomescreenChangesFragment.UpdatedCourseCategory updatedCourseCategory = (HomescreenChangesFragment.UpdatedCourseCategory) obj;
                realmModelMapper.getClass();
                // copyToRealmOrUpdate needs an open write transaction on this Realm, so this kind
                // must run inside one.
                HomeCourseCategory homeCourseCategory = realmModelMapper.toHomeCourseCategory(realm, str, updatedCourseCategory.fragments.homescreenCourseCategoryFragment);
                // Membership is tested by id through CategoryMatchPredicate kind 2. A new category
                // is added as its managed copy, so the list refers to the stored object. An
                // existing one is only updated in place, which keeps the list free of a second
                // entry with the same id.
                if (homeScreenData.getCategories().stream().noneMatch(new CategoryMatchPredicate(homeCourseCategory, 2))) {
                    homeScreenData.getCategories().add(realm.copyToRealmOrUpdate(homeCourseCategory));
                } else {
                    realm.copyToRealmOrUpdate(homeCourseCategory);
                }
                // The result is a new empty Object; callers get nothing from it beyond the Realm
                // side effects.
                return new Object();
            }
        }
    }

    @Override
    public final Function compose(Function function) {
        int i = this.kind;
        return Function.super.compose(function);
    }
}
