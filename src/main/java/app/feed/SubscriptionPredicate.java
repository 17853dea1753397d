/*
 * Tests candidates against one bound subscription, with kind fixing the candidate type. Kinds 0
 * and 2 match subscriptions by course id, and kind 1 matches landing page settings by company id.
 * Other kinds decide whether a chapter is open: within the unlocked range, not disabled and with
 * at least one action passing ItemFilter(11). and, or and negate delegate to the interface
 * defaults.
 */
package app.feed;

import app.home.ItemFilter;

import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.LandingPageSettings;
import com.mivetor.app.models.realm.UserSubscriptionData;

import java.util.function.Predicate;

public final class SubscriptionPredicate implements Predicate {
	public final int kind;
	public final UserSubscriptionData subscription;

	public SubscriptionPredicate(UserSubscriptionData subscription, int kind) {
		this.kind = kind;
		this.subscription = subscription;
	}

	@Override
	public final Predicate and(Predicate other) {
		int filterMode = this.kind;
		return Predicate.super.and(other);
	}

	@Override
	public final Predicate negate() {
		switch(this.kind) {
		case 0:
			return Predicate.super.negate();
		case 1:
			return Predicate.super.negate();
		case 2:
			return Predicate.super.negate();
		default:
			return Predicate.super.negate();
		}
	}

	@Override
	public final Predicate or(Predicate other) {
		int filterMode = this.kind;
		return Predicate.super.or(other);
	}

	@Override
	public final boolean test(Object candidate) {
		int mode = this.kind;
		UserSubscriptionData subscription = this.subscription;
		switch (mode) {
		case 0: {
			final UserSubscriptionData userSubscription = (UserSubscriptionData) candidate;
			String subscriptionId2 = userSubscription.realmGet$courseId();
			// A null course id on the candidate throws NullPointerException; a null one on the
			// bound subscription just makes the test false.
			final boolean subscriptionMatches = subscriptionId2.equals(subscription.realmGet$courseId());
			return subscriptionMatches;
		}
		case 1: {
			final LandingPageSettings landingPageSettings = (LandingPageSettings) candidate;
			String companyId = landingPageSettings.realmGet$companyId();
			return companyId.equals(subscription.realmGet$companyId());
		}
		case 2: {
			final UserSubscriptionData userSubscription = (UserSubscriptionData) candidate;
			String subscriptionId2 = userSubscription.realmGet$courseId();
			final boolean subscriptionMatches = subscriptionId2.equals(subscription.realmGet$courseId());
			return subscriptionMatches;
		}
		default: {
			final Chapter chapter = (Chapter) candidate;
			// chapters beyond the current day stay locked unless the subscription is fully unlocked
			final boolean lockedByDay = !"unlocked".equals(subscription.getChapterUnlocked())
				&& chapter.getOrder() > subscription.getCurrentDay().intValue();
			final boolean lockedByNextDay = !"unlocked".equals(subscription.getChapterUnlocked())
				&& chapter.getOrder() > subscription.getCurrentDay().intValue() + 1;
			// Checks run left to right, so getActions() is read only for chapters that are open
			// and not disabled.
			return !lockedByDay && !lockedByNextDay && !chapter.isDisabled()
				&& chapter.getActions().stream().anyMatch(new ItemFilter(11));
		}
		}
	}

}
