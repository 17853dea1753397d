/*
 * Injected holder that exposes a Pexels repository through one public final field and adds no
 * logic.
 */
package app.chapter;

import app.di2.PexelsRepository;

import javax.inject.Inject;

public final class PexelsViewModel {
   public final PexelsRepository repository;

   @Inject
   public PexelsViewModel(PexelsRepository pexelsRepository) {
      this.repository = pexelsRepository;
   }
}
