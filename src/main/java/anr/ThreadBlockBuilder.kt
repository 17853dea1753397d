package anr

class ThreadBlockBuilder {
    val builder = StringBuilder()

    // a blank line ends the current block, which is then emitted and reset
    suspend fun SequenceScope<String>.emitBlock(line: String) {
        if (line.isBlank()) {
            yield(builder.toString())
            // Clearing after the yield keeps blocks separate; trailing text without a blank line
            // is never emitted.
            builder.setLength(0)
        }
    }
}
