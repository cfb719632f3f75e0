/*
 * Lists three currency modes as enum constants, plus lookups by display name and by numeric id and
 * getters for both. Each of those four methods throws UnsupportedOperationException, so only the
 * enum's built-in name, ordinal, values and valueOf work.
 */
package oracle.epm.api.model;

public enum CurrencyMode {
	CLASSIC_MULTI_CURRENCY,
	SIMPLIFIED_MULTI_CURRENCY,
	SINGLE_CURRENCY;
	/**
	 * Both getCurrencyMode lookups are instance methods returning Object. A caller needs an
	 * existing constant to call them on and must cast the result, and both throw anyway.
	 */
	public Object getCurrencyMode(String displayName) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CurrencyMode#getCurrencyMode — runtime-only in EPM pod"); }
	public String getDisplayName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CurrencyMode#getDisplayName — runtime-only in EPM pod"); }
	public Object getCurrencyMode(int id) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CurrencyMode#getCurrencyMode — runtime-only in EPM pod"); }
	public int getId() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CurrencyMode#getId — runtime-only in EPM pod"); }
}
