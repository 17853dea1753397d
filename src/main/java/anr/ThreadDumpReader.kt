/*
 * Reads dump lines between the "DALVIK THREADS (n):" header and an "----- end n -----" line,
 * appending each to the shared builder, which emits a block at every blank line.
 */
package anr

import java.io.InputStream

class ThreadDumpReader(
    private val stream: InputStream,
    private val builder: ThreadBlockBuilder
) {

    suspend fun SequenceScope<String>.emitBlocks() {
        stream.bufferedReader().useLines {
            // The header line itself survives dropWhile, so it is removed by the filterNot below.
            it.dropWhile { !Regex("DALVIK THREADS \\(\\d*\\):").matches(it) } // skip everything before the thread dump header
                .takeWhile { !Regex("----- end \\d* -----").matches(it) }
                .filterNot { Regex("DALVIK THREADS \\(\\d*\\):").matches(it) } // remove the thread dump header line
                .onEach(builder.builder::appendLine)
                .forEach {
                    with(builder) { emitBlock(it) }
                }
        }
    }
}
