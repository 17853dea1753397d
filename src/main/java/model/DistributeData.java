/*
 * Immutable pair of distribution flags with value equality, so two instances with the same flags
 * are equal and hash alike.
 */
package model;

@SuppressWarnings("WeakerAccess")
public final class DistributeData {

	public final boolean canOnlyDistribute;

	public final boolean canDistribute;

	public DistributeData(boolean canOnlyDistribute, boolean canDistribute) {
		this.canOnlyDistribute = canOnlyDistribute;
		this.canDistribute = canDistribute;
	}

	@Override
	public String toString() {
		return "DistributeData(canOnlyDistribute=" + this.canOnlyDistribute
				+ ", canDistribute=" + this.canDistribute + ")";
	}

	@Override
	public int hashCode() {
		// The hash is 31 times the first flag plus the second, which gives 0, 1, 31 or 32 for the
		// four combinations; for example, (true, false) hashes to 31.
		int result = (this.canOnlyDistribute ? 1 : 0) * 31;
		return result + (this.canDistribute ? 1 : 0);
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof DistributeData) {
				DistributeData other = (DistributeData) o;
				if (this.canOnlyDistribute != other.canOnlyDistribute) {
					return false;
				}

				return this.canDistribute == other.canDistribute;
			}
			return false;
		}
		return true;
	}
}
