/*
 * Describes a named push whose execute overloads combine three optional inputs: member overrides,
 * exclusion overrides and a flag for suppressing missing rows natively. Across the six overloads,
 * exclusion overrides appear only together with member overrides. Every method, getName and
 * toString included, throws UnsupportedOperationException naming the class and method.
 */
package oracle.epm.api.model;

import java.util.Map;

public class SmartPush {
  /**
   * Each execute overload declares throws Exception, so callers must catch or rethrow a checked
   * exception even though the body throws an unchecked one.
   */
  public void execute() throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartPush#execute — runtime-only in EPM pod"); }
  public void execute(boolean suppressMissingRowsNative) throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartPush#execute — runtime-only in EPM pod"); }
  public void execute(Map<String, String> memberOverrides) throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartPush#execute — runtime-only in EPM pod"); }
  public void execute(Map<String, String> memberOverrides, boolean suppressMissingRowsNative) throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartPush#execute — runtime-only in EPM pod"); }
  public void execute(Map<String, String> memberOverrides, Map<String, String> exclusionOverrides) throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartPush#execute — runtime-only in EPM pod"); }
  public void execute(Map<String, String> memberOverrides, Map<String, String> exclusionOverrides, boolean suppressMissingRowsNative) throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartPush#execute — runtime-only in EPM pod"); }
  public String getName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartPush#getName — runtime-only in EPM pod"); }
  /**
   * Because toString throws, string concatenation or logging that formats a SmartPush fails as
   * well.
   */
  @Override public String toString() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartPush#toString — runtime-only in EPM pod"); }
}
