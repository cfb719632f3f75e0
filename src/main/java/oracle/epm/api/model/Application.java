/*
 * Gives access to an application's objects: cubes, dimensions, data maps, connections, models,
 * rollups, smart lists, users and variables. Most lookups come as a get method that returns the
 * object and a has method that returns a boolean for the same key. Separate methods list all
 * objects of a kind, set variable values and run a job. Every method, including equals, hashCode
 * and toString, throws UnsupportedOperationException with a message that names it as runtime-only
 * in the EPM pod.
 */
package oracle.epm.api.model;

import java.util.List;

/**
 * Declares no fields, so two instances share no state through this code.
 */
public class Application {
    /**
     * Because equals throws, even app.equals(app) fails. Collection operations that compare
     * elements, such as List.contains, fail too.
     */
    @Override
    public boolean equals(Object obj) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#equals — runtime-only in EPM pod");
    }
    /**
     * Takes a JobDefinition and returns a Job. getJobFactory is the only other method here that
     * deals with jobs.
     */
    public Job executeJob(JobDefinition jobDef) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#executeJob — runtime-only in EPM pod");
    }
    /**
     * Returns only names, as Strings, not alias table objects.
     */
    public List<String> getAliasTableNames() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getAliasTableNames — runtime-only in EPM pod");
    }
    public FiscalCalendar getCalendar() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getCalendar — runtime-only in EPM pod");
    }
    public Connection getConnection(String name) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getConnection — runtime-only in EPM pod");
    }
    /**
     * Looks up a cube by name, and hasCube takes the same name as its check. getCubes returns the
     * whole list instead.
     */
    public Cube getCube(String cubeName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getCube — runtime-only in EPM pod");
    }
    public List<Cube> getCubes() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getCubes — runtime-only in EPM pod");
    }
    public CurrencyMode getCurrencyMode() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getCurrencyMode — runtime-only in EPM pod");
    }
    public DataMap getDataMap(String dataMapName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getDataMap — runtime-only in EPM pod");
    }
    public List<DataMap> getDataMaps() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getDataMaps — runtime-only in EPM pod");
    }
    /**
     * Returns the currency as a Member, not a String or an enum. getCurrencyMode returns a
     * separate CurrencyMode.
     */
    public Member getDefaultCurrency() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getDefaultCurrency — runtime-only in EPM pod");
    }
    /**
     * The Cube parameter is varargs, so getDimension("Entity") is legal and receives an empty
     * cubes array. Calling getDimension(null) does not compile, because both overloads accept a
     * null first argument.
     */
    public Dimension getDimension(String dimName, Cube... cubes) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getDimension — runtime-only in EPM pod");
    }
    /**
     * This overload finds a dimension by DimensionType instead of by name. The cubes varargs work
     * the same way as in the String overload.
     */
    public Dimension getDimension(DimensionType dimType, Cube... cubes) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getDimension — runtime-only in EPM pod");
    }
    public List<Dimension> getDimensions(Cube... cubes) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getDimensions — runtime-only in EPM pod");
    }
    public JobFactory getJobFactory() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getJobFactory — runtime-only in EPM pod");
    }
    /**
     * Takes the model's fully qualified name as one String. The next overload takes the path and
     * the model name as two separate arguments.
     */
    public MlModel getMlModel(String fullyQualifiedModelName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getMlModel — runtime-only in EPM pod");
    }
    public MlModel getMlModel(String path, String modelName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getMlModel — runtime-only in EPM pod");
    }
    public List<MlModel> getMlModels() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getMlModels — runtime-only in EPM pod");
    }
    public String getName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getName — runtime-only in EPM pod");
    }
    /**
     * Finds a rollup by its name alone. The two-argument overload also takes a model name.
     */
    public ScenarioRollup getScenarioRollup(String scenarioRollupName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getScenarioRollup — runtime-only in EPM pod");
    }
    public ScenarioRollup getScenarioRollup(String scenarioRollupName, String modelName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getScenarioRollup — runtime-only in EPM pod");
    }
    public SmartList getSmartList(String name) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getSmartList — runtime-only in EPM pod");
    }
    public StrategicModel getStrategicModel(String modelName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getStrategicModel — runtime-only in EPM pod");
    }
    /**
     * Returns the SubstitutionVariable object. getSubstitutionVariableValue, just below it,
     * returns only its value, as a String.
     */
    public SubstitutionVariable getSubstitutionVariable(String name) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getSubstitutionVariable — runtime-only in EPM pod");
    }
    /**
     * Returns the value as a String. setSubstitutionVariableValue also takes the value as a
     * String.
     */
    public String getSubstitutionVariableValue(String name) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getSubstitutionVariableValue — runtime-only in EPM pod");
    }
    public ApplicationType getType() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getType — runtime-only in EPM pod");
    }
    public User getUser(String userName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getUser — runtime-only in EPM pod");
    }
    /**
     * Looks up one UserVariable by name. setUserVariableValue takes the UserVariable object
     * itself, not its name.
     */
    public UserVariable getUserVariable(String name) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getUserVariable — runtime-only in EPM pod");
    }
    public List<UserVariable> getUserVariables() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#getUserVariables — runtime-only in EPM pod");
    }
    /**
     * Like each has method here, it returns a boolean for the same key that the matching get
     * method takes.
     */
    public boolean hasConnection(String name) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hasConnection — runtime-only in EPM pod");
    }
    public boolean hasCube(String cubeName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hasCube — runtime-only in EPM pod");
    }
    public boolean hasDataMap(String dataMapName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hasDataMap — runtime-only in EPM pod");
    }
    /**
     * Has the same overload pair as getDimension, so hasDimension(null) is likewise ambiguous and
     * does not compile.
     */
    public boolean hasDimension(String dimName, Cube... cubes) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hasDimension — runtime-only in EPM pod");
    }
    public boolean hasDimension(DimensionType dimType, Cube... cubes) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hasDimension — runtime-only in EPM pod");
    }
    public boolean hasMlModel(String fullyQualifiedModelName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hasMlModel — runtime-only in EPM pod");
    }
    public boolean hasMlModel(String path, String modelName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hasMlModel — runtime-only in EPM pod");
    }
    public boolean hasScenarioRollup(String scenarioRollupName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hasScenarioRollup — runtime-only in EPM pod");
    }
    public boolean hasScenarioRollup(String scenarioRollupName, String modelName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hasScenarioRollup — runtime-only in EPM pod");
    }
    public boolean hasSmartList(String name) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hasSmartList — runtime-only in EPM pod");
    }
    public boolean hasStrategicModel(String modelName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hasStrategicModel — runtime-only in EPM pod");
    }
    public boolean hasSubstitutionVariable(String name) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hasSubstitutionVariable — runtime-only in EPM pod");
    }
    public boolean hasUserVariable(String name) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hasUserVariable — runtime-only in EPM pod");
    }
    /**
     * HashMap.put and HashSet.add call hashCode first, so storing an Application in a hash-based
     * collection throws here.
     */
    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#hashCode — runtime-only in EPM pod");
    }
    /**
     * With no cubes given, the varargs array is empty. The value is a plain String, whatever kind
     * of value the variable holds.
     */
    public void setSubstitutionVariableValue(String name, String value, Cube... cubes) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#setSubstitutionVariableValue — runtime-only in EPM pod");
    }
    /**
     * The new value must be a Member, not a String. This differs from
     * setSubstitutionVariableValue.
     */
    public void setUserVariableValue(UserVariable userVar, Member value) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#setUserVariableValue — runtime-only in EPM pod");
    }
    /**
     * String concatenation such as "" + app and String.valueOf(app) both call this method, so
     * logging an Application that way throws.
     */
    @Override
    public String toString() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Application#toString — runtime-only in EPM pod");
    }
}
