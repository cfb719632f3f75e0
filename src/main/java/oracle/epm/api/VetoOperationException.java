/*
 * A final unchecked exception whose getCause override throws UnsupportedOperationException instead
 * of returning any stored cause.
 */
package oracle.epm.api;

public final class VetoOperationException extends RuntimeException {
    @Override
    public Throwable getCause() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.VetoOperationException#getCause — runtime-only in EPM pod");
    }
}
