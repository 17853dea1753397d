/*
 * Adapts an ActionFragment timestamps fragments mapper to Apollo's ObjectReader callback. read
 * uses getClass() to throw NullPointerException if the field mapper is null, then parses through
 * TimestampsFragment.Mapper.read.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChannelFragmentReader implements ResponseReader.ObjectReader {
    public final ActionFragment.Timestamps.Fragments.TimestampsFragmentsMapper fragment;

    public ChannelFragmentReader(ActionFragment.Timestamps.Fragments.TimestampsFragmentsMapper timestampsFragmentsMapper) {
        this.fragment = timestampsFragmentsMapper;
    }

    @Override  // ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        this.fragment.timestampsFragmentFieldMapper.getClass();
        return TimestampsFragment.Mapper.read(reader);
    }
}
