/*
 * Maps one RxJava emission to a new value, with the branch picked by the integer type and the
 * three captured objects cast differently in each branch. Branch 0 builds a user search Result
 * from an OtherUser and a filtered profile item list, and branch 1 builds an AiTextItem for a tag.
 * Branch 2 turns progress chapters into a collected, composed Flowable. Branches 3 and 4 hand
 * course writes to RealmQueryHelper.fromRealmOnIo, and the default branch switches to the user
 * repository's stream. Callers must pass objects of the types the chosen branch casts to, or apply
 * fails with a ClassCastException.
 */
package account;

import android.text.TextUtils;

import app.adapters.CourseRepository;
import app.chapter.ChapterStreamMapper;
import app.config.RealmModelMapper;
import app.config.RealmQueryHelper;
import app.course.Course2;
import app.course.CourseDayUpdate;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ContentSyncTask;
import app.fragments.CourseFragment;
import app.graphql.UpdateCourseMutation;
import app.listitems.AiTextItem;
import app.presentation.progress.ProgressPresenter;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import callbacks2.MultiTaskRunner;
import app.settings2.SettingsPresenter;
import app.tasks.SwitchCallable;
import app.util.CollectionUtils;
import app.util.StringUtils;

import com.mivetor.app.models.realm.OtherUser;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.search.SearchDependencies;

