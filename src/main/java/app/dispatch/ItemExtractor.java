/*
 * Holds many small value extractors behind one java.util.function.Function, and the kind chosen at
 * construction selects the branch that apply runs. Branches read a field from a realm model or
 * query result, build a view row, turn a list or set into a stream, or combine ids. Some branches
 * nest further ItemExtractor and ItemPredicate instances. andThen and compose defer to the
 * interface defaults.
 */
package app.dispatch;

import android.text.TextUtils;
import android.util.Pair;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.CourseCategory;
import com.mivetor.app.models.realm.LastSearchExploreData;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.realm.UserPurchase;
import com.mivetor.app.models.realm.UserSubscriptionData;

import app.feed.CourseListMapper;
import app.graphql2.BundleIdAndFreeTrialAllowedQuery;
import app.model.ArchivedProgramRow;
import app.model.NoteRow;
import app.model.Row;
import app.util.StringUtils;
import app.view.rows2.LinkRow;
import app.view.rows2.TitleRow;

import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ItemExtractor implements Function {
    public final int kind;

    public ItemExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((UserSubscriptionData) obj).getSubscriptionId();
            case 1:
                // Takes the first chapter action whose content type is "certificate" and turns it
                // into a (chapterId, actionId) Pair. Optional.get throws NoSuchElementException
                // when the chapter has no such action, so only chapters that have one may be
                // passed.
                return (Pair) (((Chapter) obj).getActions()).stream().filter(new ItemPredicate(3)).findFirst().map(new ItemExtractor(2)).get();
            case 2:
                return new Pair(((Action) obj).realmGet$chapterId(), ((Action) obj).realmGet$actionId());
            case 3:
                return ((List) obj).stream();
            case 4:
            case 5:
                return ((UserPurchase) obj).getBundleId();
            case 6:
                // Collects category ids into a Set, so a bundle listing the same category twice
                // yields one id.
                return (Set) (((BundleIdAndFreeTrialAllowedQuery.Bundle) obj).categories).stream().map(new ItemExtractor(8)).collect(Collectors.toSet());
            case 7:
                return ((Set) obj).stream();
            case 8:
                return ((BundleIdAndFreeTrialAllowedQuery.Category) obj).id;
            case 9:
                return new TitleRow(((LastSearchExploreData) obj).getSearchTerm());
            case 10:
                CourseCategory courseCategory = (CourseCategory) obj;
                return new LinkRow(courseCategory.realmGet$id(), courseCategory.getTitle(), courseCategory.realmGet$imageUrl());
            case 11:
                return ((ArchivedProgramRow) obj).programId;
            case 12:
            case 14:
            case 15:
                return ((UserOrganization) obj).getName();
            case 13:
                return (Stream) obj;
            case 16:
                return ((UserSubscriptionData) obj).realmGet$companyId();
            case 17:
            case 26:
                // Flattens an entry into one list with the key row first and the value's rows
                // after it, e.g. key H with value [a, b] gives [H, a, b].
                Map.Entry entry = (Map.Entry) obj;
                ArrayList arrayList = new ArrayList();
                arrayList.add((Row) entry.getKey());
                arrayList.addAll((Collection) entry.getValue());
                return arrayList;
            case 18:
            case 20:
            case 27:
                return ((List) obj).stream();
            case 19:
            case 22:
            case 23:
                return ((UserSubscriptionData) obj).realmGet$courseId();
            case 21:
                // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
                // subscription's name.
                return TextUtils.isEmpty(((UserSubscriptionData) obj).getGroupName()) ? ((UserSubscriptionData) obj).getName() : ((UserSubscriptionData) obj).getGroupName();
            case 24:
                return ((CourseListMapper.CourseKey) obj).courseId;
            case 25:
                return StringUtils.joinIds(((UserSubscriptionData) obj).getOrganizationId(), ((UserSubscriptionData) obj).realmGet$courseId());
            case 28:
                return ((NoteRow) obj).text;
            // Any kind above 28, including negative ones, reads the note text just like kind 28.
            default:
                return ((NoteRow) obj).text;
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
