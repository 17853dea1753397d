/*
 * Binary-search seeking over FLAC audio: the seeker hands its arguments to ExoPlayer's
 * BinarySearchSeeker, and SyncWordSearcher tells it, for each probe position, whether the target
 * lies in the frame found there, after it or before it. The searcher scans byte by byte for a sync
 * word whose following bytes parse as a valid frame header and reads that frame's sample number,
 * then repeats from just past that header to get the next frame's sample number.
 */
package app.media.seek;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.FlacFrameReader;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

public final class TimestampSeeker extends BinarySearchSeeker {

    public TimestampSeeker(BinarySearchSeeker.SeekTimestampConverter seekMap, BinarySearchSeeker.TimestampSeeker timeSearcher, long timeUs, long dataStartPosition, long dataEndPosition, long audioStartTimeUs, long audioEndTimeUs, int minLoadableRetryCount) {
        // The last argument is given to both of the final two super parameters.
        super(seekMap, timeSearcher, timeUs, dataStartPosition, dataEndPosition, audioStartTimeUs, audioEndTimeUs, minLoadableRetryCount, minLoadableRetryCount);
    }

    public static final class SyncWordSearcher implements BinarySearchSeeker.TimestampSeeker {

        /**
         * Reused holder that checkAndReadFrameHeader fills with the sample number of the last
         * valid header.
         */
        public final FlacFrameReader.SampleNumberHolder pageHeader;
        public final FlacStreamMetadata config;

        public final int syncWord;

        public SyncWordSearcher(FlacStreamMetadata config, int syncWord) {
            this.config = config;
            this.syncWord = syncWord;
            pageHeader = new FlacFrameReader.SampleNumberHolder();
        }

        @Override
        public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
            long audioPosition = input.getPosition();

            // timestamp and previousTimestamp are sample numbers compared with targetTimestamp
            // directly; with frames at 4096 and 8192, a target of 5000 returns the first frame's
            // offset, 9000 reports 8192 and its position, and 1000 reports 4096 with the position
            // the search began at.
            long timestamp = findSyncPosition(input);

            long pageOffset = input.getPeekPosition();

            // Skipping at least 6 bytes, or the minimum frame size if larger, moves past the first
            // header so the second scan finds the next frame rather than the same one.
            input.advancePeekPosition(Math.max(6, config.minFrameSize), false);

            long previousTimestamp = findSyncPosition(input);
            long previousEndPosition = input.getPeekPosition();

            // The target lies between the two frames found: return the first one's position.
            if (timestamp <= targetTimestamp && previousTimestamp > targetTimestamp) {
                return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(pageOffset);
            }

            // The target lies at or beyond the second frame found.
            if (previousTimestamp <= targetTimestamp) {
                return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(previousTimestamp, previousEndPosition);
            }

            // Otherwise, the target lies before the first frame found.
            return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(timestamp, audioPosition);
        }

        @Override
        public void onSeekFinished() {
        }

        // Peeks forward until a sync word followed by a valid frame header is found,
        // or the end of the input is reached.
        public long findSyncPosition(ExtractorInput input) throws IOException {
            while (input.getPeekPosition() < input.getLength() - 6L) {
                long currentPosition = input.getPeekPosition();
                byte[] buf = new byte[2];
                input.peekFully(buf, 0, 2, false);
                int thisWord = ((buf[0] & 0xFF) << 8) | (buf[1] & 0xFF);
                if (thisWord == syncWord) {
                    ParsableByteArray headerBuf = new ParsableByteArray(16);
                    byte[] headerData = headerBuf.getData();
                    System.arraycopy(buf, 0, headerData, 0, 2);
                    // The header buffer holds the 2 sync bytes plus up to 14 more; peek may return
                    // fewer bytes than asked, so it loops until 14 arrive or input ends, and the
                    // limit marks how many were read.
                    int pageHeaderSize = 2;

                    int remainingPageHeaderSize = 14;
                    int readSegmentCount = 0;

                    while (readSegmentCount < remainingPageHeaderSize) {
                        int read =
                                input.peek(headerData, pageHeaderSize + readSegmentCount,
                                        remainingPageHeaderSize - readSegmentCount);
                        if (read == -1) {
                            break;
                        }
                        readSegmentCount += read;
                    }
                    headerBuf.setLimit(pageHeaderSize + readSegmentCount);
                    // Resetting and re-advancing puts the peek position back on the sync word, so
                    // a valid header leaves it at the frame start and otherwise the next step
                    // moves on one byte.
                    input.resetPeekPosition();
                    int bytesPeeked = (int) (currentPosition - input.getPosition());
                    input.advancePeekPosition(bytesPeeked, false);
                    if (FlacFrameReader.checkAndReadFrameHeader(headerBuf, config, syncWord, pageHeader)) {
                        break;
                    }
                } else {
                    input.resetPeekPosition();
                    int bytesPeeked = (int) (currentPosition - input.getPosition());
                    input.advancePeekPosition(bytesPeeked, false);
                }
                input.advancePeekPosition(1, false);
            }
            // Scanning stops 6 bytes short of the end; reaching that point moves the peek position
            // to the end and returns totalSamples, so a target below the total reads as
            // overestimated.
            if (input.getPeekPosition() >= input.getLength() - 6L) {
                input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()), false);
                return config.totalSamples;
            }

            return pageHeader.sampleNumber;
        }

    }
}
