/*
 * Immutable value holding a rating dialog's end timestamp, total duration and optional keyboard
 * duration, with equality and hashing over all three fields.
 */
package app.rating;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogData {
	public final long endTimeStampMicros;
	public final long dialogDurationMicros;
	/**
	 * May be null; equals treats two nulls as equal, and hashCode counts null as 0.
	 */
	public final Long keyboardDurationMicros;

	public RatingDialogData(
			long endTimeStampMicros,
			long dialogDurationMicros,
			Long keyboardDurationMicros
	) {
		this.endTimeStampMicros = endTimeStampMicros;
		this.dialogDurationMicros = dialogDurationMicros;
		this.keyboardDurationMicros = keyboardDurationMicros;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof RatingDialogData)) {
			return false;
		} else {
			RatingDialogData other = (RatingDialogData) o;
			if (this.endTimeStampMicros != other.endTimeStampMicros) {
				return false;
			} else if (this.dialogDurationMicros != other.dialogDurationMicros) {
				return false;
			} else {
				return Intrinsics.areEqual(this.keyboardDurationMicros, other.keyboardDurationMicros);
			}
		}
	}

	public int hashCode() {
		// Uses the 31-multiplier combination: end 1, duration 2 and a null keyboard duration give
		// (1*31+2)*31+0 = 1023.
		return (
				(Long.hashCode(this.endTimeStampMicros) * 31 +
				Long.hashCode(this.dialogDurationMicros)) * 31 + (
						this.keyboardDurationMicros == null ? 0 : this.keyboardDurationMicros.hashCode()
        )
		);
	}

	public String toString() {
		return "RatingDialogData(endTimeStampMicros=" + this.endTimeStampMicros + ", dialogDurationMicros=" + this.dialogDurationMicros + ", keyboardDurationMicros=" + this.keyboardDurationMicros + ")";
	}

}
