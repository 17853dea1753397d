package app.graphql2;

public final class FragmentMapperReader implements j2.m_2.b_2 {
	public final ItemOperation.Item.Fragments.FragmentMapper fragmentMapper;

	public FragmentMapperReader(ItemOperation.Item.Fragments.FragmentMapper fragmentMapper) {
		this.fragmentMapper = fragmentMapper;
	}

	@Override
	public Object a(j2.m_2 responseReader) {
		// This forwards to the mapper held inside the fragment mapper and adds no reading logic of
		// its own.
		return fragmentMapper.mapper.a(responseReader);
	}

}
