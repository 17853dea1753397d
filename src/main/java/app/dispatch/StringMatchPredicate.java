/*
 * Filters items against a string fixed at construction, and the kind selects which field is
 * compared and how. Comparisons are exact or negated equality, case-insensitive containment, or
 * equality combined with a flag or a non-null field. Several kinds compare after building a
 * subscription id or by matching a course id. and, negate and or defer to the interface defaults.
 */
package app.dispatch;

import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.main.InviteParticipantsAdminFragment;
import com.mivetor.app.view.main.ProgramShareMetadata;
import com.mivetor.app.view.ellazo.curators.program.CuratorEmailItem;

import chatlist.ChatListItem;
import chatlist.ChatMessage2;
import models.MemberSuggestion;
import app.feed.CourseListMapper;
import app.fragments.CompanyFragment;
import app.fragments.UserSubscription;
import app.mapper.ProgramListStore;
import app.model.NoteRow;
import app.model.ProgramRow;
import app.model.Row;
import app.model.SummaryRow;
import app.model2.Identifiable;
import app.model2.Triple;
import app.util.StringUtils;

import java.util.function.Predicate;

public final class StringMatchPredicate implements Predicate {
    public final int kind;
    public final String text;

    public StringMatchPredicate(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
                // Keeps strings that differ from text, and kind 25 uses the same test. A null item
                // throws NullPointerException.
                return !((String) obj).equals(this.text);
            case 2:
            case 10:
                return ((Chapter) obj).realmGet$chapterId().equals(this.text);
            case 3:
                // Both sides are lowercased, so subtitle "Team Lead" matches text "LEAD".
                return ((CuratorEmailItem) obj).getSubtitle().toLowerCase().contains(this.text.toLowerCase());
            case 4:
                return !((ProgramListStore.Item) obj).name.equals(this.text);
            case 5:
                return ((Identifiable) obj).id.equals(this.text);
            case 6:
            case 7:
            case 8:
            case 9:
                // Calling equals on text lets a null item fail without throwing.
                return this.text.equals((String) obj);
            case 11:
                // Compares the enum constant's name while ignoring case, so text "abc" matches a
                // constant named ABC.
                return ((CourseListMapper.HomeCategoryType) obj).name().equalsIgnoreCase(this.text);
            case 12:
                // The direction is reversed here: the item passes when its mention occurs inside
                // text.
                return this.text.contains(((MemberSuggestion) obj).mention);
            case 13:
                ChatListItem chatListItem = (ChatListItem) obj;
                return (chatListItem instanceof ChatMessage2) && ((ChatMessage2) chatListItem).text.equals(this.text);
            case 14:
                return ((ChatMember) obj).realmGet$userId().equals(this.text);
            case 15:
            case 17:
                UserSubscription userSubscription = (UserSubscription) obj;
                // Rebuilds the subscription id from the company and course ids and compares it
                // with text; kind 17 is identical.
                return StringUtils.subscriptionId(userSubscription.companyId, userSubscription.courseId).equals(this.text);
            case 16:
                return ((Triple) obj).first.equals(this.text);
            case 18:
                CompanyFragment.SubsDistributionParam subsDistributionParam = (CompanyFragment.SubsDistributionParam) obj;
                // Kinds 18 to 23 each require the course id to equal text plus one more condition.
                // Kinds 18 to 20 need a boolean flag, and kinds 21 to 23 need a non-null deadline
                // or due date.
                return subsDistributionParam.manualReviewsSkipEndorsment && this.text.equals(subsDistributionParam.courseId);
            case 19:
                CompanyFragment.SubsDistributionParam subsDistributionParam2 = (CompanyFragment.SubsDistributionParam) obj;
                return subsDistributionParam2.showHintsAfterAssessmentsCompleted && this.text.equals(subsDistributionParam2.courseId);
            case 20:
                CompanyFragment.SubsDistributionParam subsDistributionParam3 = (CompanyFragment.SubsDistributionParam) obj;
                return subsDistributionParam3.hideAssessmentsAfterCompleted && this.text.equals(subsDistributionParam3.courseId);
            case 21:
                CompanyFragment.SubsDistributionParam subsDistributionParam4 = (CompanyFragment.SubsDistributionParam) obj;
                return subsDistributionParam4.absoluteDeadline != null && this.text.equals(subsDistributionParam4.courseId);
            case 22:
                CompanyFragment.SubsDistributionParam subsDistributionParam5 = (CompanyFragment.SubsDistributionParam) obj;
                return subsDistributionParam5.relativeDeadline != null && this.text.equals(subsDistributionParam5.courseId);
            case 23:
                CompanyFragment.SubsDistributionParam subsDistributionParam6 = (CompanyFragment.SubsDistributionParam) obj;
                return subsDistributionParam6.dueDate != null && this.text.equals(subsDistributionParam6.courseId);
            case 24:
                return !((UserSubscriptionData) obj).getSubscriptionId().equals(this.text);
            case 25:
                return !((String) obj).equals(this.text);
            case 26:
                Row row = (Row) obj;
                // Every note row passes regardless of text, while program rows need a subtitle
                // containing text. Only the subtitle is lowercased, so text must already be in
                // lower case to match; "intro" matches "Intro Math" but "Intro" does not.
                return (row instanceof NoteRow) || ((row instanceof ProgramRow) && ((ProgramRow) row).subtitle.toLowerCase().contains(this.text));
            case 27:
                Row row2 = (Row) obj;
                // Applies the same lowercase rule as kind 26 to a summary row's display name;
                // other rows fail.
                return (row2 instanceof SummaryRow) && ((SummaryRow) row2).getDisplayName().toLowerCase().contains(this.text);
        }
        int i = InviteParticipantsAdminFragment.ZERO;
        // Kinds outside 0 to 27 fall through to compare a ProgramShareMetadata subscription id
        // with text.
        return ((ProgramShareMetadata) obj).getSubscriptionId().equals(this.text);
    }
}
