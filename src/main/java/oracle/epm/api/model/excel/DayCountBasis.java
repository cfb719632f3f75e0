package oracle.epm.api.model.excel;

/**
 * Represents the basis type for day counts to be used in Excel functions API
 * methods.
 */
public enum DayCountBasis {

	/**
	 * Actual number of days, 360 day year.
	 */
	ACTUAL_360,
	/**
	 * Actual number of days, 365 day year.
	 */
	ACTUAL_365,
	/**
	 * Actual number of days, actual number of days/year.
	 */
	ACTUAL_ACTUAL,
	/**
	 * European method: 360 day year, 30 day months.
	 */
	EUROPEAN_30_360,
	/**
	 * 360 day year, 30 day months.
	 */
	US_30_360

}
