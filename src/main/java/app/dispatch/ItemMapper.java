/*
 * Maps a single item using a string fixed at construction, and the kind picks one of three
 * conversions. Kind 0 finds a subscription id other than that string, kind 1 rewrites a mention
 * into a user token, and any other kind builds a HomeCompanyCategory whose compound id joins that
 * string with the category id.
 */
package app.dispatch;

import com.mivetor.app.models.realm.HomeCompanyCategory;
import com.mivetor.app.models.realm.HomeCourseCategory;

import models.MemberSuggestion;
import app.fragments.HomeScreenFragment;
import app.util.StringUtils;

import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.List;

public final class ItemMapper implements Function {
    public final int kind;
    public final String text;

    public ItemMapper(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i == 0) {
            // Returns an Optional holding the first subscription id not equal to text; it is empty
            // when every id matches text or the category has no subscriptions.
            return (((HomeCourseCategory) obj).getSubscriptions()).stream().map(new ItemExtractor(0)).filter(new StringMatchPredicate(this.text, 1)).findFirst();
        } else if (i == 1) {
            MemberSuggestion memberSuggestion = (MemberSuggestion) obj;
            String str = this.text;
            // The first mention.length() characters of text are dropped and replaced by the token.
            // For example, mention "@ann" and text "@ann hi" give rest " hi" and
            // "{{user:<userId>:<encoded ann>}} hi", because substring(1) removes the mention's
            // first character. A text shorter than the mention throws
            // StringIndexOutOfBoundsException.
            String rest = str.substring(memberSuggestion.mention.length());
            return String.format("{{user:%s:%s}}%s", memberSuggestion.userId, StringUtils.encode(memberSuggestion.mention.substring(1)), rest);
        } else {
            String[] strArr = new String[2];
            strArr[0] = this.text;
            HomeScreenFragment.CompanyCategory companyCategory = (HomeScreenFragment.CompanyCategory) obj;
            HomeCompanyCategory homeCompanyCategory = new HomeCompanyCategory();
            strArr[1] = companyCategory.id;
            homeCompanyCategory.setCompoundId(StringUtils.joinIds(strArr));
            homeCompanyCategory.realmSet$id(companyCategory.id);
            homeCompanyCategory.setTitle(companyCategory.title);
            homeCompanyCategory.setOrder(companyCategory.order);
            List list = (List) ObservableUtils.mapStream(18, companyCategory.companies.stream()).collect(Collectors.toList());
            homeCompanyCategory.getCompanies().clear();
            homeCompanyCategory.getCompanies().addAll(list);
            return homeCompanyCategory;
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
