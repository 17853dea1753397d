/*
 * Combines the latest action, user study, chapter and subscription-data holders into an
 * ActionBlock for one action-notes placeholder. The block is stored in the shared values map under
 * the placeholder's index, count. The same map is then returned so that NoteResolver mode 0 can
 * look it up by that index. NotesLookupFunction creates one of these per emitted subscription
 * name.
 */
package app.forms;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;

import java.util.Map;

import app.reactive.ValueHolder;
import app.util.StringUtils;

import content.ActionBlock;

import io.reactivex.functions.Function4;

public final class NoteEntryCombiner implements Function4 {
    /**
     * Holder emitted by AccountSwitcher.getSubscriptionNames; its string becomes the block's slug
     * and title.
     */
    public final ValueHolder chapter;

    /**
     * Shared by all placeholders of one render and changed in place; each placeholder writes only
     * its own key.
     */
    public final Map values;

    public final Integer count;

    public final String label;

    public final String chapterKey;

    public final StringBuilder builder;

    public final String text;

    public final NotesRenderer parser;

    public NoteEntryCombiner(
            NotesRenderer renderer,
            Map values,
            Integer count,
            ValueHolder chapter,
            String label,
            String chapterKey,
            StringBuilder builder,
            String text
    ) {
        this.parser = renderer;
        this.values = values;
        this.count = count;
        this.chapter = chapter;
        this.label = label;
        this.chapterKey = chapterKey;
        this.builder = builder;
        this.text = text;
    }

    @Override
    public final Object apply(
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4
    ) {
        NotesRenderer parser = this.parser;
        Map values = this.values;
        Integer count = this.count;
        ValueHolder chapter = this.chapter;
        String label = this.label;
        String chapterKey = this.chapterKey;
        StringBuilder builder = this.builder;
        String text = this.text;
        ValueHolder actionHolder = (ValueHolder)obj;
        ValueHolder userStudyHolder = (ValueHolder)obj2;
        ValueHolder chapterHolder = (ValueHolder)obj3;
        ValueHolder subscriptionDataHolder = (ValueHolder)obj4;

        // A missing action or chapter leaves these defaults ("" and 0), so the notes heading
        // format still gets values.
        Object value = actionHolder.value;
        String actionTitle = "";

        if (value != null) {
            actionTitle = ((Action)value).getTitle();
        }

        value = actionHolder.value;
        String actionContentType = "";

        if (value != null) {
            actionContentType = ((Action)value).getContentType();
        }

        String chapterTitle = "";

        value = chapterHolder.value;
        if (value != null) {
            chapterTitle = ((Chapter)value).getTitle();
        }

        int chapterOrder = 0;

        value = chapterHolder.value;
        if (value != null) {
            chapterOrder = ((Chapter)value).getOrder();
        }

        // With no action nothing is written, but the map is still returned; NoteResolver then
        // finds no ActionBlock at this index and passes its map through.
        if (actionHolder.value != null) {
            String chapterTitleInput = (String)chapter.value;
            String chapterSlug = StringUtils.toSlug(chapterTitleInput);
            String chapterTitleText = StringUtils.toTitle((String)chapter.value);

            String userId = parser.appRepository.getUserId();

            // The reminder flag is true only when a reminder exists and lies in the future; for
            // example, a reminder at now+60000 ms gives true and one a second ago gives false. The
            // time argument is 0 when there is none. Assessments are hidden only when they are
            // completed (on the server or locally), hiding after completion is on, and the content
            // type is "assessment". The subscription-data holder is cast without a null check.
            ActionBlock block = new ActionBlock(
                    chapterSlug,
                    chapterTitleText,
                    label,
                    chapterKey,
                    userId,
                    actionTitle,
                    ((Action)actionHolder.value).getUserAction(),
                    userStudyHolder.value != null
                            && ((UserStudy)userStudyHolder.value).getReminder() != null
                            && System.currentTimeMillis()
                            < ((UserStudy)userStudyHolder.value).getReminder().getTime(),
                    ((Action)actionHolder.value).getContentUrl(),
                    ((Action)actionHolder.value).getContentUrlOrg(),
                    ((Action)actionHolder.value).isContentUrlOrgEnabled(),
                    (((UserSubscriptionData)subscriptionDataHolder.value).isAssessmentsCompleted()
                            || ((UserSubscriptionData)subscriptionDataHolder.value).isAssessmentsCompletedLocally())
                            && ((UserSubscriptionData)subscriptionDataHolder.value).isHideAssessmentsAfterCompleted()
                            && "assessment".equals(actionContentType),
                    userStudyHolder.value != null
                            && ((UserStudy)userStudyHolder.value).getReminder() != null
                            ? ((UserStudy)userStudyHolder.value).getReminder().getTime()
                            : 0L,
                    ((Action)actionHolder.value).getAudioUrl(),
                    ((Action)actionHolder.value).isSingleChoice(),
                    ((Action)actionHolder.value).getContentUrl720p(),
                    ((Action)actionHolder.value).getTitle(),
                    parser.context.getString(R.string.notes_text_format, chapterOrder, chapterTitle),
                    StringUtils.normalize(builder.toString()),
                    text,
                    ((Action)actionHolder.value).getContentType()
            );

            // Keyed by the placeholder index, so a later emission replaces the earlier block for
            // the same placeholder instead of adding one.
            values.put(count, block);
        }

        return values;
    }
}
