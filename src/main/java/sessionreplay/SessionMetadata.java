/*
 * Value holder for one replay session's id, start time, unsigned partial id and status, with
 * equality, hashing and text form over all four fields.
 */
package sessionreplay;


public final class SessionMetadata {
    public final String uuid;
    public final long startTime;
    public final int partialId;
    /**
     * status is the only mutable field; changing it changes equals and hashCode, so an instance
     * used as a hash key should not be updated.
     */
    public String status;

    public SessionMetadata(String str, long j2, int i2, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "uuid");
        this.uuid = str;
        this.startTime = j2;
        this.partialId = i2;
        this.status = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionMetadata)) {
            return false;
        }
        SessionMetadata sessionMetadata = (SessionMetadata) obj;
        String str = sessionMetadata.uuid;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uuid, str)) {
            return false;
        }
        if (this.startTime != sessionMetadata.startTime) {
            return false;
        }
        if (this.partialId != sessionMetadata.partialId) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.status, sessionMetadata.status);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.uuid.hashCode() * 31;
        long j2 = this.startTime;
        kotlin.UInt.Companion i2 = kotlin.UInt.Companion;
        // Combines the fields with the multiply-by-31 pattern, folding the 64-bit start time into
        // an int the way Long.hashCode does.
        return this.status.hashCode() + ((((iHashCode + ((int) (j2 ^ (j2 >>> 32)))) * 31) + this.partialId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SRSessionMetadata(uuid=");
        sb.append(this.uuid);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", partialId=");
        // partialId is printed as unsigned, so a stored -1 shows as 4294967295.
        sb.append((Object) Integer.toUnsignedString(this.partialId));
        sb.append(", status=");
        return sb.append(this.status).append(')').toString();
    }
}
