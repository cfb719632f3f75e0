/*
 * Declares a fluent builder for DataGridDefinition that takes members and dimensions as Object
 * varargs or as Dimension and Member lists. Builder setters return the builder and segment setters
 * return the segment, so calls chain. addRow and addColumn return a GridSegment, which can then be
 * refined with dimensions, members and exclusions.
 */
package oracle.epm.api.grid;

import java.util.List;

import oracle.epm.api.model.Dimension;
import oracle.epm.api.model.Member;

public interface FlexibleDataGridDefinitionBuilder {
    /**
     * Methods that take members or dimensions declare a checked Exception; the boolean suppression
     * setters do not.
     */
    GridSegment addColumn(Object... members) throws Exception;

    GridSegment addRow(Object... members) throws Exception;

    DataGridDefinition build() throws Exception;

    /**
     * Row, column and POV dimensions are set on the builder itself, apart from the members added
     * per segment.
     */
    FlexibleDataGridDefinitionBuilder setColumnDimensions(Object... dimensions) throws Exception;

    FlexibleDataGridDefinitionBuilder setPov(Object... members) throws Exception;

    FlexibleDataGridDefinitionBuilder setPovDimensions(Object... dimensions) throws Exception;

    FlexibleDataGridDefinitionBuilder setRowDimensions(Object... dimensions) throws Exception;

    FlexibleDataGridDefinitionBuilder setSuppressInvalidColumns(boolean suppressInvalidColumns);

    FlexibleDataGridDefinitionBuilder setSuppressInvalidRows(boolean suppressInvalidRows);

    FlexibleDataGridDefinitionBuilder setSuppressInvalidScenarioTps(boolean suppressInvalidScenarioTps);

    FlexibleDataGridDefinitionBuilder setSuppressMissingBlocks(boolean suppressMissingBlocks);

    FlexibleDataGridDefinitionBuilder setSuppressMissingColumns(boolean suppressMissingColumns);

    FlexibleDataGridDefinitionBuilder setSuppressMissingRows(boolean suppressMissingRows);

    FlexibleDataGridDefinitionBuilder setSuppressMissingRowsNative(boolean suppressMissingRowsNative);

    FlexibleDataGridDefinitionBuilder setSuppressMissingSuppressesZero(boolean suppressMissingSuppressesZero);

    /**
     * A different type from DataGridDefinition.GridSegment: it has only setters, each overloaded
     * for Object varargs or a typed list.
     */
    public interface GridSegment {
        GridSegment setDimensions(Object... dimensions);

        GridSegment setDimensions(List<Dimension> dimensions);

        GridSegment setExclude(Object... members);

        GridSegment setExclude(List<Member> members);

        GridSegment setExcludeAll(Object... members);

        GridSegment setExcludeAll(List<Member> members);

        GridSegment setMembers(Object... members);

        GridSegment setMembers(List<Member> members);
    }
}
