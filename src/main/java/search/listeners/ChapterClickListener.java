/*
 * Click handler for a chapter row in search results that opens the chapter through the search
 * fragment. The mode fixed at construction selects a branch, but both branches run the same steps.
 * Each reads the chapter from the holder at click time, derives locked and archived flags, and
 * passes them with the chapter's ids and title to openSearchResult. Nothing happens when the host
 * or chapter is null.
 */
package search.listeners;

import android.view.View;

import com.mivetor.app.view.search.SearchCallbacks;
import com.mivetor.app.view.search.SearchContentFragment;
import com.mivetor.app.view.search.viewholders.ChapterViewHolder;
import content.items.ChapterItem2;

public final class ChapterClickListener implements View.OnClickListener {

    public final int mode;
    public final ChapterViewHolder holder;
    public final SearchCallbacks host;

    /**
     * A non-null host must be a SearchContentFragment, since the click casts it to that type.
     */
    public ChapterClickListener(ChapterViewHolder holder, SearchCallbacks host, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                if (host != null) {
                    // Read on each click, so the listener follows whatever chapter the holder is
                    // bound to at that moment.
                    ChapterItem2 chapter = holder.chapter;
                    if (chapter != null) {
                        String chapterId = chapter.chapterId;
                        String companyId = chapter.companyId;
                        String title = chapter.title;
                        // A chapter of a course the user is not subscribed to opens locked; an
                        // inactive one counts as archived.
                        boolean locked = !chapter.subscribed;
                        // For example, a subscribed but inactive chapter gives locked false and
                        // archived true.
                        boolean archived = !chapter.active;
                        // openSearchResult takes the company id before the course id, the reverse
                        // of the order these locals are read, so keep the argument positions when
                        // editing the call.
                        String courseId = chapter.courseId;

                        ((SearchContentFragment) host).openSearchResult(
                                1, companyId, courseId, chapterId, null, title, locked, false, archived, null
                        );
                    }
                } else {
                    int viewType = ChapterViewHolder.VIEW_TYPE;
                    holder.getClass();
                }
                return;
            default:
                if (host != null) {
                    // Repeats mode 0 step for step, so a change to the arguments in one branch
                    // must be copied to the other to keep the modes alike.
                    ChapterItem2 chapter = holder.chapter;
                    if (chapter != null) {
                        String chapterId = chapter.chapterId;
                        String companyId = chapter.companyId;
                        String title = chapter.title;
                        // A chapter of a course the user is not subscribed to opens locked; an
                        // inactive one counts as archived.
                        boolean locked = !chapter.subscribed;
                        boolean archived = !chapter.active;
                        String courseId = chapter.courseId;

                        ((SearchContentFragment) host).openSearchResult(
                                1, companyId, courseId, chapterId, null, title, locked, false, archived, null
                        );
                    }
                } else {
                    int viewType = ChapterViewHolder.VIEW_TYPE;
                    holder.getClass();
                }
                return;
        }
    }
}
