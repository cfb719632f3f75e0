/*
 * Lists three ways an import can resolve duplicate values for the same cell: adding them, assuming
 * they are equal, or keeping the last. Each declared method throws UnsupportedOperationException,
 * covering display names, string and int lookups and toString. Only built-in enum methods such as
 * valueOf and ordinal work.
 */
package oracle.epm.api.model;

public enum DataImportAsoDuplicateAggregationMethod {
	ADD_DUPLICATES,
	ASSUME_VALUES_EQUAL,
	USE_LAST;
	public Object fromString(String displayName) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportAsoDuplicateAggregationMethod#fromString — runtime-only in EPM pod"); }
	public String getDisplayName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportAsoDuplicateAggregationMethod#getDisplayName — runtime-only in EPM pod"); }
	/**
	 * The int getter and getAsoDuplicateAggregationMethod are the two directions of one mapping.
	 * The lookup returns Object, so callers would cast it back to this enum.
	 */
	public int getIntAsoDuplicateAggregationMethod() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportAsoDuplicateAggregationMethod#getIntAsoDuplicateAggregationMethod — runtime-only in EPM pod"); }
	@Override
	public String toString() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportAsoDuplicateAggregationMethod#toString — runtime-only in EPM pod"); }
	/**
	 * This lookup is an instance method, so it can only be reached through an existing constant,
	 * such as USE_LAST.
	 */
	public Object getAsoDuplicateAggregationMethod(int aggregateMethod) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportAsoDuplicateAggregationMethod#getAsoDuplicateAggregationMethod — runtime-only in EPM pod"); }
}
