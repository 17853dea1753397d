/*
 * Maps an id string to an Observable of chapters taken from the account switcher's
 * observeChapters, which receives the held scheduler, then filters and transforms them with
 * ValueMapper instances keyed on that id. Mode 0 treats the input as a program id and uses mappers
 * 1 and 4, while any other mode treats it as a course id and uses mappers 2 and 7.
 */
package app.chapter;

import app.dispatch.ValueMapper;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

public final class PageLoadHandler implements Function {
   public final int handler;
   public final ApolloRepositoryHolder id;
   public final Scheduler repository;

   @Override
   public final Object apply(Object value) {
      switch (this.handler) {
         case 0: {
            String programId = (String) value;
            io.reactivex.Flowable chapters = this.id.prefsRepository.observeChapters(this.repository).filter(new ValueMapper(programId, 1));
            return io.reactivex.Observable.fromPublisher(chapters).map(new ValueMapper(programId, 4));
         }
         default: {
            String courseId = (String) value;
            io.reactivex.Flowable chapters = this.id.prefsRepository.observeChapters(this.repository).filter(new ValueMapper(courseId, 2));
            return io.reactivex.Observable.fromPublisher(chapters).map(new ValueMapper(courseId, 7));
         }
      }
   }

   public PageLoadHandler(ApolloRepositoryHolder id, Scheduler repository, int handler) {
      this.handler = handler;
      this.id = id;
      this.repository = repository;
   }
}
