/*
 * Hands out values through dataValueIterator, keyed by a MemberNameType and returned as Object.
 */
package oracle.epm.api.model;

public interface DataValueProvider {
    Object dataValueIterator(MemberNameType memberNameType);
}
