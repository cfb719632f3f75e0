/*
 * Extends Dimension with accessors for the first and last year members and overrides equals and
 * hashCode. All four methods throw UnsupportedOperationException, so a YearDimension cannot act as
 * a key in a hash-based collection.
 */
package oracle.epm.api.model;

public class YearDimension extends Dimension {
  @Override public boolean equals(Object o) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.YearDimension#equals — runtime-only in EPM pod"); }
  public Member getFirstYear() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.YearDimension#getFirstYear — runtime-only in EPM pod"); }
  public Member getLastYear() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.YearDimension#getLastYear — runtime-only in EPM pod"); }
  @Override public int hashCode() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.YearDimension#hashCode — runtime-only in EPM pod"); }
}
