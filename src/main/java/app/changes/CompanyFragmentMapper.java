/*
 * Replaces whatever a stream emits with the stored CompanyDistributeFragment. Index 0 first checks
 * that the emitted value is a non-null response body, while any other index skips that check.
 */
package app.changes;

import app.fragments.CompanyDistributeFragment;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class CompanyFragmentMapper implements Function {
  public final CompanyDistributeFragment companyFragment;
  public final int index;

  public CompanyFragmentMapper(CompanyDistributeFragment companyDistributeFragment, int i) {
    this.index = i;
    this.companyFragment = companyDistributeFragment;
  }

  @Override // io.reactivex.functions.Function
  public final Object apply(Object obj) {
    switch (this.index) {
      case 0:
        CompanyDistributeFragment companyFragment = this.companyFragment;
        ResponseBody it = (ResponseBody) obj;
        Intrinsics.checkNotNullParameter(companyFragment, "$companyFragment");
        Intrinsics.checkNotNullParameter(it, "it");
        // The response body is not read. Only the fragment is passed on.
        return companyFragment;
      default:
        return this.companyFragment;
    }
  }
}
