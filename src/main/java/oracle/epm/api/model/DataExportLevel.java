/*
 * Names two export levels, ALL and LEVEL0, with lookups from a display name or an int level and
 * getters for both. Each declared method, including the toString override, throws
 * UnsupportedOperationException, so only the built-in name, ordinal, values and valueOf work.
 */
package oracle.epm.api.model;

public enum DataExportLevel {
	ALL,
	LEVEL0;
	public Object fromString(String displayName) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExportLevel#fromString — runtime-only in EPM pod"); }
	public String getDisplayName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExportLevel#getDisplayName — runtime-only in EPM pod"); }
	public Object getDataExportLevel(int level) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExportLevel#getDataExportLevel — runtime-only in EPM pod"); }
	public int getLevel() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExportLevel#getLevel — runtime-only in EPM pod"); }
	/**
	 * Overriding toString with a throwing body means printing or concatenating a constant fails.
	 * Use name() when text is needed, since name() is final in Enum and unaffected.
	 */
	@Override
	public String toString() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExportLevel#toString — runtime-only in EPM pod"); }
}
