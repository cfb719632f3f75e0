/*
 * A Member subclass whose only own method, hashCode, throws, so hashing any instance fails.
 */
package oracle.epm.api.model;

public class AttributeMember extends Member {
    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.AttributeMember#hashCode — runtime-only in EPM pod");
    }
}
