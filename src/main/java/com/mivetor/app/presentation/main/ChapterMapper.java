/*
 * Turns a Realm query result of chapters into a list of SessionItem rows, one per chapter in
 * result order, for use as an RxJava Function. The constructor fixes the presenter and three
 * access flags. apply reads the presenter's selectedGroupId each time it runs, so each emission is
 * stamped with the group selected when it arrives.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.models.realm.Chapter;

import io.realm.RealmResults;

import app.model.SessionItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChapterMapper implements io.reactivex.functions.Function {

    public final LeftPanelPresenter presenter;

    public final boolean isPurchased;

    public final boolean isPreview;

    public final boolean isEnrolled;

    public ChapterMapper(LeftPanelPresenter presenter, boolean isPurchased, boolean isPreview, boolean isEnrolled) {
        this.presenter = presenter;
        this.isPurchased = isPurchased;
        this.isPreview = isPreview;
        this.isEnrolled = isEnrolled;
    }

    @Override
    public final Object apply(Object chapters) {
        RealmResults chapterResults = (RealmResults) chapters;
        LeftPanelPresenter presenter = this.presenter;
        ArrayList items = new ArrayList<>();
        Iterator iterator = chapterResults.iterator();
        while (iterator.hasNext()) {
            // The number comes from indexOf, the chapter's position in the result, so the third
            // chapter gets 3.
            Chapter chapter = (Chapter) iterator.next();
            // Chapters are numbered starting at 1
            int number = chapterResults.indexOf(chapter) + 1;
            SessionItem item = new SessionItem(
                    presenter.selectedGroupId,
                    chapter.getTitle(),
                    chapter.realmGet$chapterId(),
                    number,
                    chapter.realmGet$imageUrl(),
                    chapter.getActionsCount(),
                    isPurchased || isPreview || isEnrolled);
            items.add(item);
        }
        return items;
    }
}
