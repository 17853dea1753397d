/*
 * Mapper that turns a RatingDialogData into a JSON string with the keys etmus and dmus, plus kdmus
 * only when the keyboard duration is present. For example, end 10, duration 4 and no keyboard
 * duration yield {"etmus":10,"dmus":4}.
 */
package app.rating;

import app.functions.Mapper;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class RatingDialogDataSerializer implements Mapper {

    public Object map(Object input) {
        try {
            RatingDialogData from = (RatingDialogData) input;
            Intrinsics.checkNotNullParameter(from, "from");
            JSONObject json = new JSONObject();
            json.put("etmus", from.endTimeStampMicros);
            json.put("dmus", from.dialogDurationMicros);
            Long micros = from.keyboardDurationMicros;
            if (micros != null) {
                json.put("kdmus", micros.longValue());
            }

            String josnStr = json.toString();
            Intrinsics.checkNotNullExpressionValue(josnStr, "JSONObject().apply {\n   …Y, it) }\n    }.toString()");
            return josnStr;
        } catch (JSONException e) {
            // sneakyThrow never returns; this throw only satisfies the compiler, and the original
            // JSONException escapes unwrapped even though map declares none.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
