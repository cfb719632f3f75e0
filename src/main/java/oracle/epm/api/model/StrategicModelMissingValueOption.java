/*
 * Four constants that name how missing values are treated, passed to
 * StrategicModel.dataGridBuilder; its three methods all throw UnsupportedOperationException.
 */
package oracle.epm.api.model;

public enum StrategicModelMissingValueOption {
  IGNORE,
  INPUT_ZERO,
  NAN,
  ZERO;

  /**
   * Because fromString and toString throw, parse and print with the generated valueOf and name(),
   * which call neither.
   */
  public Object fromString(String value) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModelMissingValueOption#fromString — runtime-only in EPM pod"); }
  public String getDisplayName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModelMissingValueOption#getDisplayName — runtime-only in EPM pod"); }
  @Override public String toString() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModelMissingValueOption#toString — runtime-only in EPM pod"); }
}
