package transcode;

/**
 * The backing array of a heap buffer with the offset and limit of the buffer's view of it
 * (the triple ByteBufferUtil keeps to itself), as ByteBufferBytesTranscoder reads it.
 */
final class SafeArray {
  /** Offset of the view in the array. */
  final int a;
  /** Limit of the view. */
  final int b;
  /** The backing array. */
  final byte[] c;

  SafeArray(byte[] data, int offset, int limit) {
    this.c = data;
    this.a = offset;
    this.b = limit;
  }
}