import io.reactivex.functions.Function;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ActionMapper implements Function {
    /**
     * Selects the branch in apply; receiver, first and second carry no fixed type and mean
     * something different in each branch.
     */
    public final int type;
    public final Object receiver;
    public final Object first;
    public final Object second;

    /**
     * General constructor: the caller supplies the branch number and the three objects in the
     * order receiver, first, second.
     */
    public ActionMapper(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.receiver = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object apply(Object obj) {
        // Copies the fields into locals once so each branch can cast the ones it needs.
        int i = this.type;
        Object second = this.second;
        Object receiver = this.receiver;
        Object first = this.first;
        switch (i) {
            case 0:
                // Branch 0: first holds the OtherUser, second is a list used only for its size,
                // and the emitted value is the list of ProfileItem.
                ValueHolder valueHolder = (ValueHolder) first;
                List list = (List) second;
                List list2 = (List) obj;
                ArrayList arrayList = new ArrayList();
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    ProfileItem profileItem = (ProfileItem) it.next();
                    // Keeps only items that have a non-empty title and at least one session, so an
                    // item titled "" or with sessionCount 0 is dropped.
                    if (!TextUtils.isEmpty(profileItem.title) && profileItem.sessionCount > 0) {
                        arrayList.add(profileItem);
                    }
                }
                OtherUser otherUser = (OtherUser) valueHolder.value;
                // The size of second becomes completedProgramCount, so a list of 3 entries gives
                // 3.
                int size = list.size();
                String userTitle = otherUser.getTitle();
                // Initials derived from the title fill emptyText.
                String initials = StringUtils.toInitials(otherUser.getTitle());
                String userImageUrl = otherUser.realmGet$imageUrl();
                String completedAt = otherUser.getCompletedAt();
                int completedLessons = otherUser.getCompletedLessons();
                int totalLessons = otherUser.getTotalLessons();
                int rank = otherUser.getRank();
                UserProfile2 userProfile2 = new UserProfile2(0);
                userProfile2.displayName = userTitle;
                userProfile2.emptyText = initials;
                userProfile2.photoUrl = userImageUrl;
                userProfile2.completedAt = completedAt;
                // Completed lessons map to actionCount and total lessons map to sessionCount.
                userProfile2.actionCount = completedLessons;
                userProfile2.sessionCount = totalLessons;
                userProfile2.completedProgramCount = size;
                userProfile2.rank = rank;
                return new UserSearchPresenter.Result(userProfile2, arrayList);
            case 1:
                // Branch 1: first is the tag, second the User, and the emission is a ValueHolder
                // whose value may be null.
                String str = (String) first;
                User user = (User) second;
                ValueHolder valueHolder2 = (ValueHolder) obj;
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) valueHolder2.value;
                String str2 = "";
                // When the holder's value is null, imageUrl stays null and title and name stay
                // empty strings.
                String realmGet$imageUrl = userSubscriptionData != null ? userSubscriptionData.realmGet$imageUrl() : null;
                String title = valueHolder2.value != null ? ((UserSubscriptionData) valueHolder2.value).getTitle() : "";
                if (valueHolder2.value != null) {
                    str2 = ((UserSubscriptionData) valueHolder2.value).getName();
                }
                // The item counts as new unless the user's tags already contain it.
                RealmList tags = user.getTags();
                boolean isNew = true;
                // With no tags the loop is skipped and isNew stays true; with tags [a, b] and tag
                // b, isNew becomes false and the loop stops at the first match.
                if (!CollectionUtils.isEmpty(tags)) {
                    Iterator iterator = tags.iterator();
                    while (iterator.hasNext()) {
                        if (str.equals((String) iterator.next())) {
                            isNew = false;
                            break;
                        }
                    }
                }
                AiTextItem aiTextItem = new AiTextItem();
                aiTextItem.tag = str;
                aiTextItem.imageUrl = realmGet$imageUrl;
                aiTextItem.title = title;
                aiTextItem.name = str2;
                aiTextItem.isNew = isNew;
                return aiTextItem;
            case 2:
                // Branch 2: chapters are streamed and collected into the container from
                // SwitchCallable by CallbackDispatcher, turned back into a Flowable, then composed
                // through ListMapper with a MultiTaskRunner holding first as a Map and second as a
                // Scheduler.
                ProgressPresenter progressPresenter = (ProgressPresenter) receiver;
                ProgressPresenter.ProgressData progressData = (ProgressPresenter.ProgressData) obj;
                return io.reactivex.Flowable.fromIterable(progressData.chapters).collect(new SwitchCallable(progressPresenter, 6, progressData), new CallbackDispatcher(progressPresenter, 21, progressData)).toFlowable().compose(new ListMapper(new MultiTaskRunner(11, progressPresenter, (Map) first, (io.reactivex.Scheduler) second)));
            case 3:
                // Branch 3 ignores the emission and builds a MultiTaskRunner task from the
                // repository's dataStore, second as a String and first as a CourseDayUpdate.
                CourseRepository courseRepository = (CourseRepository) receiver;
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(13, courseRepository.dataStore, (String) second, (CourseDayUpdate) first));
            case 4:
                CourseRepository courseRepository2 = (CourseRepository) receiver;
                // Branch 4 reads the course fragment from the Apollo response of the update
                // mutation and passes it with second and first to a ContentSyncTask on the same
                // dataStore.
                CourseFragment courseFragment = ((UpdateCourseMutation.Data) ((com.apollographql.apollo.api.Response) obj).data()).updateCourse.fragments.courseFragment;
                RealmModelMapper realmModelMapper = courseRepository2.dataStore;
                return RealmQueryHelper.fromRealmOnIo(new ContentSyncTask(realmModelMapper, (String) second, (Course2) first, courseFragment, 8));
            default:
                // Reached for every type other than 0 to 4, including the 5 set by the second
                // constructor. Each emission is switched onto a ChapterStreamMapper stream built
                // from the observed users.
                SearchDependencies searchDependencies = (SearchDependencies) receiver;
                Map map = (Map) first;
                return searchDependencies.userRepository.observeUsers(searchDependencies.scheduler).switchMap(new ChapterStreamMapper(searchDependencies, (List) second, map, (ValueHolder) obj, 22));
        }
    }

    /**
     * Fixes type to 5 so apply takes the default branch; the list goes to second and the map to
     * first, the reverse of the parameter order.
     */
    public ActionMapper(SearchDependencies searchDependencies, List list, HashMap hashMap) {
        this.type = 5;
        this.receiver = searchDependencies;
        this.second = list;
        this.first = hashMap;
    }
}
