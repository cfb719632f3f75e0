package oracle.epm.api.model;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * The class of RowData used for handling CallBack for BSO Cube On Change and On Save events.
 */
public final class RowData {

    /**
     * Returns the column members of this RowData.
     *
     * @return The Set of column Members.
     */
    public Set<Member> getColumnMembers() {
        // Column members come back as a Set, so duplicates collapse and the declared type gives no
        // order.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RowData#getColumnMembers — runtime-only in EPM pod");
    }

    /**
     * Returns the row dimensions.
     *
     * @return Returns the row dimensions.
     */
    public Set<Dimension> getRowDimensions() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RowData#getRowDimensions — runtime-only in EPM pod");
    }

    /**
     * Returns the row entries in this RowData as a collection.
     *
     * @return The collection of Row entries.
     */
    public Collection<Member> getRowMembers() {
        // Row members are declared as a Collection, not a Set or List. Do not rely on uniqueness
        // or index access.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RowData#getRowMembers — runtime-only in EPM pod");
    }

    /**
     * Returns the tuple get from complete set of row dimensions.
     *
     * @return The row tuple.
     */
    public Tuple getRowTuple() {
        // Without the flag, the row tuple is taken from the complete set of row dimensions.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RowData#getRowTuple — runtime-only in EPM pod");
    }

    /**
     * Returns the tuple get from complete set of row dimensions.
     *
     * @param includeAllRowDims flag to include complete set of row dimensions
     * @return The row tuple.
     */
    public Tuple getRowTuple(boolean includeAllRowDims) {
        // The flag decides whether every row dimension goes into the tuple.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RowData#getRowTuple — runtime-only in EPM pod");
    }

    /**
     * Returns the unmodifiable row values entries of this RowData.
     *
     * @return The unmodifiable map of row values entries.
     */
    public Map<String, String> getUnmodifiableValuesMap() {
        // This view is documented as unmodifiable, unlike getValuesMap. Prefer it when the map is
        // handed to other code.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RowData#getUnmodifiableValuesMap — runtime-only in EPM pod");
    }

    /**
     * Returns the row value from the passed column (name or alias based on the MemberNameType
     * passed at the time of generation of RowData by backend) Member.
     *
     * @param colMemberName the column's Member name.
     * @return The row value from column Member.
     */
    public String getValue(String colMemberName) {
        // The key is a name or an alias, depending on the MemberNameType chosen when the backend
        // built this RowData. A lookup with the other form of the name will not match.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RowData#getValue — runtime-only in EPM pod");
    }

    /**
     * Returns the row values entries of this RowData.
     *
     * @return The array of row values entries.
     */
    public String[] getValues() {
        // Values also come as an array and as a map. Only the map lets a value be found by column
        // name.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RowData#getValues — runtime-only in EPM pod");
    }

    /**
     * Returns the row values entries of this RowData.
     *
     * @return The map of row values entries.
     */
    public Map<String, String> getValuesMap() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RowData#getValuesMap — runtime-only in EPM pod");
    }

    /**
     * Returns true if row values for this RowData are populated.
     *
     * @return true if row values for this RowData are populated
     */
    public boolean hasValues() {
        // Check this before reading values, since a RowData may have no row values populated.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.RowData#hasValues — runtime-only in EPM pod");
    }

}
