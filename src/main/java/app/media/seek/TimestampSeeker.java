package app.media.seek;

import ed.b0_2;

import java.io.IOException;

import tb.n_2;
import tb.q_2;

public final class TimestampSeeker extends tb.a_2 {

    public TimestampSeeker(tb.a_2.d_2 seekMap, tb.a_2.f_2 timeSearcher, long timeUs, long dataStartPosition, long dataEndPosition, long audioStartTimeUs, long audioEndTimeUs, int minLoadableRetryCount) {
        super(seekMap, timeSearcher, timeUs, dataStartPosition, dataEndPosition, audioStartTimeUs, audioEndTimeUs, minLoadableRetryCount);
    }

    /**
     * Finds frame timestamps by scanning for a two-byte sync word that is followed by a header the
     * parser accepts.
     */
    public static final class SyncWordSearcher implements tb.a_2.f_2 {

        public final n_2.a_2 pageHeader;
        public final q_2 config;

        public final int syncWord;

        public SyncWordSearcher(q_2 config, int syncWord) {
            this.config = config;
            this.syncWord = syncWord;
            pageHeader = new n_2.a_2();
        }

        @Override
        public tb.a_2.e_2 a(tb.e_2 input, long targetTimestamp) throws IOException {
            // Saved before any peeking so the "before" result can point back to where the search
            // began.
            long audioPosition = input.d;

            long timestamp = findSyncPosition(input);

            long pageOffset = input.f();

            // Skips at least 6 bytes so the second search cannot find the same frame again.
            input.m(Math.max(6, config.c), false);

            long previousTimestamp = findSyncPosition(input);
            long previousEndPosition = input.f();

            // The target lies between the two frames found: return the first one's position.
            if (timestamp <= targetTimestamp && previousTimestamp > targetTimestamp) {
                // The target falls between the two frames, so the first frame's offset is returned
                // with no timestamp.
                return new tb.a_2.e_2(-9223372036854775807L, pageOffset, 0);
            }

            // The target lies at or beyond the second frame found.
            if (previousTimestamp <= targetTimestamp) {
                return new tb.a_2.e_2(previousTimestamp, previousEndPosition, -2);
            }

            // Otherwise, the target lies before the first frame found.
            return new tb.a_2.e_2(timestamp, audioPosition, -1);
        }

        @Override
        public void b() {
        }

        // Peeks forward until a sync word followed by a valid frame header is found,
        // or the end of the input is reached.
        public long findSyncPosition(tb.e_2 input) throws IOException {
            // Stops 6 bytes before the end so a header that starts there still has room to be
            // read.
            while (input.f() < input.c - 6L) {
                long currentPosition = input.f();
                byte[] buf = new byte[2];
                input.e(buf, 0, 2, false);
                // The two bytes are read big-endian; e.g. 0x12, 0x34 gives 0x1234.
                int thisWord = ((buf[0] & 0xFF) << 8) | (buf[1] & 0xFF);
                if (thisWord == syncWord) {
                    b0_2 headerBuf = new b0_2(16);
                    byte[] headerData = headerBuf.a;
                    System.arraycopy(buf, 0, headerData, 0, 2);
                    int pageHeaderSize = 2;

                    // 2 sync bytes and 14 more fill the 16-byte header buffer.
                    int remainingPageHeaderSize = 14;
                    int readSegmentCount = 0;

                    while (readSegmentCount < remainingPageHeaderSize) {
                        int read =
                                input.o(headerData, pageHeaderSize + readSegmentCount,
                                        remainingPageHeaderSize - readSegmentCount);
                        // At end of input the loop stops and the header is checked with the bytes
                        // that were read.
                        if (read == -1) {
                            break;
                        }
                        readSegmentCount += read;
                    }
                    headerBuf.A(readSegmentCount);
                    // The peek position goes back to the start of the scan so that it ends up at
                    // the candidate byte, then advances one byte.
                    input.f = 0;
                    int bytesPeeked = (int) (currentPosition - input.d);
                    input.m(bytesPeeked, false);
                    if (n_2.a(headerBuf, config, syncWord, pageHeader)) {
                        break;
                    }
                } else {
                    input.f = 0;
                    int bytesPeeked = (int) (currentPosition - input.d);
                    input.m(bytesPeeked, false);
                }
                input.m(1, false);
            }
            // When no frame is found the peek moves to the end and config.j is returned in place
            // of a frame timestamp.
            if (input.f() >= input.c - 6L) {
                input.m((int) (input.c - input.f()), false);
                return config.j;
            }

            return pageHeader.a;
        }

    }
}
