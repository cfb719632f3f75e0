/*
 * Declares a mutable builder for DataGridDefinition. POV, rows and columns each take a dimension
 * list plus a list of member lists, and each suppression setter pairs with an is-method of
 * DataGridDefinition.
 */
package oracle.epm.api.grid;

import java.util.List;

public interface DataGridDefinitionBuilder {
    void addColumn(List<String> dimensions, List<List<String>> members);

    void addRow(List<String> dimensions, List<List<String>> members);

    /**
     * build declares a checked Exception, so callers must catch or rethrow it.
     */
    DataGridDefinition build() throws Exception;

    void setPov(List<String> dimensions, List<List<String>> members);

    void setSuppressInvalidColumns(boolean suppressInvalidColumns);

    void setSuppressInvalidRows(boolean suppressInvalidRows);

    void setSuppressInvalidScenarioTps(boolean suppressInvalidScenarioTps);

    void setSuppressMissingBlocks(boolean suppressMissingBlocks);

    void setSuppressMissingColumns(boolean suppressMissingColumns);

    void setSuppressMissingRows(boolean suppressMissingRows);

    void setSuppressMissingRowsNative(boolean suppressMissingRowsNative);

    void setSuppressMissingSuppressesZero(boolean suppressMissingSuppressesZero);
}
