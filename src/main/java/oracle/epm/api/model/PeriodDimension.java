package oracle.epm.api.model;

/**
 * A PeriodDimension is a special type of dimension in Essbase where we can specify the sequence
 * in which members of that dimension can be added to a tuple.
 */
public class PeriodDimension extends Dimension {

    /**
     * equals and hashCode are overridden as a pair over Dimension, so any change must keep the two
     * consistent.
     */
    @Override
    public boolean equals(Object obj) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.PeriodDimension#equals — runtime-only in EPM pod");
    }

    /**
     * Returns the first period member of the PeriodDimension.
     *
     * @return The first period member of the PeriodDimension.
     */
    public Member getFirstPeriod() {
        // The first and last period bound the sequence in which this dimension's members may be
        // added to a tuple.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.PeriodDimension#getFirstPeriod — runtime-only in EPM pod");
    }

    /**
     * Returns the last period member of the PeriodDimension.
     *
     * @return The last period member of the PeriodDimension.
     */
    public Member getLastPeriod() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.PeriodDimension#getLastPeriod — runtime-only in EPM pod");
    }

    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.PeriodDimension#hashCode — runtime-only in EPM pod");
    }

}
