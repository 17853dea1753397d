package util;

import app.util.OnboardingTourHelper;

import java.util.function.Predicate;

/**
 * A tour stage the user has not been shown yet (the tour helper stores each shown stage's name
 * as a flag).
 */
public final class TourStagePredicate implements Predicate<OnboardingTourHelper.TourStage> {
    public final OnboardingTourHelper helper;
    public final boolean openAction;
    public final int kind;

    public TourStagePredicate(OnboardingTourHelper helper, boolean openAction, int kind) {
        this.helper = helper;
        this.openAction = openAction;
        this.kind = kind;
    }

    @Override
    public boolean test(OnboardingTourHelper.TourStage stage) {
        return !helper.repository.preferences.getBoolean(stage.name(), false);
    }
}
