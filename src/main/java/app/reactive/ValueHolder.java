package app.reactive;

import java.util.Objects;

import app.util.ActivityRouter;

/**
 * Holds a value to pass between steps in a reactive chain, requires that {@link M} have
 * well-formed hashCode() and equals() implementations.
 */
public final class ValueHolder<M>
{
   public final M value;

   public ValueHolder(M value)
   {
      this.value = value;
   }

   @Override
   public boolean equals(Object o)
   {
      if (o == null) {
         return false;
      }
      // Exact class match, not instanceof, so a subclass never equals a holder; the class is final
      // anyway.
      if (o.getClass() != ValueHolder.class) {
         return false;
      }
      final ValueHolder that = (ValueHolder) o;
      return ActivityRouter.objectsEqual(this.value, that.value);
   }

   @Override
   public int hashCode()
   {
      // Consistent with equals: equal values give equal hashes, including a null value.
      return Objects.hash(value);
   }
}
