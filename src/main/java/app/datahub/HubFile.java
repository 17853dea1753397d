/*
 * A CheckedFile named as a child of a given HubDirectory.
 */
package app.datahub;

import kotlin.jvm.internal.Intrinsics;
import app.files2.CheckedFile;

public final class HubFile extends CheckedFile {
    public HubFile(HubDirectory hubDirectory, String str) {
        super(hubDirectory, str);
        Intrinsics.checkNotNullParameter(hubDirectory, "parent");
    }
}
