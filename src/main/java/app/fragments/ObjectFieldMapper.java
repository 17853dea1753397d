package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads a company object through the company mapper of the enclosing fragment mapper.
 */
public final class ObjectFieldMapper implements ResponseReader.ObjectReader<OrganizationAllowedToPublishFragment.Company2> {
	/**
	 * The enclosing fragment mapper is reached through this parent to get its company mapper.
	 */
	public final OrganizationAllowedToPublishFragment.OrganizationAllowedToPublishFragmentMapper parent;

	public ObjectFieldMapper(OrganizationAllowedToPublishFragment.OrganizationAllowedToPublishFragmentMapper parent) {
		this.parent = parent;
	}

	@Override
	public OrganizationAllowedToPublishFragment.Company2 read(ResponseReader responseReader) {
		// Delegates each read to the outer company mapper, so all company objects are parsed the
		// same way.
		return parent.companyMapper.map(responseReader);
	}
}
