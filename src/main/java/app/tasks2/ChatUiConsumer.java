/*
 * Applies one of ten small UI or data actions to each element it receives, chosen by kind. The
 * constructor's target supplies what that action needs: a presenter, a list, properties, a Realm,
 * a message string or a filter. Each call handles one element, so it works with forEach over chat
 * items, grouped map entries, classes or fragments. The target's type and the element's type must
 * match the kind, or the casts fail.
 */
package app.tasks2;

import android.util.Pair;

import androidx.fragment.app.Fragment;

import chatlist.ChatListItem;
import chatlist.ChatMessage2;

import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.presentation.main.ProgramOptionsPresenter;
import com.mivetor.app.presentation.main.ProgramSearchPresenter;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.main.ProgramDetailsView;
import com.segment.analytics.Properties;
import com.segment.analytics.Properties;

import content.Block;

import app.course.edit.EditCoursePresenter2;

import io.realm.Realm;

import java.util.function.Consumer;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.reactive.ValueHolder;

import app.model.LessonRow;
import app.model.ShareRow;

import app.view.rows.TextRow;

import app.mentions.SessionPresenter;

import app.model2.Triple;

public final class ChatUiConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ChatUiConsumer(int i8, Object obj) {
        this.kind = i8;
        this.target = obj;
    }

    /**
     * Every kind uses the default andThen, so kind has no effect here.
     */
    @Override // j$.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                TaskListPresenter taskListPresenter = (TaskListPresenter) obj2;
                ChatListItem chatListItem = (ChatListItem) obj;
                taskListPresenter.getClass();
                ChatMessage2 chatMessage2 = (ChatMessage2) chatListItem;
                // Only a message whose id equals the presenter's current filter is highlighted,
                // and every other message has its highlight cleared. Running this over all items
                // therefore leaves only matching ids highlighted.
                chatMessage2.highlighted = chatMessage2.id.equals(taskListPresenter.currentFilter);
                return;
            // Appends a header row holding the entry's key, then the entry's values in natural
            // sort order, so the target list is built as grouped sections. The values must be
            // mutually Comparable.
            case 1:
                ((List) obj2).add(new TextRow((String) ((Map.Entry) obj).getKey()));
                ((List) obj2).addAll((Collection) ((List) ((Map.Entry) obj).getValue()).stream().sorted().collect(Collectors.toList()));
                return;
            case 2:
                EditCoursePresenter2 editCoursePresenter2 = (EditCoursePresenter2) obj2;
                Triple triple = (Triple) obj;
                editCoursePresenter2.view.showUpsellDialog(triple.first, triple.second, triple.third);
                return;
            case 3:
                ProgramOptionsPresenter programOptionsPresenter = (ProgramOptionsPresenter) obj2;
                LessonRow lessonRow = (LessonRow) obj;
                programOptionsPresenter.getClass();
                // Pushes the chosen lesson's id and name, as a Pair inside a ValueHolder, onto the
                // presenter's filter subject.
                programOptionsPresenter.filterSubject.onNext(new ValueHolder(new Pair(lessonRow.lesson.lessonId, lessonRow.lesson.name)));
                return;
            case 4:
                ProgramSearchPresenter programSearchPresenter = (ProgramSearchPresenter) obj2;
                ShareRow shareRow = (ShareRow) obj;
                programSearchPresenter.getClass();
                // Emits the row's subscription id on the presenter's selection subject.
                programSearchPresenter.selectionSubject.onNext(new ValueHolder(shareRow.metadata.getSubscriptionId()));
                return;
            case 5:
                SessionPresenter sessionPresenter = (SessionPresenter) obj2;
                Block block = (Block) obj;
                // Shows the chapter saved in pendingSelection and then clears it. The received
                // block is not read, and pendingSelection must be set before this runs.
                sessionPresenter.view.showChapter(sessionPresenter.pendingSelection.label, sessionPresenter.pendingSelection.selected);
                sessionPresenter.pendingSelection = null;
                return;
            case 6:
                Properties properties = (Properties) obj2;
                // Copies one map entry, key and value, into the target properties.
                properties.put((String) ((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
                return;
            case 7:
                Realm realm = (Realm) obj2;
                Class cls = (Class) obj;
                // checkIfValid runs first, so a closed Realm, or one used from the wrong thread,
                // throws before the per-class call is made.
                realm.checkIfValid();
                realm.t.e(cls).e();
                return;
            case 8:
                // The target string is shown as an error on the fragment, which is cast to
                // ProgramDetailsView.
                String str = (String) obj2;
                Fragment fragment = (Fragment) obj;
                int i8 = DrawerActivity.DEFAULT_ZERO;
                ((ProgramDetailsView) fragment).showErrorMessage(str);
                return;
            default:
                ProgramFilter programFilter = (ProgramFilter) obj2;
                ProgramFilter programFilter2 = (ProgramFilter) obj;
                // Selection is by identity: a filter is selected only if it is the same instance
                // as the target. Running this over a list leaves only that instance selected.
                programFilter2.isSelected = (programFilter == programFilter2 ? 1 : 0) != 0;
                return;
        }
    }
}
