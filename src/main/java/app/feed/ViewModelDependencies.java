/*
 * Holds the repository and bundles cache, which the injector supplies through the annotated
 * constructor, as a single injectable group of dependencies.
 */
package app.feed;

import app.cache.ExploreBundlesCache;
import app.config.RealmRepository;

import javax.inject.Inject;

public final class ViewModelDependencies {
  public final RealmRepository repository;
  public final ExploreBundlesCache tracker;

  @Inject
  public ViewModelDependencies(RealmRepository repository, ExploreBundlesCache tracker) {
    this.repository = repository;
    this.tracker = tracker;
  }
}
