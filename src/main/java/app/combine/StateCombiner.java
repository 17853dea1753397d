package app.combine;

import android.text.TextUtils;

import com.apollographql.apollo.api.Input;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.presentation.ellazo.actions.ActionMetaPresenter;
import com.mivetor.app.presentation.ellazo.actions.ChecklistPresenter;
import com.mivetor.app.presentation.ellazo.actions.PlaceholderAnswersPresenter;

import app.course.CourseDraft;
import app.reactive.ValueHolder;

import java.util.Objects;

import io.reactivex.functions.Function3;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Function7;

import app.presenter.action.BaseActionPresenter;

/**
 * Combiners of action screens. For the editors each kind compares what the form holds with the
 * stored action, records the differing values in the presenter's draft and tells whether there is
 * anything to save; kind 29 is the link editor (ActionMetaPresenter): the stored action, the base
 * change flag and the typed content address; kind 27 the assessment editor
 * (PlaceholderAnswersPresenter): the stored action, the base state, whether every answer has text,
 * the encoded answers and the single-choice switch; kind 28 the choice editor (ChecklistPresenter):
 * the stored action, the base change flag, whether every option has text, the encoded options and
 * the single-choice and poll switches. For the learner screens kinds 17 (an upload action:
 * study, action, cached task, rewards, pricing), 18 (a multiple choice action: action with
 * stats, study, rewards, pricing, single reward, shared state, choice stats), 21 (Q&A) and 24
 * (an action screen) are CombineFunctions': they put the notes, flags and study on the action model they
 * re-emit.
 */
public final class StateCombiner implements io.reactivex.functions.BiFunction, Function3, Function5, Function6, Function7 {

    public final int kind;
    public final Object target;

    public StateCombiner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 19 (ActionSummaryPresenter) and 22 (ChapterActionPresenter): both sources have
     * loaded; the screen shows the presenter's action model. Kind 22's second source is the user's
     * notes on the action (BaseActionPresenter.loadRewards), which the read screen highlights.
     */
    @Override
    public final Object apply(Object first, Object second) {
        if (kind == 22) {
            ((BaseActionPresenter) target).actionModel.setNotes((java.util.List<String>) second);
        }
        return ((BaseActionPresenter) target).actionModel;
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
            case 23: {
                // CertificatePresenter2: the signed-in user's (display name, name change
                // forbidden) pair, the study record and the certificate signer. The data's title is
                // the profile's (the user's name, which the view puts in the name field) and its name
                // the certificate's (the action's title); it counts as valid while the name may not
                // be changed any more.
                app.presenter.action.CertificatePresenter2 presenter = (app.presenter.action.CertificatePresenter2) target;
                android.util.Pair<String, Boolean> user = (android.util.Pair<String, Boolean>) first;
                return presenter.new CertificateData2(user.first, Boolean.TRUE.equals(user.second),
                        presenter.actionModel.getTitle(), presenter.actionModel.getContentUrl());
            }
            case 25:
                // VideoActionPresenter: the rendered action, the user's notes on it (highlighted in
                // the description) and the file signature.
                ((BaseActionPresenter) target).actionModel.setNotes((java.util.List<String>) second);
                return ((BaseActionPresenter) target).actionModel;
            default:
                // Kind 20 (PuzzlePresenter) and the other action screens: the presenter's model.
                return ((BaseActionPresenter) target).actionModel;
        }
    }

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth, Object fifth) throws Exception {
        switch (kind) {
            case 17:
            case 21:
            case 24:
                // The upload, Q&A and action screens: CombineFunctions puts the notes, lock and study on the model.
                return new CombineFunctions(kind, target).apply(first, second, third, fourth, fifth);
            case 27: {
                PlaceholderAnswersPresenter presenter = (PlaceholderAnswersPresenter) target;
                Action action = (Action) first;
                Boolean changed = (Boolean) second;
                Boolean answersFilled = (Boolean) third;
                String answers = (String) fourth;
                Boolean singleChoice = (Boolean) fifth;
                String placeholderAnswer = TextUtils.isEmpty(action.getPlaceholderAnswer()) && TextUtils.isEmpty(answers)
                        || Objects.equals(action.getPlaceholderAnswer(), answers) ? null : answers;
                presenter.draftBuilder.placeholderAnswer = Input.fromNullable(placeholderAnswer);
                presenter.draftBuilder.singleChoice = Input.fromNullable(action.isSingleChoice() == singleChoice ? null : singleChoice);
                CourseDraft draft = presenter.draftBuilder.build();
                // Nothing is saved while an answer has no text.
                return answersFilled
                        && (changed || draft.placeholderAnswer.value != null || draft.singleChoice.value != null);
            }
            default:
                return ((BaseActionPresenter) target).actionModel;
        }
    }

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        ChecklistPresenter presenter = (ChecklistPresenter) target;
        Action action = (Action) first;
        Boolean changed = (Boolean) second;
        Boolean optionsNamed = (Boolean) third;
        String options = (String) fourth;
        Boolean singleChoice = (Boolean) fifth;
        Boolean poll = (Boolean) sixth;
        String placeholderAnswer = TextUtils.isEmpty(action.getPlaceholderAnswer()) && TextUtils.isEmpty(options)
                || Objects.equals(action.getPlaceholderAnswer(), options) ? null : options;
        presenter.draftBuilder.placeholderAnswer = Input.fromNullable(placeholderAnswer);
        presenter.draftBuilder.singleChoice = Input.fromNullable(action.isSingleChoice() == singleChoice ? null : singleChoice);
        presenter.draftBuilder.mcPoolingEnabled = Input.fromNullable(action.isMcPoolingEnabled() == poll ? null : poll);
        CourseDraft draft = presenter.draftBuilder.build();
        // Nothing is saved while an option has no text.
        return optionsNamed && (changed || draft.placeholderAnswer.value != null || draft.singleChoice.value != null
                || draft.mcPoolingEnabled.value != null);
    }

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh) throws Exception {
        // Kind 18, the multiple choice screen: CombineFunctions applies the notes, flags, study and stats.
        return new CombineFunctions(kind, target).apply(first, second, third, fourth, fifth, sixth, seventh);
    }
}
