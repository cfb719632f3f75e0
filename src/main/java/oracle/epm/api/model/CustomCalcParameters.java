/*
 * Collects options for a custom calculation: the source region, POV, script, target, offset, debit
 * and credit members, rounding digits and a data load option. Each setter returns
 * CustomCalcParameters so calls can chain, and the result is what Cube.executeAsoCustomCalculation
 * takes. Every setter and DataLoadOption.getValue throws UnsupportedOperationException with a
 * message naming the method, so no value is stored.
 */
package oracle.epm.api.model;

public class CustomCalcParameters {
	/**
	 * The nested enum offers add, store and subtract as the choice passed to setDataLoadOption.
	 * Its constants and built-in enum methods work, but getValue, which would give each constant a
	 * long, throws.
	 */
	public static enum DataLoadOption {
		ADD_DATA,
		STORE_DATA,
		SUBTRACT_DATA;
		public long getValue() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CustomCalcParameters.DataLoadOption#getValue — runtime-only in EPM pod"); }
	}
	public CustomCalcParameters setSourceRegion(String sourceRegion) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CustomCalcParameters#setSourceRegion — runtime-only in EPM pod"); }
	public CustomCalcParameters setPov(String pov) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CustomCalcParameters#setPov — runtime-only in EPM pod"); }
	public CustomCalcParameters setDataLoadOption(CustomCalcParameters.DataLoadOption dataLoadOption) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CustomCalcParameters#setDataLoadOption — runtime-only in EPM pod"); }
	public CustomCalcParameters setScript(String script) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CustomCalcParameters#setScript — runtime-only in EPM pod"); }
	/**
	 * roundDigits is a plain int with no range check in this body. Negative or very large values
	 * are neither clamped nor rejected here, because the method throws first.
	 */
	public CustomCalcParameters setRoundDigits(int roundDigits) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CustomCalcParameters#setRoundDigits — runtime-only in EPM pod"); }
	public CustomCalcParameters setTarget(String target) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CustomCalcParameters#setTarget — runtime-only in EPM pod"); }
	/**
	 * The debit, credit and offset setters each take a member as a free-form string. Nothing in
	 * this class links them or checks them against one another.
	 */
	public CustomCalcParameters setDebitMember(String debitMember) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CustomCalcParameters#setDebitMember — runtime-only in EPM pod"); }
	public CustomCalcParameters setOffset(String offset) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CustomCalcParameters#setOffset — runtime-only in EPM pod"); }
	public CustomCalcParameters setCreditMember(String creditMember) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CustomCalcParameters#setCreditMember — runtime-only in EPM pod"); }
}
