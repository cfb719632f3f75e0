/*
 * Configures and runs a data export from a cube: dimensions and members for rows and columns,
 * filters, file format, level, delimiter, date format, alias table and error file. Output goes to
 * an iterator, a plain file or an entry inside a zip file. Setters return DataExporter for
 * chaining, and getters read back the format, level, date format and error file name. Every method
 * throws UnsupportedOperationException with a message naming the method, so no setting is kept and
 * no export produces data.
 */
package oracle.epm.api.model;

import java.util.List;

public class DataExporter {
	public String getDateFormat() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#getDateFormat — runtime-only in EPM pod"); }
	public String getErrorFileName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#getErrorFileName — runtime-only in EPM pod"); }
	public DataExporter setAliasTable(String aliasTable) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#setAliasTable — runtime-only in EPM pod"); }
	/**
	 * Several column and row setters declare the checked Exception while the other setters do not.
	 * A chain mixing them must sit where Exception is caught or declared.
	 */
	public DataExporter setColumnDimension(Object dimensionRef) throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#setColumnDimension — runtime-only in EPM pod"); }
	public DataExporter setColumnDimensionName(String dimensionName) throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#setColumnDimensionName — runtime-only in EPM pod"); }
	/**
	 * Member and dimension lists are typed List<?>, so any element type compiles. The body throws
	 * before elements, nulls or an empty list are examined.
	 */
	public DataExporter setColumnMemberNames(List<?> selectedColumns) throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#setColumnMemberNames — runtime-only in EPM pod"); }
	public DataExporter setDataExportFormat(DataFileFormat fileFormat) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#setDataExportFormat — runtime-only in EPM pod"); }
	public DataExporter setDataExportLevel(DataExportLevel exportLevel) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#setDataExportLevel — runtime-only in EPM pod"); }
	public DataExporter setDateFormat(String dateFormat) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#setDateFormat — runtime-only in EPM pod"); }
	/**
	 * The two setDelimiter overloads take a CharSequence or a char. A char literal such as ','
	 * binds to the char overload, and a String such as "," binds to this one.
	 */
	public DataExporter setDelimiter(CharSequence delimiter) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#setDelimiter — runtime-only in EPM pod"); }
	public DataExporter setErrorFileName(String errorFileName) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#setErrorFileName — runtime-only in EPM pod"); }
	public DataExporter setIgnoreUnknownMembers(boolean ignoreUnknownMembers) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#setIgnoreUnknownMembers — runtime-only in EPM pod"); }
	/**
	 * Row filters are varargs of Object. Calling with no arguments passes an empty array, not
	 * null.
	 */
	public DataExporter setRowFilterCriteria(Object... rowMemberRefs) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#setRowFilterCriteria — runtime-only in EPM pod"); }
	/**
	 * exportData returns a CloseableIterator of RowData. A caller would need to close it, for
	 * example in try-with-resources if the type supports that, and this body throws before any
	 * iterator exists.
	 */
	public CloseableIterator<RowData> exportData() throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#exportData — runtime-only in EPM pod"); }
	public DataFileFormat getDataExportFormat() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#getDataExportFormat — runtime-only in EPM pod"); }
	public DataExportLevel getDataExportLevel() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#getDataExportLevel — runtime-only in EPM pod"); }
	/**
	 * The file and zip exports each have an overload with an extra rowDataTransformer typed as
	 * Object. The compiler accepts any object there, and each overload throws the same way.
	 */
	public void exportDataToFile(String fileName) throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#exportDataToFile — runtime-only in EPM pod"); }
	public void exportDataToFile(String fileName, Object rowDataTransformer) throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#exportDataToFile — runtime-only in EPM pod"); }
	public void exportDataToZipFile(String zipFileName, String innerFileName) throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#exportDataToZipFile — runtime-only in EPM pod"); }
	public void exportDataToZipFile(String zipFileName, String innerFileName, Object rowDataTransformer) throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#exportDataToZipFile — runtime-only in EPM pod"); }
	public DataExporter setRowDimensions(List<?> dimensionRefs) throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#setRowDimensions — runtime-only in EPM pod"); }
	public DataExporter setDelimiter(char delimiter) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.DataExporter#setDelimiter — runtime-only in EPM pod"); }
}
