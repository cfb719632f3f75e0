/*
 * Exposes a fiscal calendar's settings through getters: base period type, current period and year,
 * first calendar and fiscal years, first period, the FiscalYearStart setting, last fiscal year and
 * year count. No fields back them. Every getter, as well as equals and hashCode, throws
 * UnsupportedOperationException naming the class and method.
 */
package oracle.epm.api.model;

public class FiscalCalendar {

    /**
     * equals and hashCode are overridden together and both throw. A FiscalCalendar therefore
     * cannot be added to a HashSet or used as a HashMap key, and List.contains throws once it
     * compares against one.
     */
    @Override
    public boolean equals(Object obj) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalCalendar#equals — runtime-only in EPM pod");
    }

    /**
     * Declared to return Object instead of a specific type, so callers must cast the result.
     */
    public Object getBasePeriodType() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalCalendar#getBasePeriodType — runtime-only in EPM pod");
    }

    public int getCurrentTimePeriod() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalCalendar#getCurrentTimePeriod — runtime-only in EPM pod");
    }

    public int getCurrentYear() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalCalendar#getCurrentYear — runtime-only in EPM pod");
    }

    public int getFirstCalanderYear() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalCalendar#getFirstCalanderYear — runtime-only in EPM pod");
    }

    public int getFirstFiscalYear() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalCalendar#getFirstFiscalYear — runtime-only in EPM pod");
    }

    public int getFirstPeriod() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalCalendar#getFirstPeriod — runtime-only in EPM pod");
    }

    /**
     * Returns one of the two FiscalYearStart constants, whose own methods, toString included, also
     * throw.
     */
    public FiscalYearStart getFiscalYearStart() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalCalendar#getFiscalYearStart — runtime-only in EPM pod");
    }

    public int getLastFiscalYear() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalCalendar#getLastFiscalYear — runtime-only in EPM pod");
    }

    public int getNumYears() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalCalendar#getNumYears — runtime-only in EPM pod");
    }

    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.FiscalCalendar#hashCode — runtime-only in EPM pod");
    }
}
