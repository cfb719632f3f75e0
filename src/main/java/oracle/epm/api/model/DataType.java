/*
 * Lists eight cell data types, from CURRENCY to UNSPECIFIED, with lookups by string or int, a
 * display name and an int code. Each declared method throws UnsupportedOperationException.
 * Built-in enum members such as name() and valueOf() still work.
 */
package oracle.epm.api.model;

/**
 * Represents a datatype.
 *
 */
public enum DataType {

    CURRENCY,
    DATE,
    ENUMERATION,
    NONCURRENCY,
    PERCENTAGE,
    TEXT,
    TRANSIENT_TEXT,
    UNSPECIFIED;

    /**
     * fromString and getDataType are instance methods returning Object, so they need an existing
     * constant as receiver and a cast on the result.
     */
    public Object fromString(String dataTypeDesc) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataType#fromString — runtime-only in EPM pod");
    }

    public Object getDataType(int type) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataType#getDataType — runtime-only in EPM pod");
    }

    public String getDisplayName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataType#getDisplayName — runtime-only in EPM pod");
    }

    public int getIntDataType() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataType#getIntDataType — runtime-only in EPM pod");
    }

    /**
     * Because toString throws, concatenating or logging any constant throws too. name() still
     * gives, for example, "TEXT".
     */
    @Override
    public String toString() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataType#toString — runtime-only in EPM pod");
    }
}
