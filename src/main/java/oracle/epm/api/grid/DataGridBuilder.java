/*
 * Declares a builder that collects POV members, column members and rows of headers with data, then
 * builds a DataGrid. Its Status class reports how many cells were accepted or rejected and which
 * ones were rejected.
 */
package oracle.epm.api.grid;

import java.util.List;

public interface DataGridBuilder {
    void addColumn(String... members);

    void addPov(String... members);

    /**
     * data is a raw List, so its element type goes unchecked; headers are the row's member names.
     */
    void addRow(List<String> headers, List data);

    /**
     * build() declares a checked Exception, while build(Status) declares none and takes a Status
     * to receive the outcome.
     */
    DataGrid build() throws Exception;

    DataGrid build(Status status);

    /**
     * Every Status getter and setter throws UnsupportedOperationException, so a Status instance
     * holds no readable counts.
     */
    public static final class Status {
        public List<String> getCellsRejected() {
            throw new UnsupportedOperationException("Stub: oracle.epm.api.grid.DataGridBuilder.Status#getCellsRejected — runtime-only in EPM pod");
        }

        public int getNumAcceptedCells() {
            throw new UnsupportedOperationException("Stub: oracle.epm.api.grid.DataGridBuilder.Status#getNumAcceptedCells — runtime-only in EPM pod");
        }

        public int getNumRejectedCells() {
            throw new UnsupportedOperationException("Stub: oracle.epm.api.grid.DataGridBuilder.Status#getNumRejectedCells — runtime-only in EPM pod");
        }

        public void setCellsRejected(List<String> cellsRejected) {
            throw new UnsupportedOperationException("Stub: oracle.epm.api.grid.DataGridBuilder.Status#setCellsRejected — runtime-only in EPM pod");
        }

        public void setNumAcceptedCells(int numAcceptedCells) {
            throw new UnsupportedOperationException("Stub: oracle.epm.api.grid.DataGridBuilder.Status#setNumAcceptedCells — runtime-only in EPM pod");
        }

        public void setNumRejectedCells(int numRejectedCells) {
            throw new UnsupportedOperationException("Stub: oracle.epm.api.grid.DataGridBuilder.Status#setNumRejectedCells — runtime-only in EPM pod");
        }
    }
}
