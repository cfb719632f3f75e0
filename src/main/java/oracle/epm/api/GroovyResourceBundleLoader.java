/*
 * Declares a loader that maps a language string to a ResourceBundle; getResourceBundle throws
 * UnsupportedOperationException for every input.
 */
package oracle.epm.api;

import java.util.ResourceBundle;

public class GroovyResourceBundleLoader {
    public ResourceBundle getResourceBundle(String language) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.GroovyResourceBundleLoader#getResourceBundle — runtime-only in EPM pod");
    }
}
