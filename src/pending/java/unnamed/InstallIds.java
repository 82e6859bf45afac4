/*
 * Immutable value holding three ids, exposed through the ValueData accessors: name() returns the
 * first constructor argument, type() the third and value() the second. equals and hashCode follow
 * that same mapping.
 */
package unnamed;

final class InstallIds extends InstallIdSource.ValueData {
  public final String crashlyticsInstallId;
  public final String firebaseAuthenticationToken;
  public final String firebaseInstallationId;

  public InstallIds(
      String crashlyticsInstallId,
      String firebaseInstallationId,
      String firebaseAuthenticationToken) {
    // Only the first id is required; the other two may be null, and a null first id throws before
    // any field is set.
    if (crashlyticsInstallId != null) {
      this.crashlyticsInstallId = crashlyticsInstallId;
      this.firebaseInstallationId = firebaseInstallationId;
      this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    } else {
      throw new NullPointerException("Null crashlyticsInstallId");
    }
  }

  @Override
  public String name() {
    return this.crashlyticsInstallId;
  }

  @Override
  public String type() {
    return this.firebaseAuthenticationToken;
  }

  @Override
  public String value() {
    return this.firebaseInstallationId;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("InstallIds{crashlyticsInstallId=");
    sb.append(this.crashlyticsInstallId);
    sb.append(", firebaseInstallationId=");
    sb.append(this.firebaseInstallationId);
    sb.append(", firebaseAuthenticationToken=");
    return TextUtil.concat(sb, this.firebaseAuthenticationToken, "}");
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InstallIdSource.ValueData)) {
      return false;
    }
    InstallIdSource.ValueData that = (InstallIdSource.ValueData) o;
    // Compares through the accessors, so any ValueData with matching name, value and type counts
    // as equal, not only InstallIds; the required id needs no null check.
    if (!this.crashlyticsInstallId.equals(that.name())) {
      return false;
    }
    String str = this.firebaseInstallationId;
    if (str == null) {
      if (that.value() != null) {
        return false;
      }
    } else if (!str.equals(that.value())) {
      return false;
    }
    String str2 = this.firebaseAuthenticationToken;
    if (str2 == null) {
      if (that.type() != null) {
        return false;
      }
    } else if (!str2.equals(that.type())) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Each step XORs in one field's hash and multiplies by 1000003, in the order first id,
    // installation id, token; a null field adds 0, matching equals, which treats two nulls as
    // equal.
    int h = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
    String str = this.firebaseInstallationId;
    int i = 0;
    int hashCode = (h ^ (str == null ? 0 : str.hashCode())) * 1000003;
    String str2 = this.firebaseAuthenticationToken;
    if (str2 != null) {
      i = str2.hashCode();
    }
    return hashCode ^ i;
  }
}
