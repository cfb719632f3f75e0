/*
 * Exposes a user's name, full name and email address as strings. All five methods throw
 * UnsupportedOperationException, equals and hashCode included, so a User cannot be placed in a
 * hash-based collection.
 */
package oracle.epm.api.model;

public class User {
  @Override public boolean equals(Object o) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.User#equals — runtime-only in EPM pod"); }
  public String getEmailAddress() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.User#getEmailAddress — runtime-only in EPM pod"); }
  public String getFullName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.User#getFullName — runtime-only in EPM pod"); }
  public String getName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.User#getName — runtime-only in EPM pod"); }
  @Override public int hashCode() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.User#hashCode — runtime-only in EPM pod"); }
}
