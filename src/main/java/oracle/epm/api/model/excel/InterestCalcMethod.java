package oracle.epm.api.model.excel;

/**
 * Represents the interest calculation method for month coupon dates and in the
 * case of short first coupons for some function API methods.
 */
public enum InterestCalcMethod {

	/**
	 * The number of days between the first interest date and the settlement
	 * date.
	 */
	FIRST_INTEREST_TO_SETTLEMENT,
	/**
	 * The number of days between the settlement date and the issue date of an
	 * interest bearing security.
	 */
	ISSUE_TO_SETTLEMENT

}
