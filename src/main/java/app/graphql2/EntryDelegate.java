/*
 * ObjectReader that builds GetUserOrganizationsQuery.Organization.Fragments by passing the
 * ResponseReader straight to the wrapped FragmentsMapper's map method, adding no state or checks
 * of its own.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class EntryDelegate implements ResponseReader.ObjectReader<GetUserOrganizationsQuery.Organization.Fragments> {

  public final GetUserOrganizationsQuery.Organization.Fragments.FragmentsMapper entryReader;

  public EntryDelegate(GetUserOrganizationsQuery.Organization.Fragments.FragmentsMapper entryReader) {
    this.entryReader = entryReader;
  }

  @Override
  public GetUserOrganizationsQuery.Organization.Fragments read(ResponseReader responseReader) {
    return entryReader.map(responseReader);
  }
}
