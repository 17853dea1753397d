package app.combine;

import android.text.TextUtils;

import com.apollographql.apollo.api.Input;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.presentation.ellazo.actions.ActionMetaPresenter;

import app.course.CourseDraft;
import app.reactive.ValueHolder;

import java.util.Objects;

import io.reactivex.functions.Function3;

/**
 * Save-state combiners of the action editors: each kind compares what the form holds with the
 * stored action, records the differing values in the presenter's draft and tells whether there is
 * anything to save. Kind 29 is the link editor (ActionMetaPresenter): the stored action, the base
 * change flag and the typed content address.
 */
public final class StateCombiner implements Function3 {

    public final int kind;
    public final Object target;

    public StateCombiner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        switch (kind) {
            case 29: {
                ActionMetaPresenter presenter = (ActionMetaPresenter) target;
                Action action = (Action) first;
                Boolean changed = (Boolean) second;
                ValueHolder<String> content = (ValueHolder<String>) third;
                // Two empty addresses, or equal ones, count as unchanged and leave the field null.
                String contentUrl = TextUtils.isEmpty(action.getContentUrl()) && TextUtils.isEmpty(content.value)
                        || Objects.equals(action.getContentUrl(), content.value) ? null : content.value;
                presenter.draftBuilder.contentUrl = Input.fromNullable(contentUrl);
                CourseDraft draft = presenter.draftBuilder.build();
                return changed || draft.contentUrl.value != null;
            }
            default:
                throw new IllegalArgumentException("No three-source save state for kind " + kind);
        }
    }
}
