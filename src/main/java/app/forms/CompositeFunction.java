/*
 * Holds one of several RxJava mapping steps over repository streams, chosen by branch, with four
 * captured objects and a text value whose meaning differs per branch. Branch 0 observes a post
 * through the LocalStore repository and maps it. Branch 1 replaces a placeholder in a text with an
 * augmented reference built from an action. Branch 2 adds a formatted notes block for a chapter to
 * a shared map. Branch 3 queries action study data and reshapes each list. Branch 4 follows an
 * unread-flag stream into feed items. Each constructor fixes which slot holds which object, and
 * apply casts them back by the same branch.
 */
package app.forms;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;

import app.config.ActionStudyQuerySpec;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;
import app.dispatch.LambdaDispatcher;
import app.dispatch.ObservableUtils;
import app.feed.FeedItemFactory;
import content.NotesBlock;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import app.util.StringUtils;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Scheduler;

import io.reactivex.functions.Function;

public final class CompositeFunction implements Function {
    public final /* synthetic */ int branch;
    /**
     * Generic slots whose contents depend on the branch. For branch 2, second holds the
     * StringBuilder and third the map; for branch 4, third holds a Double.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object fourth;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ String text;


    /**
     * General constructor for branches whose slots line up with its parameter order, such as 0 and
     * 3, where second is a Scheduler.
     */
    public /* synthetic */ CompositeFunction(Object obj, String str, Scheduler scheduler, String str2, Object obj2, int i) {
        branch = i;
        first = obj;
        text = str;
        second = scheduler;
        third = str2;
        fourth = obj2;
    }

