package oracle.epm.api.model;

import java.util.Map;

/**
 * Represents a data map.
 *
 */
public class DataMap {

    public SmartPush createSmartPush() throws Exception {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataMap#createSmartPush — runtime-only in EPM pod");
    }

    /**
     * Both equals and hashCode throw, so a DataMap cannot be a HashMap key or a HashSet element,
     * nor be compared with equals.
     */
    @Override
    public boolean equals(Object obj) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataMap#equals — runtime-only in EPM pod");
    }

    /**
     * Executes the data mapping.
     *
     * @param clearData
     * @throws SecurityException
     * @throws java.lang.Exception
     */
    public void execute(boolean clearData) throws SecurityException, Exception {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataMap#execute — runtime-only in EPM pod");
    }

    /**
     * Executes the data mapping with overridden members.
     *
     * @param overrideMembersMap
     * @param clearData
     * @throws SecurityException
     * @throws java.lang.Exception
     */
    public void execute(Map<String, String> overrideMembersMap, boolean clearData) throws SecurityException, Exception {
        // Only the first two execute overloads declare SecurityException. It is unchecked anyway,
        // so it adds no handling burden.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataMap#execute — runtime-only in EPM pod");
    }

    /**
     * Executes the data mapping with overridden members and overridden exclusion members.
     *
     * @param overrideMembersMap
     * @param overrideExclusionMembersMap
     * @param clearData
     * @throws java.lang.Exception
     */
    public void execute(Map<String, String> overrideMembersMap, Map<String, String> overrideExclusionMembersMap, boolean clearData) throws Exception {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataMap#execute — runtime-only in EPM pod");
    }

    public String getName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataMap#getName — runtime-only in EPM pod");
    }

    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataMap#hashCode — runtime-only in EPM pod");
    }

    /**
     * toString throws, so string concatenation, String.valueOf and logging a DataMap all raise
     * UnsupportedOperationException.
     */
    @Override
    public String toString() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataMap#toString — runtime-only in EPM pod");
    }
}
