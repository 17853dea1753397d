/*
 * Tests items against a set of selected ids. When kind is 0 it reads bundle ids, and for any other
 * kind it reads course category ids; and, negate and or just delegate to the Predicate defaults.
 */
package app.feed;

import app.graphql2.BundleIdAndFreeTrialAllowedQuery;

import com.mivetor.app.models.realm.CourseCategory;

import java.util.function.Predicate;

import java.util.Set;

public final class CategoryFilter implements Predicate {
  /**
   * Must match the item type passed to test, since each branch casts the item without checking it
   * first.
   */
  public final int kind;
  public final Set ids;

  public CategoryFilter(Set set, int i) {
    this.kind = i;
    this.ids = set;
  }

  @Override
  public final Predicate and(Predicate predicate) {
    int i = this.kind;
    return Predicate.super.and(predicate);
  }

  @Override
  public final Predicate negate() {
    switch (this.kind) {
      case 0:
        return Predicate.super.negate();
      default:
        return Predicate.super.negate();
    }
  }

  @Override
  public final Predicate or(Predicate predicate) {
    int i = this.kind;
    return Predicate.super.or(predicate);
  }

  @Override // java.util.function.Predicate
  public final boolean test(Object obj) {
    int i = this.kind;
    Set set = this.ids;
    switch (i) {
      case 0:
        BundleIdAndFreeTrialAllowedQuery.Bundle bundle = (BundleIdAndFreeTrialAllowedQuery.Bundle) obj;
        // An empty set passes every bundle, so selecting nothing means no filtering; with ids
        // {"b1"} only bundles whose bundleId is "b1" pass.
        return set.isEmpty() || set.contains(bundle.bundleId);
      default:
        // Here an empty set rejects every category, unlike the bundle branch.
        return set.contains(((CourseCategory) obj).realmGet$id());
    }
  }
}
