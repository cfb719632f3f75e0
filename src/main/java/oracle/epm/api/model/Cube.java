/*
 * Describes a cube: its name and description, its substitution variables, grid loading and saving,
 * calculations, and factories for copy, export and import requests. Every method, including
 * equals, hashCode and toString, throws UnsupportedOperationException with a message naming the
 * class and method. Because of that, no instance can be queried or compared, and the factory
 * methods never hand out a CopyDataRequest, DataExporter or DataImportRequest. Each of those types
 * has the same behaviour when built another way.
 */
package oracle.epm.api.model;

import oracle.epm.api.grid.DataGrid;
import oracle.epm.api.grid.DataGridBuilder;
import oracle.epm.api.grid.DataGridDefinition;
import oracle.epm.api.grid.DataGridDefinitionBuilder;
import oracle.epm.api.grid.FlexibleDataGridDefinitionBuilder;

public class Cube {
	/**
	 * The overrides of equals and hashCode both throw. Any HashMap or HashSet insert or lookup
	 * calls hashCode and fails, and List.contains or indexOf fail through equals. Cube objects
	 * therefore cannot serve as keys or be searched for in collections.
	 */
	@Override
	public boolean equals(Object other) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#equals — runtime-only in EPM pod"); }
	public Application getApplication() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#getApplication — runtime-only in EPM pod"); }
	public String getDescription() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#getDescription — runtime-only in EPM pod"); }
	public String getEssbaseName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#getEssbaseName — runtime-only in EPM pod"); }
	public String getName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#getName — runtime-only in EPM pod"); }
	/**
	 * The name-only lookups and their overloads with a derivedValues flag all throw. A check with
	 * hasSubstitutionVariable before calling getSubstitutionVariable or
	 * getSubstitutionVariableValue does not avoid the exception.
	 */
	public SubstitutionVariable getSubstitutionVariable(String name) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#getSubstitutionVariable — runtime-only in EPM pod"); }
	public boolean hasSubstitutionVariable(String name) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#hasSubstitutionVariable — runtime-only in EPM pod"); }
	public String getSubstitutionVariableValue(String name) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#getSubstitutionVariableValue — runtime-only in EPM pod"); }
	public boolean hasSubstitutionVariable(String name, boolean derivedValues) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#hasSubstitutionVariable — runtime-only in EPM pod"); }
	public SubstitutionVariable getSubstitutionVariable(String name, boolean derivedValues) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#getSubstitutionVariable — runtime-only in EPM pod"); }
	@Override
	public int hashCode() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#hashCode — runtime-only in EPM pod"); }
	public boolean isSandBoxEnabled() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#isSandBoxEnabled — runtime-only in EPM pod"); }
	/**
	 * Because toString throws, string concatenation, String.valueOf and logging a Cube all raise
	 * UnsupportedOperationException instead of producing text.
	 */
	@Override
	public String toString() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#toString — runtime-only in EPM pod"); }
	/**
	 * These factories are the cube-side entry points to CopyDataRequest, DataExporter and
	 * DataImportRequest. createDataExporter alone declares the checked Exception, so only its
	 * callers must handle it.
	 */
	public CopyDataRequest createCopyDataRequest() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#createCopyDataRequest — runtime-only in EPM pod"); }
	public DataExporter createDataExporter() throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#createDataExporter — runtime-only in EPM pod"); }
	public DataImportRequest createDataImportRequest() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#createDataImportRequest — runtime-only in EPM pod"); }
	public DataGridDefinitionBuilder dataGridDefinitionBuilder() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#dataGridDefinitionBuilder — runtime-only in EPM pod"); }
	public void executeAsoAllocation(AllocationParameters allocationParameters) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#executeAsoAllocation — runtime-only in EPM pod"); }
	public void executeAsoCustomCalculation(CustomCalcParameters calcParameters) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#executeAsoCustomCalculation — runtime-only in EPM pod"); }
	/**
	 * The region is passed as a string, and the boolean selects the mode named by isPhysical. The
	 * body throws before either argument is read, so it does not reject null or empty input in any
	 * way of its own.
	 */
	public void clearPartialData(String mdxRegion, boolean isPhysical) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#clearPartialData — runtime-only in EPM pod"); }
	public void executeCalcScript(String calcScript) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#executeCalcScript — runtime-only in EPM pod"); }
	public FlexibleDataGridDefinitionBuilder flexibleDataGridDefinitionBuilder() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#flexibleDataGridDefinitionBuilder — runtime-only in EPM pod"); }
	/**
	 * The load and save pair work on DataGridDefinition and DataGrid objects, and both throw. A
	 * definition from either builder factory therefore cannot be turned into a grid here.
	 */
	public DataGrid loadGrid(DataGridDefinition gridDefinition, boolean filterMembersWithNoAccess) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#loadGrid — runtime-only in EPM pod"); }
	public void saveGrid(DataGrid grid) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#saveGrid — runtime-only in EPM pod"); }
	public void setSubstitutionVariableValue(String name, String value) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#setSubstitutionVariableValue — runtime-only in EPM pod"); }
	/**
	 * The two overloads differ only in the ExecuteAsUser argument. Passing null for it is
	 * ambiguous only if the call cannot be resolved by argument count, which here it always can.
	 */
	public DataGridBuilder dataGridBuilder(String dateFormat) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#dataGridBuilder — runtime-only in EPM pod"); }
	public DataGridBuilder dataGridBuilder(String dateFormat, ExecuteAsUser executeAsUser) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Cube#dataGridBuilder — runtime-only in EPM pod"); }
}
