/*
 * Handles the IME action on a search field for one of three activities, chosen by kind at
 * construction. Kind 0 handles the group distribute screen directly: on the search action it trims
 * and lowercases the typed text, sends it to the presenter's query stream and hides the keyboard.
 * Kind 1 passes the action to ManageCuratorsActivity and any other kind to SearchActivity. The
 * returned boolean tells the framework whether the action was consumed.
 */
package app.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.ellazo.curators.distribute.ManageGroupDistributeProgramActivity;
import com.mivetor.app.view.ellazo.curators.program.ManageCuratorsActivity;
import com.mivetor.app.view.search.SearchActivity;

import java.util.Locale;

import app.changes.ManageGroupDistributePresenter;
import kotlin.jvm.internal.Intrinsics;
import ui.ActivityDistributeProgramBinding;

import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseActivity activity;

    public SearchEditorActionListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.kind;
        BaseActivity activity = this.activity;
        switch (i2) {
            case 0:
                ManageGroupDistributeProgramActivity manageGroupDistributeProgramActivity = (ManageGroupDistributeProgramActivity) activity;
                int i3 = ManageGroupDistributeProgramActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(manageGroupDistributeProgramActivity, "this$0");
                // 3 is the IME search action
                if (i != 3) {
                    // Other actions are not consumed, so the field keeps its default IME behavior.
                    return false;
                }
                ManageGroupDistributePresenter presenter = manageGroupDistributeProgramActivity.getPresenter();
                ActivityDistributeProgramBinding activityDistributeProgramBinding = manageGroupDistributeProgramActivity.binding;
                if (activityDistributeProgramBinding != null) {
                    // Trimming before lowercasing means " Team A " is sent as "team a".
                    // Locale.ROOT keeps the lowercasing the same whatever the device language.
                    String obj = StringsKt.trim(String.valueOf(activityDistributeProgramBinding.searchInput.getText())).toString();
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String lowerCase = obj.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    // This stream also receives every edit from SearchTextWatcher, so submitting
                    // resends the current query in lowercase.
                    presenter.searchQuery.onNext(lowerCase);
                    manageGroupDistributeProgramActivity.hideKeyboard2();
                    return true;
                }
                // Reached only when the binding has not been built yet.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // Kind 1 needs a ManageCuratorsActivity and gets only the action ID; its result is
                // returned unchanged.
                return ManageCuratorsActivity.handleSearchAction((ManageCuratorsActivity) activity, i);
            default:
                // Every kind above 1 goes here, so the activity must be a SearchActivity.
                return SearchActivity.onSearchEditorAction((SearchActivity) activity, i);
        }
    }
}
