package oracle.epm.api.model.excel;

/**
 * Represents the year basis to be used in Excel function API methods.
 */
public enum YearBasis {

	/**
	 * The actual number of days.
	 */
	ACTUAL,
	/**
	 * The U.S. (NASD) method, 360 day year.
	 */
	DAYS_360,
	/**
	 * 365 day year.
	 */
	DAYS_365,
	/**
	 * The European method, 360 day year.
	 */
	EUROPEAN_DAYS_360

}
