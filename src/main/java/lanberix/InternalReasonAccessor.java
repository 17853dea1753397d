package lanberix;

import commons.ExitInfo;

import o00.x_2;

/**
 * Function reference that reads the internalReason field of an ExitInfo.
 */
public final class InternalReasonAccessor extends x_2 {
    public static final InternalReasonAccessor instance = new InternalReasonAccessor();

    public InternalReasonAccessor() {
        super(o00.c_2.r, ExitInfo.class, "internalReason", "getInternalReason()I", 0);
    }

    @Override
    public Object get(Object _this) {
        // Returns the raw int, which feeds ExitReasonMapperConstructor.
        return ((ExitInfo) _this).internalReason;
    }
}
