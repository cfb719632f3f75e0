/*
 * Offers two choices for imported values: add to the existing value or overwrite it. Lookups exist
 * by int and display name, with getters for both. Each declared method, toString included, throws
 * UnsupportedOperationException, so only built-in enum methods such as valueOf and values work.
 */
package oracle.epm.api.model;

public enum DataImportDataLoadOption {
	ADD_TO_EXISTING_VALUE,
	OVERWRITE_EXISTING_VALUE;
	/**
	 * getDataLoadOption and getIntDataLoadOption form an int mapping in both directions. Both
	 * throw, and the lookup returns Object, which a caller would have to cast.
	 */
	public Object getDataLoadOption(int dataLoadOption) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportDataLoadOption#getDataLoadOption — runtime-only in EPM pod"); }
	public Object fromString(String displayName) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportDataLoadOption#fromString — runtime-only in EPM pod"); }
	public String getDisplayName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportDataLoadOption#getDisplayName — runtime-only in EPM pod"); }
	public int getIntDataLoadOption() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportDataLoadOption#getIntDataLoadOption — runtime-only in EPM pod"); }
	@Override
	public String toString() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportDataLoadOption#toString — runtime-only in EPM pod"); }
}
