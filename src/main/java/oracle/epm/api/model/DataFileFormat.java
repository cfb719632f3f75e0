/*
 * Lists five layouts for data files as enum constants, with lookups by display name and int type
 * and getters for both. Each declared method, toString included, throws
 * UnsupportedOperationException, so only built-in enum methods such as name and valueOf work.
 */
package oracle.epm.api.model;

public enum DataFileFormat {
	CELL_FORMAT,
	CELL_FORMAT_WITH_DIM_HEADERS,
	COLUMN_FORMAT,
	COLUMN_FORMAT_WITH_DIM_HEADERS,
	ESSBASE_FORMAT;
	public Object fromString(String displayName) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataFileFormat#fromString — runtime-only in EPM pod"); }
	public String getDisplayName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataFileFormat#getDisplayName — runtime-only in EPM pod"); }
	/**
	 * getExecuteAsUser takes the int type and returns Object, pairing with getType. Being an
	 * instance method, it needs an existing constant to call on.
	 */
	public Object getExecuteAsUser(int type) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataFileFormat#getExecuteAsUser — runtime-only in EPM pod"); }
	public int getType() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataFileFormat#getType — runtime-only in EPM pod"); }
	/**
	 * With toString throwing, string concatenation or logging of a DataFileFormat value fails, but
	 * name() still gives the constant's text.
	 */
	@Override
	public String toString() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataFileFormat#toString — runtime-only in EPM pod"); }
}
