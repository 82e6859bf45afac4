/*
 * Predicate that forwards each test to one of four BeginCreateCredentialUtil or
 * BeginGetCredentialUtil companion methods, chosen by type, passing the stored request and the
 * tested object.
 */
package unnamed;

import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Predicate;

public final class CredentialPredicate implements Predicate {
  public final int type;

  public final pr3 request;

  public CredentialPredicate(final pr3 request, final int type) {
    this.type = type;
    this.request = request;
  }

  @Override
  public final boolean test(Object obj) {
    switch(type) {
      case 0:
      return BeginCreateCredentialUtil.Companion.b(request, obj);
      case 1:
      return BeginGetCredentialUtil.Companion.b(request, obj);
      case 2:
      return BeginGetCredentialUtil.Companion.j(request, obj);
      // Any type other than 0, 1 or 2, negatives included, lands here.
      default:
      return BeginGetCredentialUtil.Companion.a(request, obj);
    }
  }
}
