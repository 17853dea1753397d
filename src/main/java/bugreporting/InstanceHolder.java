/*
 * Exposes one shared instance through INSTANCE; the private constructor blocks creating others.
 */
package bugreporting;

public final class InstanceHolder {
   public static final InstanceHolder INSTANCE = new InstanceHolder();

   private InstanceHolder() {
   }
}
