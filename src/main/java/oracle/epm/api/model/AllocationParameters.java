/*
 * Declares the options for an allocation as a chain of setters. Each setter takes either a String
 * or a value from one of the nested enums, and returns AllocationParameters, so calls can be
 * chained. Every setter and every enum getValue throws UnsupportedOperationException, with a
 * message that names the member and says it is runtime-only in the EPM pod. The class declares no
 * fields, so nothing passed to a setter is kept, and the code requires no particular order of
 * calls.
 */
package oracle.epm.api.model;

/**
 * Has no fields and no declared constructor, so Java supplies a public no-argument one, and new
 * AllocationParameters() works even though every setter throws.
 */
public class AllocationParameters {
    /**
     * The AllocationParameters return type is what makes a chain like
     * p.setAllocationMethod(AllocationMethod.SPREAD).setAmount("100") compile. When run, the first
     * call throws, so later links in the chain never run.
     */
    public AllocationParameters setAllocationMethod(AllocationMethod allocationMethod) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setAllocationMethod — runtime-only in EPM pod");
    }

    /**
     * The amount is a String, and no parsing or format check happens here, so a value such as
     * "abc" is not rejected by this method's own code.
     */
    public AllocationParameters setAmount(String amount) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setAmount — runtime-only in EPM pod");
    }

    public AllocationParameters setAmountContext(String amountContext) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setAmountContext — runtime-only in EPM pod");
    }

    public AllocationParameters setAmountTimeSpan(String amountTimeSpan) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setAmountTimeSpan — runtime-only in EPM pod");
    }

    public AllocationParameters setBasis(String basis) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setBasis — runtime-only in EPM pod");
    }

    public AllocationParameters setBasisTimeSpan(String basisTimeSpan) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setBasisTimeSpan — runtime-only in EPM pod");
    }

    /**
     * Takes BasisTimeSpanOption, either COMBINE_BASIS or SPLIT_BASIS. This is separate from the
     * String that setBasisTimeSpan takes.
     */
    public AllocationParameters setBasisTimeSpanOption(BasisTimeSpanOption basisTimeSpanOption) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setBasisTimeSpanOption — runtime-only in EPM pod");
    }

    public AllocationParameters setCreditMember(String creditMember) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setCreditMember — runtime-only in EPM pod");
    }

    public AllocationParameters setDataLoadOption(DataLoadOption dataLoadOption) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setDataLoadOption — runtime-only in EPM pod");
    }

    public AllocationParameters setDebitMember(String debitMember) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setDebitMember — runtime-only in EPM pod");
    }

    public AllocationParameters setExcludedRange(String excludedRange) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setExcludedRange — runtime-only in EPM pod");
    }

    public AllocationParameters setNegativeBasisOption(NegativeBasisOption negativeBasisOption) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setNegativeBasisOption — runtime-only in EPM pod");
    }

    public AllocationParameters setOffset(String offset) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setOffset — runtime-only in EPM pod");
    }

    public AllocationParameters setPov(String pov) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setPov — runtime-only in EPM pod");
    }

    public AllocationParameters setRange(String range) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setRange — runtime-only in EPM pod");
    }

    /**
     * The number of rounding digits is passed as a String, not an int, so a caller with a number
     * must convert it, for example String.valueOf(2).
     */
    public AllocationParameters setRoundDigits(String roundDigits) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setRoundDigits — runtime-only in EPM pod");
    }

    /**
     * The setter's name says RoundMethod, but its parameter type is the nested RoundingMethod
     * enum.
     */
    public AllocationParameters setRoundMethod(RoundingMethod roundMethod) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setRoundMethod — runtime-only in EPM pod");
    }

    public AllocationParameters setRoundToLocation(String roundToLocation) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setRoundToLocation — runtime-only in EPM pod");
    }

    public AllocationParameters setSpreadSkipOption(SpreadSkipOption spreadSkipOption) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setSpreadSkipOption — runtime-only in EPM pod");
    }

    public AllocationParameters setTarget(String target) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setTarget — runtime-only in EPM pod");
    }

    public AllocationParameters setTargetTimeSpan(String targetTimeSpan) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setTargetTimeSpan — runtime-only in EPM pod");
    }

    /**
     * Takes TargetTimeSpanOption, DIVIDE_AMOUNT or REPEAT_AMOUNT. This sits beside
     * setTargetTimeSpan, which takes the span itself as a String.
     */
    public AllocationParameters setTargetTimeSpanOption(TargetTimeSpanOption targetTimeSpanOption) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setTargetTimeSpanOption — runtime-only in EPM pod");
    }

    public AllocationParameters setZeroAmountOption(ZeroAmountOption zeroAmountOption) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setZeroAmountOption — runtime-only in EPM pod");
    }

    public AllocationParameters setZeroBasisOption(ZeroBasisOption zeroBasisOption) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters#setZeroBasisOption — runtime-only in EPM pod");
    }

    /**
     * Has two constants whose standard ordinal() values follow declaration order: SHARE is 0 and
     * SPREAD is 1. Reordering them changes ordinal() and compareTo results.
     */
    public static enum AllocationMethod {
        SHARE,
        SPREAD;
    }

    public static enum BasisTimeSpanOption {
        COMBINE_BASIS,
        SPLIT_BASIS;
    }

    /**
     * Has three constants with ordinals 0, 1 and 2 in declared order. Unlike the enums below it,
     * it declares no getValue.
     */
    public static enum DataLoadOption {
        ADD_DATA,
        STORE_DATA,
        SUBTRACT_DATA;
    }

    /**
     * The constants ABORT, DEFAULT, NEXT_AMOUNT and ZERO also appear in ZeroAmountOption or
     * ZeroBasisOption, but each belongs to a distinct type. So NegativeBasisOption.ABORT cannot be
     * passed where ZeroBasisOption is expected, and comparing the two with == does not compile.
     */
    public static enum NegativeBasisOption {
        ABORT,
        ABS,
        DEFAULT,
        MISSING,
        NEXT_AMOUNT,
        ZERO;

        /**
         * getValue is separate from the built-in ordinal(), and the code here gives no mapping
         * between the two. Calling it throws.
         */
        public long getValue() {
            throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters.NegativeBasisOption#getValue — runtime-only in EPM pod");
        }
    }

    public static enum RoundingMethod {
        DISCARD_ERRORS,
        ERRORS_TO_HIGHEST,
        ERRORS_TO_LOCATION,
        ERRORS_TO_LOWEST,
        NONE;

        public long getValue() {
            throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters.RoundingMethod#getValue — runtime-only in EPM pod");
        }
    }

    /**
     * Has eight constants whose names combine MISSING, ZERO and NEGATIVE, plus NO_OPTION. Each
     * combination is its own constant, not a set built from the three single ones.
     */
    public static enum SpreadSkipOption {
        MISSING,
        MISSING_AND_NEGATIVE,
        MISSING_AND_ZERO,
        MISSING_AND_ZERO_AND_NEGATIVE,
        NEGATIVE,
        NO_OPTION,
        ZERO,
        ZERO_AND_NEGATIVE;

        public long getValue() {
            throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters.SpreadSkipOption#getValue — runtime-only in EPM pod");
        }
    }

    /**
     * The only enum here with getValue whose two constants share no name with another nested enum.
     */
    public static enum TargetTimeSpanOption {
        DIVIDE_AMOUNT,
        REPEAT_AMOUNT;

        public long getValue() {
            throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters.TargetTimeSpanOption#getValue — runtime-only in EPM pod");
        }
    }

    /**
     * Has three constants. ABORT and NEXT_AMOUNT also appear in ZeroBasisOption, which has no
     * DEFAULT.
     */
    public static enum ZeroAmountOption {
        ABORT,
        DEFAULT,
        NEXT_AMOUNT;

        public long getValue() {
            throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters.ZeroAmountOption#getValue — runtime-only in EPM pod");
        }
    }

    public static enum ZeroBasisOption {
        ABORT,
        NEXT_AMOUNT;

        /**
         * Like every getValue here, it throws instead of returning the declared long.
         */
        public long getValue() {
            throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AllocationParameters.ZeroBasisOption#getValue — runtime-only in EPM pod");
        }
    }
}
