/*
 * Holds three serializable boolean flags; the no-argument constructor sets all of them true, while
 * the int constructor ignores its argument.
 */
package sessionstate;

import java.io.Serializable;

public final class StateFlags implements Serializable {
   public boolean firstFlag;
   public boolean secondFlag;
   public boolean thirdFlag;

   public StateFlags() {
      this.firstFlag = true;
      this.secondFlag = true;
      this.thirdFlag = true;
   }

   /**
    * Prints the flags in order, giving "true, true, true" for a new default instance.
    */
   @Override
   public final String toString() {
      StringBuilder text = new StringBuilder();
      text.append(this.firstFlag);
      text.append(", ");
      text.append(this.secondFlag);
      text.append(", ");
      text.append(this.thirdFlag);
      return text.toString();
   }

   // Leaves all flags cleared.
   public StateFlags(int marker) {
   }
}
