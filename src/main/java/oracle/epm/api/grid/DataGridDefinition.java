/*
 * Describes a grid's layout: one POV segment, lists of row and column segments, and flags for
 * suppressing invalid or missing rows, columns and blocks.
 */
package oracle.epm.api.grid;

import java.util.List;

public interface DataGridDefinition {
    List<? extends GridSegment> getColumns();

    GridSegment getPov();

    List<? extends GridSegment> getRows();

    boolean isSuppressInvalidColumns();

    boolean isSuppressInvalidRows();

    boolean isSuppressInvalidScenarioTps();

    boolean isSuppressMissingBlocks();

    boolean isSuppressMissingColumns();

    boolean isSuppressMissingRows();

    boolean isSuppressMissingRowsNative();

    boolean isSuppressMissingSuppressesZero();

    /**
     * Each segment holds its dimension names plus two-dimensional arrays of members and
     * exclusions.
     */
    public interface GridSegment {
        String[] getDimensions();

        String[][] getExclude();

        String[][] getExcludeAll();

        String[][] getMembers();
    }
}
