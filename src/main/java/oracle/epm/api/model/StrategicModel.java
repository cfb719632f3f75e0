/*
 * Provides builders for grid definitions and grids, plus loadGrid, which turns a
 * DataGridDefinition into a DataGrid, and saveGrid, which takes a DataGrid back. It implements
 * Closeable so it can sit in try-with-resources. Every method throws UnsupportedOperationException
 * naming the class and method, close included. A try-with-resources block around it therefore also
 * fails when it closes.
 */
package oracle.epm.api.model;

import java.io.Closeable;

import oracle.epm.api.grid.DataGrid;
import oracle.epm.api.grid.DataGridBuilder;
import oracle.epm.api.grid.DataGridDefinition;
import oracle.epm.api.grid.DataGridDefinitionBuilder;

public class StrategicModel implements Closeable {
  /**
   * close declares no checked exception, which narrows Closeable's IOException, so
   * try-with-resources needs no catch for it.
   */
  @Override public void close() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModel#close — runtime-only in EPM pod"); }
  public DataGridBuilder dataGridBuilder() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModel#dataGridBuilder — runtime-only in EPM pod"); }
  /**
   * The four dataGridBuilder overloads pair an optional writeToInputMeasure flag with an optional
   * missing-value and preserve-value option, and those two options are only ever passed together.
   */
  public DataGridBuilder dataGridBuilder(StrategicModelMissingValueOption missingValues, StrategicModelPreserveValueOption preserveValues) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModel#dataGridBuilder — runtime-only in EPM pod"); }
  public DataGridBuilder dataGridBuilder(boolean writeToInputMeasure) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModel#dataGridBuilder — runtime-only in EPM pod"); }
  public DataGridBuilder dataGridBuilder(boolean writeToInputMeasure, StrategicModelMissingValueOption missingValues, StrategicModelPreserveValueOption preserveValues) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModel#dataGridBuilder — runtime-only in EPM pod"); }
  public DataGridDefinitionBuilder dataGridDefinitionBuilder() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModel#dataGridDefinitionBuilder — runtime-only in EPM pod"); }
  /**
   * The readFromInputMeasure flag is offered only alongside ignoreUnknownMembers, never on its
   * own.
   */
  public DataGridDefinitionBuilder dataGridDefinitionBuilder(boolean ignoreUnknownMembers) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModel#dataGridDefinitionBuilder — runtime-only in EPM pod"); }
  public DataGridDefinitionBuilder dataGridDefinitionBuilder(boolean ignoreUnknownMembers, boolean readFromInputMeasure) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModel#dataGridDefinitionBuilder — runtime-only in EPM pod"); }
  public DataGrid loadGrid(DataGridDefinition dataGridDefinition) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModel#loadGrid — runtime-only in EPM pod"); }
  public void saveGrid(DataGrid grid) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.StrategicModel#saveGrid — runtime-only in EPM pod"); }
}
