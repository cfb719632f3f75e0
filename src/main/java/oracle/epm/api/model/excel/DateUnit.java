package oracle.epm.api.model.excel;

/**
 * Represents the unit of a date difference that can be used in function API methods.
 */
public enum DateUnit {


	/**
	 * Unit is days.
	 */
	DAYS,
	/**
	 * Unit is days with year subtracted from the result. (for example,
	 * DATEDIF(start_date,end_date, "YD" )).
	 */
	DAYS_IGNORE_YEAR,
	/**
	 * Unit is complete years.
	 */
	YEARS

}
