/*
 * Opens a RatingSurveyFragment for one question of a survey.
 */
package app.survey;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import models.QuestionsJson;
import models.Survey;

import navigation.FragmentNavigator;

import rating.RatingSurveyFragment;

public abstract class SurveyFragmentBase extends BaseSurveyFragment {

    @Override
    public final void showQuestionDialog(Survey survey, QuestionsJson question) {
        final b0_2 fragmentManager = D;
        // The survey and question are passed as serializables under the keys survey and question,
        // and both must be Serializable for the Bundle to accept them.
        final Bundle args = new Bundle();
        args.putSerializable("survey", survey);
        args.putSerializable("question", question);

        final RatingSurveyFragment fragment = new RatingSurveyFragment();
        fragment.L3(args);
        // The new fragment is added through FragmentNavigator with both trailing int arguments set
        // to 0.
        FragmentNavigator.addFragment(fragmentManager, fragment, 0, 0);
    }
}
