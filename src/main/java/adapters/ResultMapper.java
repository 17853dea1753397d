package adapters;

import app.graphql.DeleteCompanyMutation;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Function;

/**
 * Maps the response of a mutation a screen sends to the value its next step takes; kind picks the
 * mutation. Kind 5: a deleted company's response gives the id of the company that was removed.
 */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 5: {
                Response response = (Response) value;
                DeleteCompanyMutation.DeleteCompanyData data = (DeleteCompanyMutation.DeleteCompanyData) response.getData();
                return data.company.id;
            }
            default:
                throw new IllegalStateException("No mapping for kind " + this.kind);
        }
    }
}
