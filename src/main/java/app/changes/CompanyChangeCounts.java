/*
 * Immutable pair of counts, added to companies and removed from companies, compared by value:
 * equals matches both fields and hashCode folds them as 31 * added + removed.
 */
package app.changes;

public final class CompanyChangeCounts
{
   public final int addedToCompanies;
   public final int removedFromCompanies;

   public CompanyChangeCounts(int addedToCompanies, int removedFromCompanies)
   {
      this.addedToCompanies = addedToCompanies;
      this.removedFromCompanies = removedFromCompanies;
   }

   @Override
   public boolean equals(Object o)
   {
      if (this == o) {
         return true;
      }
      if (!(o instanceof CompanyChangeCounts)) {
         return false;
      }

      final CompanyChangeCounts that = (CompanyChangeCounts) o;

      if (this.addedToCompanies != that.addedToCompanies) {
         return false;
      }
      return this.removedFromCompanies == that.removedFromCompanies;
   }

   @Override
   public int hashCode()
   {
      int result = addedToCompanies;
      // For example added 2 and removed 3 gives 31 * 2 + 3 = 65; equal objects always produce
      // equal hashes.
      result = 31 * result + removedFromCompanies;
      return result;
   }

   @Override
   public String toString()
   {
      return "DistributeChanges(addedToCompanies=" + this.addedToCompanies + ", removedFromCompanies=" + this.removedFromCompanies + ")";
   }
}
