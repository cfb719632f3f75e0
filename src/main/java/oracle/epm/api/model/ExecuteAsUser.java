/*
 * Two constants, CURRENT_USER and SYSTEM_USER, with lookups by string or int, a display name and
 * an int type. Each of these methods throws UnsupportedOperationException, leaving only built-in
 * enum members such as name() and valueOf() usable.
 */
package oracle.epm.api.model;

/**
 * Represents executing user.
 *
 */
public enum ExecuteAsUser {
    CURRENT_USER,
    SYSTEM_USER;

    public Object fromString(String str) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ExecuteAsUser#fromString — runtime-only in EPM pod");
    }

    public String getDisplayName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ExecuteAsUser#getDisplayName — runtime-only in EPM pod");
    }

    public Object getExecuteAsUser(int type) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ExecuteAsUser#getExecuteAsUser — runtime-only in EPM pod");
    }

    public int getType() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ExecuteAsUser#getType — runtime-only in EPM pod");
    }

    /**
     * Printing or concatenating either constant throws. name() returns "CURRENT_USER" or
     * "SYSTEM_USER" instead.
     */
    @Override
    public String toString() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ExecuteAsUser#toString — runtime-only in EPM pod");
    }
}
