/*
 * Builds a DeleteCompanyMutation.DeleteCompany from the deleteCompany object in a reply. It reads
 * __typename and then the ID-typed id, using the indexes of DeleteCompany.FIELDS.
 * DeleteCompanyDataMapper hands one of these readers to readObject for its root field.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyReader implements ResponseReader.ObjectReader {

    public final DeleteCompanyMutation.DeleteCompanyData.DeleteCompanyDataMapper companyDataMapper;

    public CompanyReader(DeleteCompanyMutation.DeleteCompanyData.DeleteCompanyDataMapper companyDataMapper) {
        this.companyDataMapper = companyDataMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        String typename = responseReader.readString(DeleteCompanyMutation.DeleteCompany.FIELDS[0]);
        // This cast fails with ClassCastException if the ID scalar adapter returns anything other
        // than a String.
        String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) DeleteCompanyMutation.DeleteCompany.FIELDS[1]);
        return new DeleteCompanyMutation.DeleteCompany(typename, id);
    }
}
