package app.fragments;

import j2.ResponseReader;

/**
 * Reads a timestamps fragment for the action timestamps fragments mapper.
 */
public final class ChannelFragmentReader implements ResponseReader.ObjectReader {
    public final ActionFragment.Timestamps.TimestampsFragments.Mapper fragment;

    public ChannelFragmentReader(ActionFragment.Timestamps.TimestampsFragments.Mapper timestampsFragmentsMapper) {
        this.fragment = timestampsFragmentsMapper;
    }

    @Override  // j2.ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        // Throws if the mapper is missing; the parse goes to the static TimestampsFragment map.
        this.fragment.timestampsFragmentMapper.getClass();
        return TimestampsFragment.Mapper.map(reader);
    }
}
