/*
 * Checks that ThreadDumpParser turns a text thread dump into a pair: a JSON extras object and a
 * JSON array of thread entries. It also checks that ThreadBlockParser cuts a long stack to a frame
 * limit and counts the frames it cut. The dump is written to a temporary file and read back
 * through a stream, so the parser reads it the way it would read a trace file.
 */
package anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreadDumpParserTest {
    /**
     * The dump holds three threads: main (sleeping, two frames), a daemon in group system (one
     * frame) and a terminated worker with no frames. The test expects the worker to be left out of
     * the array and counted in extras instead.
     */
    private static final String DUMP = "----- pid 1234 at 2026-01-01 10:00:00 -----\n"
            + "Cmd line: com.mivetor.app\n\n"
            + "DALVIK THREADS (3):\n"
            + "\"main\" prio=5 tid=1 Sleeping\n"
            + "  | group=\"main\" sCount=1\n"
            + "  at java.lang.Thread.sleep(Native method)\n"
            + "  at com.mivetor.app.Main.onClick(Main.java:42)\n\n"
            + "\"Signal Catcher\" daemon prio=10 tid=2 Runnable\n"
            + "  | group=\"system\"\n"
            + "  at dalvik.system.NativeStart.run(NativeStart.java:7)\n\n"
            + "\"worker\" prio=5 tid=3 Terminated\n"
            + "  | group=\"main\"\n\n"
            + "----- end 1234 -----\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each call creates a file with the same name in the rule's folder, and newFile fails on a
     * name it already created, so a test can call this only once.
     */
    private Pair parse(String dump) throws Exception {
        File file = folder.newFile("anr_trace.txt");
        Files.write(file.toPath(), dump.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = new FileInputStream(file)) {
            return ThreadDumpParser.parseThreads(in, "Input dispatching timed out");
        }
    }

    @Test
    public void threadDumpFileIsParsedIntoThreads() throws Exception {
        Pair result = parse(DUMP);
        JSONObject extras = (JSONObject) result.getFirst();
        JSONArray threads = (JSONArray) result.getSecond();

        // The array has two entries, not three, because the terminated worker appears only in the
        // terminatedThreads count.
        assertEquals(2, threads.length());
        JSONObject main = threads.getJSONObject(0).getJSONObject("thread");
        assertEquals("main", main.getString("threadName"));
        assertEquals(1L, main.getLong("threadId"));
        assertTrue(main.getBoolean("isMain"));
        // Each frame comes out as a tab and a space, then the line without its leading indent,
        // then a newline.
        assertEquals("\t at java.lang.Thread.sleep(Native method)\n\t at com.mivetor.app.Main.onClick(Main.java:42)\n",
                main.getString("stackTrace"));
        JSONObject other = threads.getJSONObject(1).getJSONObject("thread");
        assertEquals("Signal Catcher", other.getString("threadName"));
        assertEquals(10, other.getInt("threadPriority"));
        assertEquals("system", other.getJSONObject("threadGroup").getString("name"));

        JSONObject error = extras.getJSONObject("error");
        assertEquals("Input dispatching timed out", error.getString("exception"));
        // The location comes from main's top frame: a native frame gives Native method with line
        // -2, the line number Java uses for native frames.
        assertEquals("Native method:-2", error.getString("location"));
        assertEquals(1, extras.getInt("terminatedThreads"));
        assertEquals(0, extras.getInt("droppedThreads"));
    }

    @Test
    public void longStackIsCutAndDroppedFramesCounted() throws Exception {
        StringBuilder block = new StringBuilder("\"main\" prio=5 tid=1 Runnable\n");
        for (int i = 0; i < 12; i++) {
            block.append("  at a.B.m").append(i).append("(B.java:").append(i + 1).append(")\n");
        }
        // The stack has twelve frames and a limit of 10, so ten lines should be kept and the
        // second value of the pair should be 2, that is 12 minus 10.
        Pair trace = ThreadBlockParser.buildStackTrace(new ThreadBlockParser(block.toString()), 10, null, 2);
        assertEquals(10, ((String) trace.getFirst()).split("\n").length);
        assertEquals(2, ((Number) trace.getSecond()).intValue());
    }
}
