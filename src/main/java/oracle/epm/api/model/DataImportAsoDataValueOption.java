/*
 * Lists three ways an import can skip values, covering missing, zero, or both. Lookups exist from
 * a display name or an int, along with getters for the display name and int. Each declared method,
 * toString included, throws UnsupportedOperationException, so only built-in enum methods work.
 */
package oracle.epm.api.model;

public enum DataImportAsoDataValueOption {
	IGNORE_MISSING_VALUES,
	IGNORE_ZERO_AND_MISSING_VALUES,
	IGNORE_ZERO_VALUES;
	public Object fromString(String displayName) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportAsoDataValueOption#fromString — runtime-only in EPM pod"); }
	public String getDisplayName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportAsoDataValueOption#getDisplayName — runtime-only in EPM pod"); }
	/**
	 * getIntAsoDataValueOption and getAsoDataValueOption form a pair mapping a constant to an int
	 * and back. Both throw, so a round trip cannot be tested here.
	 */
	public int getIntAsoDataValueOption() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportAsoDataValueOption#getIntAsoDataValueOption — runtime-only in EPM pod"); }
	public Object getAsoDataValueOption(int dataValueOption) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportAsoDataValueOption#getAsoDataValueOption — runtime-only in EPM pod"); }
	@Override
	public String toString() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportAsoDataValueOption#toString — runtime-only in EPM pod"); }
}