    public final Object apply(Object obj) {
        String str = text;
        int i = branch;
        Object obj2 = fourth;
        Object obj3 = third;
        Object obj4 = second;
        Object obj5 = first;
        boolean z = true;
        switch (i) {
            case 0:
                return ((LocalStore) obj5).repository.observePost((Scheduler) obj4, str).map(new LambdaDispatcher(6, (String) obj3, (String) obj2, (String) obj));
            case 1:
                Map map = (Map) obj5;
                ValueHolder valueHolder = (ValueHolder) obj2;
                // The key array must have at least four entries, because indexes 2 and 3 are read.
                String[] strArr = (String[]) obj4;
                String str2 = (String) obj3;
                ValueHolder valueHolder2 = (ValueHolder) obj;
                Object obj6 = valueHolder2.value;
                String actionTitle;
                if (obj6 != null) {
                    actionTitle = StringUtils.formatTitle(((Action) obj6).getTitle());
                } else {
                    // With no action, the title comes from the map entry under NO_ACTION, and the
                    // trailing flag becomes false.
                    actionTitle = (String) map.get(LocalStore.ReferenceKey.NO_ACTION);
                }
                String f = StringUtils.firstPart((String) valueHolder.value);
                String g = StringUtils.secondPart((String) valueHolder.value);
                // The reference reads {{augmented:reference:first:second:key2:key3:title: followed
                // by whatever appendFlag adds for the has-action flag and the closing braces.
                StringBuilder sb = new StringBuilder("{{augmented:reference:");
                sb.append(f);
                sb.append(":");
                sb.append(g);
                sb.append(":");
                sb.append(strArr[2]);
                sb.append(":");
                sb.append(strArr[3]);
                sb.append(":");
                sb.append(actionTitle);
                sb.append(":");
                if (valueHolder2.value == null) {
                    z = false;
                }
                String reference = ObservableUtils.appendFlag(sb, z, "}}");
                // Braces in the placeholder are escaped because replaceAll reads its first
                // argument as a regex. The reference is used as a replacement string, so it is
                // quoted to keep any $ or backslash in it literal.
                return str2.replaceAll(str.replaceAll("\\{", "\\\\{").replaceAll("\\}", "\\\\}"), Matcher.quoteReplacement(reference));
            case 2:
                NotesRenderer notesRenderer = (NotesRenderer) obj5;
                Map map2 = (Map) obj3;
                Integer num = (Integer) obj2;
                StringBuilder sb2 = (StringBuilder) obj4;
                ValueHolder valueHolder3 = (ValueHolder) obj;
                Pattern pattern = NotesRenderer.PLACEHOLDER_PATTERN;
                // getClass() throws NullPointerException if the renderer is null, before any work
                // is done.
                notesRenderer.getClass();
                Object[] objArr = new Object[2];
                Object chapter = valueHolder3.value;
                // A missing chapter formats as order 0 with an empty title.
                int i2 = 0;
                if (chapter != null) {
                    i2 = ((Chapter) chapter).getOrder();
                }
                objArr[0] = Integer.valueOf(i2);
                Object obj7 = valueHolder3.value;
                String chapterTitle = "";
                if (obj7 != null) {
                    chapterTitle = ((Chapter) obj7).getTitle();
                }
                objArr[1] = chapterTitle;
                String string = notesRenderer.context.getString(R.string.notes_text_format, objArr);
                String o = StringUtils.formatNotes(sb2.toString());
                // Writes into the shared map and returns that same map, so an existing block under
                // the same index is replaced.
                map2.put(num, new NotesBlock(string, str, o));
                return map2;
            case 3:
                RewardRepository rewardRepository = (RewardRepository) obj5;
                Scheduler scheduler = (Scheduler) obj4;
                String str3 = (String) obj3;
                Map map3 = (Map) obj2;
                ValueHolder valueHolder4 = (ValueHolder) obj;
                rewardRepository.getClass();
                String g2 = StringUtils.secondPart((String) valueHolder4.value);
                RealmRepository realmRepository = rewardRepository.dataStore;
                realmRepository.getClass();
                // Queries with secondPart of the emitted id and the text. Each list result is then
                // reshaped by ChatSyncTransaction, which captures the same holder, scheduler and
                // map.
                return RealmQueryHelper.observeQuery(new ActionStudyQuerySpec(realmRepository, g2, str, 1), realmRepository.goodiebagCache, "", null, null, scheduler).compose(new ListMapper(new ChatSyncTransaction(rewardRepository, valueHolder4, scheduler, str3, str, map3)));
            default:
                FeedItemFactory feedItemFactory = (FeedItemFactory) obj5;
                Scheduler scheduler2 = (Scheduler) obj4;
                Double d = (Double) obj3;
                Map map4 = (Map) obj2;
                ValueHolder valueHolder5 = (ValueHolder) obj;
                feedItemFactory.getClass();
                String part1 = StringUtils.firstPart((String) valueHolder5.value);
                String str4 = (String) valueHolder5.value;
                String part2 = StringUtils.secondPart(str4);
                // hasUnread's stream is converted with LATEST backpressure, so a slow consumer
                // sees only the newest flag. Each flag is flat-mapped into feed items by
                // SourceFlatMapper branch 2.
                return feedItemFactory.hasUnread(str4).toFlowable(io.reactivex.BackpressureStrategy.LATEST).flatMap(new SourceFlatMapper(feedItemFactory, scheduler2, part1, part2, str, d, map4, valueHolder5));
        }
    }

    /**
     * Branch 1 constructor: the placeholder text, a title map, the id holder, the key array and
     * the text to search.
     */
    public /* synthetic */ CompositeFunction(String str, Map map, ValueHolder valueHolder, String[] strArr, String str2) {
        branch = 1;
        text = str;
        first = map;
        fourth = valueHolder;
        second = strArr;
        third = str2;
    }

    /**
     * Branch 4 constructor; the Double goes into third and the map into fourth.
     */
    public /* synthetic */ CompositeFunction(FeedItemFactory feedItemFactory, Scheduler scheduler, String str, Double d, Map map) {
        branch = 4;
        first = feedItemFactory;
        second = scheduler;
        text = str;
        third = d;
        fourth = map;
    }

    /**
     * Branch 2 constructor. The StringBuilder sits in second, a slot the general constructor fills
     * with a Scheduler.
     */
    public CompositeFunction(NotesRenderer notesRenderer, Map map, Integer num, String str, StringBuilder sb) {
        branch = 2;
        first = notesRenderer;
        third = map;
        fourth = num;
        text = str;
        second = sb;
    }
}
