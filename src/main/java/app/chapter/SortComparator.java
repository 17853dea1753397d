/*
 * Comparator that picks one of four orderings by an integer fixed at construction and reads its
 * parameter from one untyped field. Mode 0 sorts members by name ignoring case, ascending when the
 * flag is true and descending otherwise. Mode 1 moves the row whose program id equals a key after
 * the others. Mode 2 sorts by score, and any other mode delegates to a Kotlin two-argument
 * function.
 */
package app.chapter;

import app.fragments.CompanyDistributeFragment;
import app.model.ArchivedProgramRow;
import app.model.ProgramRow;
import app.ranking.RankingHolder;
import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class SortComparator implements Comparator {
   public final int page;
   public final Object id;

   @Override
   public final int compare(Object left, Object right) {
      switch (this.page) {
         case 0: {
            Boolean isAscending = (Boolean) this.id;
            CompanyDistributeFragment first = (CompanyDistributeFragment) left;
            CompanyDistributeFragment second = (CompanyDistributeFragment) right;
            int result;
            if (isAscending) {
               result = first.name.compareToIgnoreCase(second.name);
            } else {
               result = second.name.compareToIgnoreCase(first.name);
            }
            return result;
         }
         case 1: {
            String key = (String) this.id;
            ProgramRow first = (ArchivedProgramRow) left;
            ProgramRow second = (ArchivedProgramRow) right;
            // With key "p1", rows p1 and p2 give Boolean.compare(true, false) = 1, so p1 sorts
            // after p2, while two non-matching rows compare equal.
            return Boolean.compare(first.programId.equals(key), second.programId.equals(key));
         }
         case 2: {
            RankingHolder.Scorer scorer = (RankingHolder.Scorer) this.id;
            // higher scores sort first
            return scorer.score(right) - scorer.score(left);
         }
         default: {
            Function2 comparison = (Function2) this.id;
            return ((Number) comparison.invoke(left, right)).intValue();
         }
      }
   }

   public SortComparator(int page, Object id) {
      this.page = page;
      this.id = id;
   }
}
