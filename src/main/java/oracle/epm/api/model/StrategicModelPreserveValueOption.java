/*
 * Two constants passed, with a missing-value option, to StrategicModel.dataGridBuilder;
 * fromString, getDisplayName and toString all throw UnsupportedOperationException.
 */
package oracle.epm.api.model;

public enum StrategicModelPreserveValueOption {
  PRESERVE_INPUT_VALUES,
  PRESERVE_OUTPUT_VALUES;

  /**
   * fromString is an instance method returning Object, so it needs a constant to call on; the
   * static valueOf parses a name without one.
   */
  public Object fromString(String value) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModelPreserveValueOption#fromString — runtime-only in EPM pod"); }
  public String getDisplayName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModelPreserveValueOption#getDisplayName — runtime-only in EPM pod"); }
  @Override public String toString() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModelPreserveValueOption#toString — runtime-only in EPM pod"); }
}
