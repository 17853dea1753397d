/*
 * Holds the process-wide list of masking view filters, replaced on each setTypes call. setTypes
 * removes duplicate type codes and treats empty input or all zeros as no masking. It then maps
 * codes in two steps: 1, 2, 3 become 3, 4, 5, and those become FlagTwoFilter, FlagOneFilter and
 * FlagFourFilter; other codes are dropped. CapturerFactory reads predicates on each create, so a
 * change only affects captures built afterwards.
 */
package capture;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class MaskingTypes {
    public static final MaskingTypes instance = new MaskingTypes();
    /**
     * Starts empty, so no masking filter is added until setTypes is called with a nonzero type.
     */
    public static List predicates = CollectionsKt.emptyList();

    private MaskingTypes() {
    }

    public final void setTypes(int... iArr) {
        Set set;
        Intrinsics.checkNotNullParameter(iArr, "types");
        int length = iArr.length;
        // Zero codes give an empty set and one code a singleton. More codes give a LinkedHashSet
        // that keeps first-seen order and drops repeats, so (2, 1, 2) becomes {2, 1}.
        if (length == 0) {
            set = SetsKt.emptySet();
        } else if (length != 1) {
            set = new LinkedHashSet(MapsKt.mapCapacity(iArr.length));
            for (int i : iArr) {
                set.add(Integer.valueOf(i));
            }
        } else {
            set = Collections.singleton(Integer.valueOf(iArr[0]));
            Intrinsics.checkNotNullExpressionValue(set, "singleton(element)");
        }
        boolean z = set instanceof Collection;
        Set set2 = null;
        // true when the set is empty or holds only zeros
        boolean z2 = true;
        if (!z || !set.isEmpty()) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (((Number) it.next()).intValue() != 0) {
                    z2 = false;
                    break;
                }
            }
        }
        // If any code is nonzero the whole set is kept, zeros included; zeros then map to nothing
        // below. Example: (0, 3) yields one FlagFourFilter.
        if (!z2) {
            set2 = set;
        }
        List list = null;
        if (set2 != null) {
            Iterable<Number> iterable = (Iterable) set2;
            ArrayList arrayList = new ArrayList();
            for (Number number : iterable) {
                int intValue = number.intValue();
                Integer num = null;
                // First step: 1 maps to 3, 2 to 4, 3 to 5. Any other code, 0 included, gives null
                // and is skipped.
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue == 3) {
                            num = 5;
                        }
                    } else {
                        num = 4;
                    }
                } else {
                    num = 3;
                }
                if (num != null) {
                    arrayList.add(Integer.valueOf(num.intValue()));
                }
            }
            Iterable<Number> iterableVisibilityFilter = (Iterable) arrayList;
            ArrayList arrayList2 = new ArrayList();
            // Second step: 3 maps to FlagTwoFilter, 4 to FlagOneFilter, 5 to FlagFourFilter.
            // Example: setTypes(2, 1) gives {2, 1}, then [4, 3], then [FlagOneFilter,
            // FlagTwoFilter].
            for (Number number2 : iterableVisibilityFilter) {
                int intValue2 = number2.intValue();
                ViewFilter viewFilter = null;
                if (intValue2 == 2) {
                    viewFilter = VisibilityFilter.instance;
                } else if (intValue2 != 3) {
                    if (intValue2 != 4) {
                        if (intValue2 == 5) {
                            viewFilter = FlagFourFilter.instance;
                        }
                    } else {
                        viewFilter = FlagOneFilter.instance;
                    }
                } else {
                    viewFilter = FlagTwoFilter.instance;
                }
                if (viewFilter != null) {
                    arrayList2.add(viewFilter);
                }
            }
            list = arrayList2;
        }
        // list is null only when masking is off, so predicates becomes an empty list rather than
        // null.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        predicates = list;
    }
}
