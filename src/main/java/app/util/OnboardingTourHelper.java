/*
 * Builds a TutorialSequence for an onboarding tour from TourTargets anchored to views. The targets
 * pass through an ItemFilter, a MappingFunction that turns them into TapTargets, and a
 * PreferenceFilter given ignoreIfVisited. When the user selects a shown target, the first matching
 * TourTarget is handed to an ActionDispatchConsumer, and a stage name is saved as a flag in the
 * injected PreferencesStore. That stage is found by indexing TourStage.values() with the TapTarget
 * id.
 */
package app.util;

import android.app.Activity;
import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.repository.app.PreferencesStore;

import app.apollo.retry.SyncPredicate;
import app.home.ItemFilter;
import app.mapper.MappingFunction;
import app.tasks2.ActionDispatchConsumer;
import ui.tutorial.TapTarget;
import ui.tutorial.TutorialSequence;

import java.util.stream.Collectors;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class OnboardingTourHelper {

    /**
     * A single step of the tour, anchored to a view.
     */
    public static final class TourTarget {

        public final TourStage stage;

        public final View anchorView;

        public final int order;

        /**
         * Unlike the other fields these are mutable, and they stay null until assigned.
         */
        public Runnable showAction;

        public Runnable dismissAction;

        public TourTarget(View anchor, TourStage stage, int order) {
            this.stage = stage;
            this.anchorView = anchor;
            this.order = order;
        }
    }

    /**
     * Each stage pairs a message string with a cancelable flag and an optional title. Declaration
     * order matters: createTour maps a TapTarget id back to a stage by ordinal, so inserting or
     * reordering constants changes which flag gets saved.
     */
    public enum TourStage {

        WORKSPACES(R.string.workspace_you_can_change, true),
        PROGRAMS(R.string.onboarding_home_programs, true),
        GROUP(R.string.onboarding_home_groups, true),
        EXPLORE(R.string.onboarding_home_explore, true),
        CREATE_PROGRAM(R.string.onboarding_home_create, true),
        TOUR(R.string.onboarding_home_guide, true, R.string.app_name),

        HEART(R.string.guide_home_heart, true),
        MAIN_GROUP(R.string.onboarding_session_group, true),
        MAIN_PROGRESS(R.string.onboarding_session_progress, true),
        SESSIONS_MENU(R.string.onboarding_session_list, true),
        SESSION_ACTION(R.string.guide_session_action, true),
        SESSION_LIST_UNLOCKED(R.string.guide_session_list_unlocked, false),
        SESSION_LIST_LOCKED(R.string.guide_session_list_daily, false),
        SESSION_LIST_STREAK(R.string.guide_session_list_streak, false),
        EDIT_PROGRAM_EYE(R.string.onboarding_create_program_view, true),

        EDIT_SESSION_HOME(R.string.guide_ellazo_details, true),
        GROUP_MEMBERS(R.string.guide_group_members, true),

        PUZZLE_ACTION(R.string.guide_puzzle_action, true, R.string.app_name),
        PUZZLE_KEYBOARD(R.string.guide_puzzle_keyboard, true),
        PUZZLE_TIMER(R.string.guide_puzzle_timer, true),
        PUZZLE_NUMBER_LIVES(R.string.guide_puzzle_number_lives, true),
        PUZZLE_HINT(R.string.guide_puzzle_hint, true),

        SEARCH(R.string.onboarding_home_search, true),
        SEARCH_PROGRAM(R.string.guide_search_programs, true),
        SEARCH_CONTENT(R.string.guide_search_content, true),

        DISTRIBUTE_SELECT_GROUP(R.string.guide_distribute_select_groups, true),
        DISTRIBUTE_SAVE_CHANGES(R.string.guide_distribute_save_changes, true),
        DISTRIBUTE_MORE_ACTION(R.string.guide_distribute_action_more, true);

        public final int textRes;

        /**
         * Every stage gets the same colour, set in the constructor.
         */
        public final int colorRes;

        public final boolean cancelable;

        public final int titleRes;

        /**
         * A titleRes of 0 marks a stage without a title; only TOUR and PUZZLE_ACTION set one.
         */
        TourStage(int textRes, boolean cancelable) {
            this(textRes, cancelable, 0);
        }

        TourStage(int textRes, boolean cancelable, int titleRes) {
            this.textRes = textRes;
            this.colorRes = R.color.listen_blue;
            this.cancelable = cancelable;
            this.titleRes = titleRes;
        }
    }

    public interface OnboardingCallback {

        /**
         * Called when there are no targets to show.
         */
        void onEmpty();
    }

    public final PreferencesStore repository;

    @Inject
    public OnboardingTourHelper(PreferencesStore repository) {
        this.repository = repository;
    }

    /**
     * Builds the tour sequence for the given targets.
     *
     * @param activity screen where to show the tour
     * @param targets  targets of the tour
     * @param callback notified when no target is left to show
     * @return sequence of targets shown to the user
     */
    public final TutorialSequence createTour(Activity activity,
                                             List<TourTarget> targets,
                                             boolean ignoreIfVisited,
                                             OnboardingCallback callback) {

        // Input order is kept; the list holds only the targets that pass both filters, converted
        // by the mapping, and the raw cast leaves the element type unchecked.
        final List<TapTarget> tapTargets = (List) targets.stream()
                .filter(new ItemFilter(15))
                .map(new MappingFunction(6, this))
                .filter(new PreferenceFilter(this, ignoreIfVisited, 1))
                .collect(Collectors.toList());

        // Runs each time the user selects a target: it dispatches the first TourTarget that the
        // SyncPredicate matches against that target, if there is one, then records the stage as
        // visited.
        final TutorialSequence.TargetListener listener = new TutorialSequence.TargetListener() {

            @Override
            public void onTargetSelected(TapTarget target) {
                targets.stream()
                        .filter(new SyncPredicate(15, target))
                        .findFirst()
                        .ifPresent(new ActionDispatchConsumer(2));

                // Runs even when no TourTarget matched; target.id must be a valid TourStage
                // ordinal, or values()[id] throws ArrayIndexOutOfBoundsException.
                repository.setFlag(TourStage.values()[target.id].name());
            }
        };

        // An empty list with a null callback passes silently; either way a sequence, possibly
        // empty, is still built and returned.
        if (tapTargets.isEmpty() && callback != null) {
            callback.onEmpty();
        }

        final TutorialSequence tour = new TutorialSequence(activity);
        tour.targets.addAll(tapTargets);
        // The whole sequence is cancelable whatever each stage's own cancelable value is, and this
        // method does not read that value.
        tour.cancelable = true;
        tour.listener = listener;

        return tour;
    }
}
