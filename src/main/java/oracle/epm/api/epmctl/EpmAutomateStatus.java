/*
 * Declares the result type of EpmAutomate.execute, exposing an item list, an output string and an
 * int status.
 */
package oracle.epm.api.epmctl;

import java.util.List;

public class EpmAutomateStatus {
    public List<String> getItemsList() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.epmctl.EpmAutomateStatus#getItemsList — runtime-only in EPM pod");
    }

    public String getOutput() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.epmctl.EpmAutomateStatus#getOutput — runtime-only in EPM pod");
    }

    /**
     * All three getters throw UnsupportedOperationException, so no status code, output or items
     * can be read from an instance.
     */
    public int getStatus() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.epmctl.EpmAutomateStatus#getStatus — runtime-only in EPM pod");
    }
}
