package oracle.epm.api.model;

/**
 * Represents the type of dimension.
 *
 */
public enum DimensionType {
    /**
     * There are no constants: values() returns an empty array, and null is the only value a
     * DimensionType variable can hold.
     */
    ;
}
