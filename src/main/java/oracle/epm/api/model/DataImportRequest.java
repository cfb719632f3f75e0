/*
 * Declares the settings and entry points of a data import request: getters and setters for the ASO
 * data-value option, ASO duplicate-aggregation method, data load option, date format and error
 * file name, plus calls that start an import row by row or from a plain or zipped file. Every
 * method, whether getter, setter or import call, throws UnsupportedOperationException with a
 * message naming this class and method. No state is kept and no call order is enforced. The
 * setters are declared to return DataImportRequest, so callers can write them as a chain, but the
 * first call in such a chain already throws.
 */
package oracle.epm.api.model;

import java.util.List;

/**
 * A DataImporter instance will be returned by DataImportRequest. DataImporter has a set of addRow() APIs to import data row by row.
 *
 */
public class DataImportRequest {

    public DataImportAsoDataValueOption getAsoDataValueOption() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#getAsoDataValueOption — runtime-only in EPM pod");
    }

    public DataImportAsoDuplicateAggregationMethod getAsoDuplicateAggregationMethod() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#getAsoDuplicateAggregationMethod — runtime-only in EPM pod");
    }

    public DataImportDataLoadOption getDataLoadOption() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#getDataLoadOption — runtime-only in EPM pod");
    }

    public String getDateFormat() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#getDateFormat — runtime-only in EPM pod");
    }

    public String getErrorFileName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#getErrorFileName — runtime-only in EPM pod");
    }

    /**
     * @param colSelectionRefs
     * @return DataImporter The new instance of DataImporter.
     * @throws Exception
     */
    public DataImporter importData(List<?> colSelectionRefs) throws Exception {
        // No DataImporter is created, so a caller that wraps the result in try-with-resources
        // never gets anything to close. UnsupportedOperationException is a RuntimeException, so a
        // catch for the declared Exception also catches it.
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#importData — runtime-only in EPM pod");
    }

    /**
     * Overloaded with a CharSequence delimiter below. A char literal such as ',' picks this
     * version, while a String such as "," picks the other. Both throw the same exception, so the
     * choice makes no difference at run time.
     */
    public void importDataFromFile(String filePath, DataFileFormat fileType, char delimiter) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#importDataFromFile — runtime-only in EPM pod");
    }

    public void importDataFromFile(String filePath, DataFileFormat fileType, CharSequence delimiter) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#importDataFromFile — runtime-only in EPM pod");
    }

    /**
     * The zip variants mirror the plain-file pair: a char delimiter selects this overload and a
     * CharSequence selects the next. Each throws at once.
     */
    public void importDataFromZipFile(String zipFilePath, DataFileFormat fileType, char delimiter) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#importDataFromZipFile — runtime-only in EPM pod");
    }

    public void importDataFromZipFile(String zipFilePath, DataFileFormat fileType,
                                      CharSequence delimiter) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#importDataFromZipFile — runtime-only in EPM pod");
    }

    public DataImportRequest setAsoDataValueOption(DataImportAsoDataValueOption asoDataValueOption) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#setAsoDataValueOption — runtime-only in EPM pod");
    }

    public DataImportRequest
    setAsoDuplicateAggregationMethod(DataImportAsoDuplicateAggregationMethod asoDuplicateAggregationMethod) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#setAsoDuplicateAggregationMethod — runtime-only in EPM pod");
    }

    public DataImportRequest setDataLoadOption(DataImportDataLoadOption dataLoadOption) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#setDataLoadOption — runtime-only in EPM pod");
    }

    public DataImportRequest setDateFormat(String dateFormat) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#setDateFormat — runtime-only in EPM pod");
    }

    public DataImportRequest setErrorFileName(String errorFileName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataImportRequest#setErrorFileName — runtime-only in EPM pod");
    }
}
