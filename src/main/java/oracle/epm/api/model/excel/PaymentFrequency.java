package oracle.epm.api.model.excel;

/**
 * Represents the frequency of coupon or interest payments that can be used
 * as a parameter for some function API methods.
 */
public enum PaymentFrequency {

	/**
	 * Payments are to be made annually.
	 */
	ANNUAL,
	/**
	 * Payments are to be made quarterly.
	 */
	QUARTERLY,
	/**
	 * Payments are to be made semiannually.
	 */
	SEMIANNUAL

}
