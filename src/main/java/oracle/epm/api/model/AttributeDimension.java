/*
 * Extends Dimension with an attribute type, a base dimension, a wrapped object and an indexed
 * flag. Every method declared here throws UnsupportedOperationException, including the equals and
 * hashCode overrides.
 */
package oracle.epm.api.model;

public class AttributeDimension extends Dimension {
    @Override
    public boolean equals(Object obj) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AttributeDimension#equals — runtime-only in EPM pod");
    }
    /**
     * Returns Object, so any caller that needs a specific attribute type must cast the result.
     */
    public Object getAttributeType() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AttributeDimension#getAttributeType — runtime-only in EPM pod");
    }
    /**
     * Returns the base dimension as a plain Dimension.
     */
    public Dimension getBaseDimension() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AttributeDimension#getBaseDimension — runtime-only in EPM pod");
    }
    public Object getWrappedObject() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AttributeDimension#getWrappedObject — runtime-only in EPM pod");
    }
    /**
     * Since both equals and hashCode throw, an AttributeDimension cannot be used as a HashMap key
     * or placed in a HashSet.
     */
    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AttributeDimension#hashCode — runtime-only in EPM pod");
    }
    public boolean isIndexed() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AttributeDimension#isIndexed — runtime-only in EPM pod");
    }
}
