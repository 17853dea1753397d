/*
 * Turns a course id into a SubscriptionChangeTask, sends it through the device info provider held
 * by ApolloRepositoryHolder, and maps the result with a ValueMapper keyed on that course id. The
 * two modes differ only in the mapper: 5 for mode 0 and 6 for any other mode.
 */
package app.chapter;

import app.dispatch.ValueMapper;
import com.mivetor.app.models.queue.SubscriptionChangeTask;
import io.reactivex.functions.Function;

public final class SubscriptionChangeHandler implements Function {
   public final int id;
   public final ApolloRepositoryHolder repository;

   @Override
   public final Object apply(Object value) {
      switch (this.id) {
         case 0: {
            String courseId = (String) value;
            SubscriptionChangeTask task = new SubscriptionChangeTask(courseId);
            return this.repository.apiRepository.sendTask(task).map(new ValueMapper(courseId, 5));
         }
         default: {
            String courseId = (String) value;
            SubscriptionChangeTask task = new SubscriptionChangeTask(courseId);
            return this.repository.apiRepository.sendTask(task).map(new ValueMapper(courseId, 6));
         }
      }
   }

   public SubscriptionChangeHandler(ApolloRepositoryHolder repository, int id) {
      this.id = id;
      this.repository = repository;
   }
}
