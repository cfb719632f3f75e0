/*
 * Declares a command runner whose execute takes a command name plus varargs and throws instead of
 * returning an EpmAutomateStatus.
 */
package oracle.epm.api.epmctl;

public class EpmAutomate {
    public EpmAutomateStatus execute(String command, Object... args) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.epmctl.EpmAutomate#execute — runtime-only in EPM pod");
    }
}
