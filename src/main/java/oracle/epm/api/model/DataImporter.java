/*
 * Declares a Closeable row sink for imports. Four addRow overloads take a single RowData, a list
 * of RowData, or a dimension-to-member map paired with either a value array or a
 * column-name-to-value map, and close ends the session. Each method, close included, throws
 * UnsupportedOperationException naming the class and method.
 */
package oracle.epm.api.model;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class DataImporter implements Closeable {

    public void addRow(RowData rowData) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImporter#addRow — runtime-only in EPM pod");
    }

    public void addRow(List<RowData> rowDataList) throws IOException, Exception {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImporter#addRow — runtime-only in EPM pod");
    }

    public void addRow(Map<Dimension, Member> rowDimToMembersMap, String[] values) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImporter#addRow — runtime-only in EPM pod");
    }

    public void addRow(Map<Dimension, Member> rowDimToMembersMap, Map<String, String> colMbrNameToValuesMap) throws IOException, Exception {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImporter#addRow — runtime-only in EPM pod");
    }

    /**
     * Dropping IOException from Closeable.close means callers need no catch for it. In
     * try-with-resources, if the body has already thrown, this exception is added as suppressed.
     */
    @Override
    public void close() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImporter#close — runtime-only in EPM pod");
    }
}
