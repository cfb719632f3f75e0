package oracle.epm.api.model;

import java.util.List;

import oracle.epm.api.grid.DataGrid;

/**
 * An enum that holds the supported member name type,
 * provides all the types needed to get the Essbase Member names.
 */
public enum MemberNameType {
    /** The alias configured in Essbase corresponding to the default alias table. */
    ESSBASE_NAME,
    /** The member name identified by the identifier assigned in the Essbase application. */
    MEMBER_NAME,
    /** Unique full qualified name of Member. */
    UNIQUE_ESSBASE_NAME,
    /**
     * The unique member name identified by the application-qualified name with its own
     * dimension-qualification.
     */
    UNIQUE_NAME;

    /**
     * Returns the name of the header cell with called MemberNameType.
     *
     * @param headerCell The header cell for which to return its name
     * @return The name of header cell with this MemberNameType.
     */
    public Object getName(DataGrid.HeaderCell headerCell) {
        // Overload choice is made at compile time. A header cell held in a variable typed Object
        // reaches getName(Object), not this method.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MemberNameType#getName — runtime-only in EPM pod");
    }

    /**
     * Returns the name of the form member with called MemberNameType.
     *
     * @param formMember The form's member for which to return its name
     * @return The name of member with this MemberNameType.
     */
    public Object getName(Object formMember) {
        // formMember is typed Object, so any argument compiles here, including a header cell held
        // as Object.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MemberNameType#getName — runtime-only in EPM pod");
    }

    /**
     * Returns the names of the members with called MemberNameType.
     *
     * @param members The members for which to return its name
     * @return The name of member with this MemberNameType.
     */
    public List<String> getNames(Object... members) {
        // members is varargs, so calling with no members passes an empty array. Each name follows
        // the kind of this constant.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.MemberNameType#getNames — runtime-only in EPM pod");
    }
}
