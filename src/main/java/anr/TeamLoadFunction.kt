package anr

import java.io.InputStream
import kotlin.coroutines.Continuation

// The lazy sequence of thread blocks of one thread dump: ThreadDumpReader emits them while it reads
// the stream through the builder (the generator that ThreadDumpParser filters and maps).
class TeamLoadFunction(
    private val stream: InputStream,
    private val builder: ThreadBlockBuilder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Sequence<String> {
    override fun iterator(): Iterator<String> =
        sequence { with(ThreadDumpReader(stream, builder)) { emitBlocks() } }.iterator()
}
