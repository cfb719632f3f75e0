/*
 * Four constants, passed to the two-argument Dimension.saveMember overload.
 */
package oracle.epm.api.model;

public enum DynamicChildStrategy {
    ALWAYS_DYNAMIC,
    ALWAYS_DYNAMIC_IF_ENABLED,
    DYNAMIC_IF_AVAILABLE,
    NEVER_DYNAMIC;
}
