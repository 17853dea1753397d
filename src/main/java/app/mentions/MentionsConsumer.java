/*
 * One class is both the RxJava Consumer and the Function for MentionsPresenter, with its behaviour
 * chosen by the action code given at construction. As a Consumer, code 0 takes a loaded map of
 * blocks, code 1 reports an error and any other code stores the current query. As a Function, code
 * 0 turns a query into the repository's stream, and any other code splits the query text around
 * placeholder matches and passes the pieces to NotesRenderer.resolveNotes.
 */
package app.mentions;

import android.text.TextUtils;

import app.forms.NotesRenderer;

import app.view.dialog.ThemedDialog;

import content.HeadingBlock;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import events2.Logger2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;

import app.reactive.ValueHolder;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

public final class MentionsConsumer implements Consumer, Function {
    public final int action;
    public final MentionsPresenter owner;

    public MentionsConsumer(MentionsPresenter mentionsPresenter, int action) {
        this.action = action;
        this.owner = mentionsPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        int action = this.action;
        MentionsPresenter mentionsPresenter = this.owner;
        switch (action) {
            case 0:
                Map map = (Map) obj;
                mentionsPresenter.getClass();
                Collection values = map.values();
                // Keeps the markup of each block as loaded (the shown blocks are edited in place), so that
                // NotesActivity.onDestroy can tell an edited note from the loaded one.
                ArrayList loaded = new ArrayList();
                // One copy is made per value, in the map's iteration order (ascending key for a
                // TreeMap); the view receives the original blocks, not these copies.
                for (Object block : values) {
                    HeadingBlock copy = new HeadingBlock();
                    copy.text = ((content.EditableBlock) block).toMarkup();
                    loaded.add(copy);
                }
                mentionsPresenter.mentionUsers = loaded;
                mentionsPresenter.mentionsView.showSuggestions(new ArrayList<>(values));
                return;
            case 1:
                Throwable th = (Throwable) obj;
                if (mentionsPresenter.mentionsView == null) {
                    return;
                }
                // The error is logged and then shown, but only while a view is attached.
                Logger2.c(String.format("Error happened %s", th.getMessage()));
                mentionsPresenter.mentionsView.showException(th, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                return;
            default:
                // Any other code records the holder's value, which may be null, as the current
                // query.
                ValueHolder valueHolder = (ValueHolder) obj;
                mentionsPresenter.getClass();
                mentionsPresenter.currentQuery = (String) valueHolder.value;
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        int action = this.action;
        MentionsPresenter mentionsPresenter = this.owner;
        switch (action) {
            case 0:
                // The query text and the presenter's scheduler go to observeMcStats, and that
                // stream is returned unchanged.
                ValueHolder valueHolder = (ValueHolder) obj;
                mentionsPresenter.getClass();
                String str = (String) valueHolder.value;
                Scheduler scheduler = mentionsPresenter.scheduler;
                return mentionsPresenter.mentionsRepository.observeMcStats(scheduler, str);
            default:
                ValueHolder valueHolder2 = (ValueHolder) obj;
                mentionsPresenter.getClass();
                String str2 = (String) valueHolder2.value;
                HashMap requestParams = mentionsPresenter.mentionsView.getRequestParams();
                Scheduler scheduler2 = mentionsPresenter.scheduler;
                NotesRenderer notesRenderer = mentionsPresenter.mentionParser;
                notesRenderer.getClass();
                // An empty or null query gives a one-entry map in which key 0 holds a block with
                // empty text.
                if (TextUtils.isEmpty(str2)) {
                    TreeMap treeMap = new TreeMap();
                    HeadingBlock headingBlock = new HeadingBlock();
                    headingBlock.text = "";
                    treeMap.put(0, headingBlock);
                    return Flowable.just(treeMap);
                }
                // treeMap2 goes to resolveNotes still empty; the split pieces travel in hashMap.
                TreeMap treeMap2 = new TreeMap();
                Matcher matcher = NotesRenderer.PLACEHOLDER_PATTERN.matcher(str2);
                HashMap hashMap = new HashMap();
                // i is the next piece index and i2 the end of the previous match. For each match,
                // the text before it goes under an even key and the match under the next odd key.
                int i = 0;
                int i2 = 0;
                while (matcher.find()) {
                    String group = matcher.group();
                    int start = matcher.start();
                    int i3 = i + 1;
                    hashMap.put(Integer.valueOf(i), str2.substring(i2, start));
                    i += 2;
                    hashMap.put(Integer.valueOf(i3), group);
                    i2 = matcher.end();
                }
                // The tail after the last match takes the last even key. For example, a text aMb
                // with one match M gives 0→a, 1→M, 2→b; with no match, the whole text sits under
                // 0.
                hashMap.put(Integer.valueOf(i), str2.substring(i2));
                return notesRenderer.resolveNotes(Flowable.just(treeMap2), new TreeMap(), hashMap, requestParams, scheduler2);
        }
    }
}
