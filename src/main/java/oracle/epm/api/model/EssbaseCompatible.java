/*
 * Single-method contract implemented by Dimension: getFixValue returns a String.
 */
package oracle.epm.api.model;

public interface EssbaseCompatible {

    String getFixValue();

}
