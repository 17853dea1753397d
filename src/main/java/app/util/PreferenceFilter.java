package app.util;

import java.util.function.Predicate;

import ui.tutorial.TapTarget;

/**
 * Filters tour targets against the stages the user has already seen (OnboardingTourHelper flags a
 * stage under its name when its target is selected). Kind 1: with ignoreIfVisited set, a target
 * whose stage was seen is dropped; otherwise every target stays.
 */
public final class PreferenceFilter implements Predicate<Object> {
    public final OnboardingTourHelper helper;
    public final boolean ignoreIfVisited;
    public final int kind;

    public PreferenceFilter(OnboardingTourHelper helper, boolean ignoreIfVisited, int kind) {
        this.helper = helper;
        this.ignoreIfVisited = ignoreIfVisited;
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        TapTarget target = (TapTarget) obj;
        String stage = OnboardingTourHelper.TourStage.values()[target.id].name();
        return !ignoreIfVisited || !helper.repository.preferences.getBoolean(stage, false);
    }
}
