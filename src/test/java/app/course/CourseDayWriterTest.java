/*
 * Checks the JSON that CourseDay's marshaller writes, using the same writer setup as a request
 * body. json wraps the marshaller's output in one object with nulls kept. day fills the required
 * order and title and sets three optional inputs, leaving the rest absent. The expected strings
 * show that absent inputs are left out and that set ones use the server's keys. They also show the
 * assessment mode nested as its own object and an input explicitly set to null written as null.
 */
package app.course;

import static org.junit.Assert.assertEquals;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.json.InputFieldJsonWriter;
import com.apollographql.apollo.api.internal.json.JsonWriter;

import java.util.Collections;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CourseDayWriterTest {

    /**
     * Wraps the marshalled fields in a single object; ScalarTypeAdapters gets an empty map because
     * no custom scalars are written.
     */
    private static String json(InputFieldMarshaller marshaller) throws Exception {
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        // As the request body composer writes them.
        writer.setSerializeNulls(true);
        writer.beginObject();
        marshaller.marshal(new InputFieldJsonWriter(writer, new ScalarTypeAdapters(Collections.emptyMap())));
        writer.endObject();
        writer.close();
        return buffer.readUtf8();
    }

    /**
     * Fifteen arguments: order 3 and title first, with the 720p URL at position 7, sequential at
     * 10 and mode at 13; every other input is absent.
     */
    private static CourseDay day(Input<String> videoUrl720p, Input<Boolean> sequential, Input<AssessmentMode> mode) {
        return new CourseDay(3, "Day three", Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                videoUrl720p, Input.absent(), Input.absent(), sequential, Input.absent(), Input.absent(), mode,
                Input.absent(), Input.absent());
    }

    @Test
    public void requiredFieldsAloneWhenNothingIsSet() throws Exception {
        // With every optional input absent, only the two required fields appear.
        assertEquals("{\"order\":3,\"title\":\"Day three\"}",
                json(day(Input.absent(), Input.absent(), Input.absent()).marshaller()));
    }

    @Test
    public void setFieldsUseTheServerKeysAndNestTheAssessmentMode() throws Exception {
        // Only enabled, randomized and the 30.0 time limit are set, so the nested object holds
        // just those three keys.
        AssessmentMode mode = new AssessmentMode(true, false, Input.absent(), Input.absent(),
                Input.fromNullable(30.0), Input.absent());
        assertEquals("{\"order\":3,\"title\":\"Day three\",\"videoUrl_720p\":\"v.mp4\",\"isSequential\":true,"
                        + "\"assessmentMode\":{\"enabled\":true,\"randomized\":false,\"timeLimit\":30.0}}",
                json(day(Input.fromNullable("v.mp4"), Input.fromNullable(true), Input.fromNullable(mode)).marshaller()));
    }

    @Test
    public void anOptionalSetToNullIsWrittenAsNull() throws Exception {
        assertEquals("{\"order\":3,\"title\":\"Day three\",\"assessmentMode\":null}",
                json(day(Input.absent(), Input.absent(), new Input<AssessmentMode>(null, true)).marshaller()));
    }
}
