/*
 * Describes a named variable with a member selection, a context-sensitivity flag and a current
 * value. Every method throws UnsupportedOperationException naming the class and method, so
 * equality and hashing are unavailable too.
 */
package oracle.epm.api.model;

public class UserVariable {
  @Override public boolean equals(Object o) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.UserVariable#equals — runtime-only in EPM pod"); }
  public String getMemberSelection() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.UserVariable#getMemberSelection — runtime-only in EPM pod"); }
  public String getName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.UserVariable#getName — runtime-only in EPM pod"); }
  /**
   * The value comes back as a Member object rather than text, unlike
   * SubstitutionVariable.getValue, which returns a String.
   */
  public Member getValue() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.UserVariable#getValue — runtime-only in EPM pod"); }
  @Override public int hashCode() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.UserVariable#hashCode — runtime-only in EPM pod"); }
  public boolean isContextSensitive() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.UserVariable#isContextSensitive — runtime-only in EPM pod"); }
}
