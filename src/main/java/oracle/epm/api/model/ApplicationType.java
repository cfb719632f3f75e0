/*
 * Lists eleven application types. Every method the enum declares itself throws
 * UnsupportedOperationException, including its toString override. The built-in name() and
 * ordinal() still work.
 */
package oracle.epm.api.model;

public enum ApplicationType {
    EPBCS, FCCS, NSPB, OCF, OPRPLAN, PBCS, PCMCS, PLANNING, QTP, SWP, TRCS;
    /**
     * Both getApplicationType overloads and valueOf(Integer) are instance methods, so one constant
     * has to exist before any of them can be called.
     */
    public Object getApplicationType(int id) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ApplicationType#getApplicationType — runtime-only in EPM pod");
    }
    public Object getApplicationType(String displayName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ApplicationType#getApplicationType — runtime-only in EPM pod");
    }
    public String getDisplayName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ApplicationType#getDisplayName — runtime-only in EPM pod");
    }
    public int getId() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ApplicationType#getId — runtime-only in EPM pod");
    }
    /**
     * Because this override throws, printing a constant or concatenating it into a String fails,
     * while name() still returns the declared identifier.
     */
    @Override
    public String toString() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ApplicationType#toString — runtime-only in EPM pod");
    }
    /**
     * Overloads the static valueOf(String) that Java generates for every enum, but this version
     * takes an Integer and is called on an instance.
     */
    public Object valueOf(Integer id) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ApplicationType#valueOf — runtime-only in EPM pod");
    }
}
