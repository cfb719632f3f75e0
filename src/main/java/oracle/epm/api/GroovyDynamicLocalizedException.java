/*
 * Declares an unchecked exception type with locale-aware message, resource-key and conversion
 * methods. Every method here throws UnsupportedOperationException with a message naming the class
 * and method, so any call fails at once instead of returning a value.
 */
package oracle.epm.api;

import java.util.Locale;

public class GroovyDynamicLocalizedException extends RuntimeException {
    /**
     * Both getLocalizedMessage overloads, taking one Locale or an array of them, throw rather than
     * resolve a message.
     */
    public String getLocalizedMessage(Locale locale) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.GroovyDynamicLocalizedException#getLocalizedMessage — runtime-only in EPM pod");
    }

    public String getLocalizedMessage(Locale[] locales) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.GroovyDynamicLocalizedException#getLocalizedMessage — runtime-only in EPM pod");
    }

    @Override
    public String getMessage() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.GroovyDynamicLocalizedException#getMessage — runtime-only in EPM pod");
    }

    public String getResourceKey() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.GroovyDynamicLocalizedException#getResourceKey — runtime-only in EPM pod");
    }

    /**
     * Both setResourceKey overloads are declared to return Object, yet throw before any key or
     * parameters are stored.
     */
    public Object setResourceKey(String resourceKey) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.GroovyDynamicLocalizedException#setResourceKey — runtime-only in EPM pod");
    }

    public Object setResourceKey(String resourceKey, Object... parameters) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.GroovyDynamicLocalizedException#setResourceKey — runtime-only in EPM pod");
    }

    public GroovyDynamicLocalizedException toSafeException() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.GroovyDynamicLocalizedException#toSafeException — runtime-only in EPM pod");
    }
}
