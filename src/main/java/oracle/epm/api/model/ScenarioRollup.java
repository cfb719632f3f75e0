package oracle.epm.api.model;

import java.util.List;
import java.util.Map;

/**
 * The class {@code ScenarioRollup} holds the scenario rollup hierarchy as a Map.
 */
public class ScenarioRollup {

    /**
     * Adds the given business case to the rollup to be executed.
     *
     * @param businessCaseName the name of the leaf or a node.
     * @return the newly added element.
     */
    public Object addBusinessCaseToExecute(String businessCaseName) {
        // This overload passes no refresh or publish choice. The three-argument form sets both per
        // business case.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ScenarioRollup#addBusinessCaseToExecute — runtime-only in EPM pod");
    }

    /**
     * Adds the given business case to the rollup to be executed.
     *
     * @param businessCaseName the name of the leaf or a node.
     * @param isRefresh        refresh this business cases
     * @param isPublish        publish this business cases
     * @return the newly added element.
     */
    public Object addBusinessCaseToExecute(String businessCaseName, boolean isRefresh, boolean isPublish) {
        // isRefresh and isPublish apply to the named business case only, not to the whole rollup.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ScenarioRollup#addBusinessCaseToExecute — runtime-only in EPM pod");
    }

    /**
     * Adds the new root broadest business case to business case hierarchy.
     *
     * @param businessCaseName the name of the new root broadest business case.
     * @param leafNodeScenario the name of leaf node scenario.
     * @throws Exception the exception
     */
    public void addNewRootBusinessCase(String businessCaseName, String leafNodeScenario) throws Exception {
        // A new root needs a leaf node scenario name as well as its own name. The method declares
        // a checked Exception.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ScenarioRollup#addNewRootBusinessCase — runtime-only in EPM pod");
    }

    /**
     * Executes the passed rollups together.
     *
     * @param rollups the ScenarioRollup objects to execute.
     * @return the object representing the execution.
     */
    public Object executeMultipleRollups(ScenarioRollup... rollups) {
        // rollups is varargs, so no arguments passes an empty array. The receiver is a separate
        // argument from this array.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ScenarioRollup#executeMultipleRollups — runtime-only in EPM pod");
    }

    /**
     * Gets all defined business cases.
     *
     * @return all defined business cases
     */
    public List<String> getAllDefinedBusinessCases() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ScenarioRollup#getAllDefinedBusinessCases — runtime-only in EPM pod");
    }

    /**
     * Gets the job type.
     *
     * @return the jobtype
     */
    public Object getJobType() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ScenarioRollup#getJobType — runtime-only in EPM pod");
    }

    /**
     * Returns the internal data structure of ScenarioRollup.
     *
     * @return the internal data structure of ScenarioRollup.
     */
    public Map<String, List<Object>> getRollup() {
        // The map returned here is documented as the rollup's internal data structure. Its values
        // are untyped lists.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ScenarioRollup#getRollup — runtime-only in EPM pod");
    }

    /**
     * Gets all defined root node scenarios.
     *
     * @return all defined root business cases
     * @throws Exception the exception
     */
    public List<String> getRootNodeScenarios() throws Exception {
        // Root node scenarios are the tops of the hierarchy that addNewRootBusinessCase adds and
        // removeRootBusinessCase removes. The method declares a checked Exception.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ScenarioRollup#getRootNodeScenarios — runtime-only in EPM pod");
    }

    /**
     * Checks whether the given business case is present in the rollup.
     *
     * @param businessCaseName the name of the leaf or a node.
     * @return true if the business case is found else false.
     */
    public boolean hasBusinessCase(String businessCaseName) {
        // Matches leaf and node names alike, as addBusinessCaseToExecute accepts either.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ScenarioRollup#hasBusinessCase — runtime-only in EPM pod");
    }

    /**
     * Removes the passed root level business case.
     *
     * @param businessCaseName the name of the root level business case to remove.
     * @throws Exception the exception
     */
    public void removeRootBusinessCase(String businessCaseName) throws Exception {
        // Only a root-level business case may be passed here. The method declares a checked
        // Exception.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ScenarioRollup#removeRootBusinessCase — runtime-only in EPM pod");
    }

    /**
     * Returns a List of business cases or scenarios to be executed based on the passed value(s).
     *
     * @param businessCases business cases or scenarios to be executed.
     * @return Returns a List of business cases or scenarios to be executed.
     */
    public List<String> setExecuteBusinessCases(Object... businessCases) {
        // Despite the setter name, this returns a List of the business cases or scenarios to be
        // executed.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.ScenarioRollup#setExecuteBusinessCases — runtime-only in EPM pod");
    }
}
