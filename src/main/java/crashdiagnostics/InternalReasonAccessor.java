/*
 * Property reference that reads internalReason from an ExitInfo and returns it boxed; it is the
 * first mapping step from exit records to reason codes.
 */
package crashdiagnostics;

import exitinfo.ExitInfo;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class InternalReasonAccessor extends PropertyReference1Impl {
    public static final InternalReasonAccessor instance = new InternalReasonAccessor();

    public InternalReasonAccessor() {
        super(kotlin.jvm.internal.CallableReference.NO_RECEIVER, ExitInfo.class, "internalReason", "getInternalReason()I", 0);
    }

    @Override
    public Object get(Object _this) {
        return ((ExitInfo) _this).internalReason;
    }
}
