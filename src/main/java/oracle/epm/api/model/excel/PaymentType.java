package oracle.epm.api.model.excel;

/**
 * Determines when payments are due, and can be used in some function API
 * methods.
 */
public enum PaymentType {

	/**
	 * Beginning of the period (prepaid period).
	 */
	BEGINNING_OF_PERIOD,
	/**
	 * End of the period.
	 */
	END_OF_PERIOD

}
