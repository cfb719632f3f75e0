/*
 * Holds a variable's name, its value as text and the Cube it belongs to. Every accessor, equals
 * and hashCode throws UnsupportedOperationException.
 */
package oracle.epm.api.model;

public class SubstitutionVariable {
  @Override public boolean equals(Object o) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SubstitutionVariable#equals — runtime-only in EPM pod"); }
  public Cube getCube() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SubstitutionVariable#getCube — runtime-only in EPM pod"); }
  public String getName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SubstitutionVariable#getName — runtime-only in EPM pod"); }
  /**
   * Returns a String, unlike UserVariable.getValue, which returns a Member.
   */
  public String getValue() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SubstitutionVariable#getValue — runtime-only in EPM pod"); }
  @Override public int hashCode() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SubstitutionVariable#hashCode — runtime-only in EPM pod"); }
}
