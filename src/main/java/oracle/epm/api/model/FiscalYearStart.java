/*
 * Two constants, PREVIOUS_CALENDAR_YEAR and SAME_CALENDAR_YEAR, returned by
 * FiscalCalendar.getFiscalYearStart. The lookups by string or int, the display name, the int type
 * and toString all throw UnsupportedOperationException.
 */
package oracle.epm.api.model;

/**
 * Represents fiscal year start type.
 *
 */
public enum FiscalYearStart {
    PREVIOUS_CALENDAR_YEAR,
    SAME_CALENDAR_YEAR;

    /**
     * fromString and getFiscalYearStart are instance methods returning Object, so a caller needs a
     * constant as receiver and a cast on the result.
     */
    public Object fromString(String fiscalYearStart) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalYearStart#fromString — runtime-only in EPM pod");
    }

    public String getDisplayName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalYearStart#getDisplayName — runtime-only in EPM pod");
    }

    public Object getFiscalYearStart(int fiscalYearType) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalYearStart#getFiscalYearStart — runtime-only in EPM pod");
    }

    public int getType() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalYearStart#getType — runtime-only in EPM pod");
    }

    @Override
    public String toString() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalYearStart#toString — runtime-only in EPM pod");
    }
}
