/*
 * Lazily finds each two-space-indented "at" frame line in the block; e.g. "  at a.B.c(B.kt:5)"
 * yields ("\t at a.B.c(B.kt:5)\n", "B.kt:5"). Any matching exception quietly ends the sequence.
 */
package anr

import java.util.regex.Pattern

class StackFrameParser(
    val source: ThreadBlockParser
) {
    fun parse() = sequence {
        Pattern.compile(" {2}at (.*\\((.*)\\))").matcher(source.threadBlock).run {
            runCatching {
                while (find()) {
                    yield(
                        Pair(
                            "\t at %s\n".format(
                                group(1)
                            ),
                            group(2)
                        )
                    )
                }
            }
        }
    }
}
