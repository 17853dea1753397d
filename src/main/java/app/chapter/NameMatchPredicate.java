/*
 * Kotlin one-argument predicate that returns true when a CompanyDistributeFragment's id equals the
 * id given at construction, compared with Objects.equals so two nulls match; the result is boxed
 * as a Boolean.
 */
package app.chapter;

import app.fragments.CompanyDistributeFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class NameMatchPredicate extends Lambda implements Function1 {
   public final String invoke;

   @Override
   public final Object invoke(Object value) {
      boolean matches;
      if (Objects.equals(((CompanyDistributeFragment) value).id, this.invoke)) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   public NameMatchPredicate(String id) {
      super(1);
      this.invoke = id;
   }
}
