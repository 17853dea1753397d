/*
 * For each Chapter it receives, this function records the chapter as the last one opened under the
 * company/course key. It may then queue an unlock of the next chapter, and it returns a Flowable
 * of the chapter change from the bookmark repository. The course, company, unlock key and
 * threshold are fixed at construction, and only the Chapter arrives per call.
 */
package app.feed;

import com.mivetor.app.models.queue.UnlockNextChapterTask;
import com.mivetor.app.models.realm.Chapter;

import app.forms.AccountSwitcher;
import app.course.enroll.RxFunctions;
import app.util.StringUtils;
import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Function;

public final class ChapterUnlockFunction implements Function {
    public final ExploreUseCases owner;
    public final String courseId;
    public final String companyId;
    public final String unlockKey;
    public final int unlockThreshold;

    public ChapterUnlockFunction(ExploreUseCases exploreUseCases, String str, String str2, String str3, int i) {
        this.owner = exploreUseCases;
        this.courseId = str;
        this.companyId = str2;
        this.unlockKey = str3;
        this.unlockThreshold = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Chapter chapter = (Chapter) obj;
        ExploreUseCases exploreUseCases = this.owner;
        // getClass() here only makes a null owner fail at once with a NullPointerException.
        exploreUseCases.getClass();
        String str = StringUtils.buildCourseKey(this.courseId, this.companyId);
        String chapterId = chapter.realmGet$chapterId();
        AccountSwitcher accountSwitcher = exploreUseCases.bookmarkRepository;
        // Saving the last chapter is subscribed on the spot and not chained to the returned
        // Flowable, so its result or failure reaches only the RxFunctions handlers.
        accountSwitcher.preferences.saveLastChapter(str, chapterId).subscribe(new RxFunctions(6), new RxFunctions(7));
        // unlockKey is only checked for null, and the order must exceed the threshold strictly:
        // with threshold 3, a chapter of order 4 queues UnlockNextChapterTask and order 3 does
        // not.
        if (this.unlockKey != null && chapter.getOrder() > this.unlockThreshold) {
            UnlockNextChapterTask unlockNextChapterTask = new UnlockNextChapterTask(StringUtils.buildCourseKey(this.courseId, this.companyId), chapter.getOrder());
            exploreUseCases.profileRepository.enqueueTask(unlockNextChapterTask);
        }
        // BackpressureStrategy.LATEST keeps only the newest pending item when downstream is
        // slower.
        return accountSwitcher.setChapter(chapter.realmGet$chapterId()).toFlowable(BackpressureStrategy.LATEST);
    }
}
