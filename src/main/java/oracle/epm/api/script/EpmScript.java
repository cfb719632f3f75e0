package oracle.epm.api.script;

import groovy.lang.Script;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import oracle.epm.api.GroovyMessageBundle;
import oracle.epm.api.GroovyResourceBundleLoader;
import oracle.epm.api.epmctl.EpmAutomate;
import oracle.epm.api.model.CloseableIterator;
import oracle.epm.api.model.Connection;
import oracle.epm.api.model.Dimension;
import oracle.epm.api.model.EssbaseCompatible;
import oracle.epm.api.model.Job;
import oracle.epm.api.model.JobDefinition;
import oracle.epm.api.model.Member;
import oracle.epm.api.model.RowData;
import oracle.epm.api.model.RtpValue;
import oracle.epm.api.model.Rule;
import oracle.epm.api.model.Tuple;
import oracle.epm.api.model.Workbook;
import oracle.epm.api.model.csv.CsvWriter;

/**
 * This class provides the base methods for the scripting environment with methods to use for several areas like HTTP
 * requests, JSON and integration for model objects with Essbase.
 *
 */

public abstract class EpmScript extends Script {

	/**
	 * Creates an HTTP or HTTPS connection.
	 *
	 * @param url Connection URL
	 * @param userName User name
	 * @param password Password
	 * @return Connection
	 */
	public Connection connection(String url, String userName, String password) {
		// Every call throws UnsupportedOperationException before url, userName or password is
		// read, so no Connection is returned and null arguments are not checked.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#connection — runtime-only in EPM pod");
	}

	/**
	 * Creates an EPM Cell CSV Writer.
	 *
	 * @param writer The writer
	 * @param rowDimensions The row dimensions
	 * @param columnMembers The column members
	 * @return The EPM cell CSV writer
	 */
	public Object createEpmCellCsvWriter(Writer writer, Collection<Dimension> rowDimensions,
			Collection<Member> columnMembers) {
		// Throws unconditionally; the writer is neither written to nor closed, and rowDimensions
		// and columnMembers are not read.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#createEpmCellCsvWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates an EPM Cell CSV Writer.
	 *
	 * @param writer The writer
	 * @param rowDimensions The row dimensions
	 * @param columnMembers The column members
	 * @param delimiter The field delimiter
	 * @return The EPM cell CSV writer
	 */
	public Object createEpmCellCsvWriter(Writer writer, Collection<Dimension> rowDimensions,
			Collection<Member> columnMembers, char delimiter) {
		// Behaves like the overload without a delimiter; the delimiter has no effect because the
		// exception comes first.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#createEpmCellCsvWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates an EPM Column CSV Writer.
	 *
	 * @param writer The writer
	 * @param rowDimensions The row dimensions
	 * @param columnMembers The column members
	 * @return The EPM column CSV writer
	 */
	public Object createEpmColumnCsvWriter(Writer writer, Collection<Dimension> rowDimensions,
			Collection<Member> columnMembers) {
		// The message names this method, so a failure here can be told apart from the cell
		// writer's by its text.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#createEpmColumnCsvWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates an EPM Column CSV Writer.
	 *
	 * @param writer The writer
	 * @param rowDimensions The row dimensions
	 * @param columnMembers The column members
	 * @param delimiter The field delimiter
	 * @return The EPM column CSV writer
	 */
	public Object createEpmColumnCsvWriter(Writer writer, Collection<Dimension> rowDimensions,
			Collection<Member> columnMembers, char delimiter) {
		// This has the same message as the three-argument overload, so the message alone does not
		// show which one was called.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#createEpmColumnCsvWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates a file print writer.
	 *
	 * @param filePath The file path
	 * @return PrintWriter
	 * @throws UnsupportedEncodingException
	 *             Unsupported Encoding Exception
	 * @throws FileNotFoundException
	 *             File not found Exception
	 * @throws IOException Input/output Exception
	 */
	public PrintWriter createFilePrintWriter(String filePath) throws UnsupportedEncodingException,
			FileNotFoundException, IOException {
		// Declares three checked exceptions, but only the unchecked UnsupportedOperationException
		// is thrown, and catch blocks for IOException do not intercept it.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#createFilePrintWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates a file print writer with the given encoding.
	 *
	 * @param filePath The file path
	 * @param encoding The file encoding
	 * @param addByteOrderMark true to write a byte order mark otherwise false
	 * @return PrintWriter
	 * @throws FileNotFoundException
	 *             File not found Exception
	 * @throws IOException Input/output Exception
	 * @throws IllegalCharsetNameException
	 *             Illegal charset name Exception
	 * @throws IllegalArgumentException
	 *             Illegal argument Exception
	 * @throws UnsupportedCharsetException
	 *             Unsupported charset Exception
	 */
	public PrintWriter createFilePrintWriter(String filePath, String encoding,
			boolean addByteOrderMark) throws FileNotFoundException, IOException, IllegalCharsetNameException,
			IllegalArgumentException, UnsupportedCharsetException {
		// No file is created and no byte order mark is written; an illegal charset name still
		// yields UnsupportedOperationException, not IllegalCharsetNameException.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#createFilePrintWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates a writer for writing to a file.
	 *
	 * @param filePath The file path
	 * @return Writer
	 * @throws UnsupportedEncodingException
	 *             Unsupported encoding Exception
	 * @throws FileNotFoundException
	 *             File not found Exception
	 * @throws IOException Input/output Exception
	 */
	public Writer createFileWriter(String filePath) throws UnsupportedEncodingException, FileNotFoundException,
			IOException {
		// No Writer is returned; in try-with-resources the exception escapes the resource
		// initializer, so there is nothing to close.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#createFileWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates a writer for writing to a file.
	 *
	 * @param filePath The file path
	 * @param encoding The file encoding
	 * @param addByteOrderMark true to write a byte order mark otherwise false
	 * @return Writer
	 * @throws FileNotFoundException
	 *             File not found Exception
	 * @throws IOException Input/output Exception
	 * @throws IllegalCharsetNameException
	 *             Illegal charset name Exception
	 * @throws IllegalArgumentException
	 *             Illegal argument Exception
	 * @throws UnsupportedCharsetException
	 *             Unsupported charset Exception
	 */
	public Writer createFileWriter(String filePath, String encoding,
			boolean addByteOrderMark) throws FileNotFoundException, IOException, IllegalCharsetNameException,
			IllegalArgumentException, UnsupportedCharsetException {
		// The listed charset exceptions never occur, because the exception is thrown before
		// encoding or addByteOrderMark is examined.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#createFileWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates a row data with the given parameters.
	 *
	 * @param rowMembersTuple The row members tuple
	 * @param columnMembers The column members
	 * @param columnMemberNamesToValues The column member names to values
	 * @return RowData
	 */
	public RowData createRowData(Tuple rowMembersTuple, Collection<Member> columnMembers,
			Map<String, String> columnMemberNamesToValues) {
		// A Set argument binds to the Set overload below, as the more specific match; all three
		// overloads throw the same way.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#createRowData — runtime-only in EPM pod");
	}

	/**
	 * Creates a row data with the given parameters.
	 *
	 * @param rowMembersTuple The row members tuple
	 * @param columnMemberNamesToValues The column member names to values
	 * @return RowData
	 */
	public RowData createRowData(Tuple rowMembersTuple, Map<String, String> columnMemberNamesToValues) {
		// Throws before the tuple or the map is read, so a null map is not rejected.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#createRowData — runtime-only in EPM pod");
	}

	/**
	 * Creates a row data with the given parameters.
	 *
	 * @param rowMembersTuple The row members tuple
	 * @param columnMembers The column members
	 * @param columnMemberNamesToValues The column member names to values
	 * @return RowData
	 */
	public RowData createRowData(Tuple rowMembersTuple, Set<Member> columnMembers,
			Map<String, String> columnMemberNamesToValues) {
		// Chosen over the Collection overload whenever columnMembers is a Set, by static type in
		// Java or runtime type in Groovy.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#createRowData — runtime-only in EPM pod");
	}

	/**
	 * Creates a writer for the given file.
	 *
	 * @param zipFilePath The zip file path
	 * @param innerFilePath The inner (zipped) file path
	 * @return Writer
	 * @throws UnsupportedEncodingException
	 *             Unsupported encoding Exception
	 * @throws FileNotFoundException
	 *             File not found Exception
	 * @throws IOException Input/output Exception
	 */
	public Writer createZipFileWriter(String zipFilePath, String innerFilePath) throws UnsupportedEncodingException,
			FileNotFoundException, IOException {
		// No zip file or inner entry is created; both paths are ignored.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#createZipFileWriter — runtime-only in EPM pod");
	}

	/**
	 * Gets the Essbase CSC parameters string of the given members.
	 *
	 * @param members The members
	 * @return The Essbase CSC parameters string
	 */
	public String cscParams(Object... members) {
		// A call with no members binds here with an empty array; a single Collection binds to the
		// Collection overload, since non-varargs matches win.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#cscParams — runtime-only in EPM pod");
	}

	/**
	 * Gets the Essbase CSC parameters string of the given members.
	 *
	 * @param members The members
	 * @return The Essbase CSC parameters string
	 */
	public String cscParams(Collection<?> members) {
		// An empty collection fails the same way as a full one; no string is returned.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#cscParams — runtime-only in EPM pod");
	}

	/**
	 * Creates a CSV iterator to iterate over the given file (comma is used as a field separator and a quotation mark is
	 * used as a quoting character).
	 *
	 * @param excelFilePath The CSV file path
	 * @return CloseableIterator
	 * @throws IOException Input/output exception
	 */
	public CloseableIterator<String[]> csvIterator(String excelFilePath) throws IOException {
		// Despite its name, excelFilePath is the CSV path; nothing is opened, so there is no
		// iterator to close and no IOException.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#csvIterator — runtime-only in EPM pod");
	}

	/**
	 * Creates a CSV iterator to iterate over the given file (quotation mark is used as a quoting character).
	 *
	 * @param excelFilePath The CSV file path
	 * @param separator The separator used as a field separator
	 * @return CloseableIterator
	 * @throws IOException Input/output Exception
	 */
	public CloseableIterator<String[]> csvIterator(String excelFilePath, char separator) throws IOException {
		// A char separator selects this overload; a one-character Groovy string literal is a
		// String and selects the overload below.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#csvIterator — runtime-only in EPM pod");
	}

	/**
	 * Creates a CSV iterator to iterate over the given file (quotation mark is used as a quoting character).
	 *
	 * @param excelFilePath The CSV file path
	 * @param separator The separator used as a field separator
	 * @return CloseableIterator
	 * @throws IOException Input/output Exception
	 */
	public CloseableIterator<String[]> csvIterator(String excelFilePath, String separator) throws IOException {
		// Empty or multi-character separators fail the same way as single-character ones.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#csvIterator — runtime-only in EPM pod");
	}

	/**
	 * Creates a CSV writer for the given output file and comma separator (By default, the given records are quoted).
	 *
	 * @param outputFilePath The output file path
	 * @return CsvWriter
	 */
	public CsvWriter csvWriter(String outputFilePath) {
		// No output file is created or truncated; the exception comes before outputFilePath is
		// used.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#csvWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates a CSV writer for the given output file using comma as the separator.
	 *
	 * @param outputFilePath The output file path
	 * @param quoteAllValues The quote all values
	 * @return CsvWriter
	 */
	public CsvWriter csvWriter(String outputFilePath, boolean quoteAllValues) {
		// The result is the same exception whatever quoteAllValues is.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#csvWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates a CSV writer for the given output file using a given separator (By default, the given records are
	 * quoted).
	 *
	 * @param outputFilePath The output file path
	 * @param separator The separator used as a field separator
	 * @return CsvWriter
	 */
	public CsvWriter csvWriter(String outputFilePath, char separator) {
		// CsvWriter is Closeable, but no writer exists to close, because construction always
		// throws.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#csvWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates a CSV writer for the given output file using a given separator.
	 *
	 * @param outputFilePath The output file path
	 * @param separator The separator used as a field separator
	 * @param quoteAllValues The quote all values
	 * @return CsvWriter
	 */
	public CsvWriter csvWriter(String outputFilePath, char separator, boolean quoteAllValues) {
		// Neither separator nor quoteAllValues has any effect on the outcome.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#csvWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates a CSV writer for the given output file using a given separator.
	 *
	 * @param outputFilePath The output file path
	 * @param separator The separator used as a field separator
	 * @param quoteAllValues The quote all values
	 * @param writeByteOrderMark Write byte order mark
	 * @return CsvWriter
	 */
	public CsvWriter csvWriter(String outputFilePath, char separator, boolean quoteAllValues,
			boolean writeByteOrderMark) {
		// No byte order mark is written; the four-argument form fails just like the shorter
		// overloads.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#csvWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates a CSV writer for the given output file using a given separator.
	 *
	 * @param outputFilePath The output file path
	 * @param separator The separator used as a field separator
	 * @return CsvWriter
	 */
	public CsvWriter csvWriter(String outputFilePath, String separator) {
		// A String separator binds here, so Groovy string literals reach this overload rather than
		// the char one.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#csvWriter — runtime-only in EPM pod");
	}

	/**
	 * Creates a CSV writer for the given output file using a given separator.
	 *
	 * @param outputFilePath The output file path
	 * @param separator The separator used as a field separator
	 * @param quoteAllValues Quote all values
	 * @return CsvWriter
	 */
	public CsvWriter csvWriter(String outputFilePath, String separator, boolean quoteAllValues) {
		// The outcome is the same as every other csvWriter overload, whatever the separator.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#csvWriter — runtime-only in EPM pod");
	}

	/**
	 * Gets current time in milliseconds.
	 *
	 * @return The time in milliseconds
	 */
	public long currentTimeMillis() {
		// Unlike System.currentTimeMillis, this never returns a value; every call throws.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#currentTimeMillis — runtime-only in EPM pod");
	}

	/**
	 * <p>
	 * Executes the given job definition.
	 * </p>
	 * 
	 * <p>
	 * The job definition can represent a job definition, job definition clone, or a job definition that has previously
	 * been retrieved with the declared parameters set.
	 * </p>
	 *
	 * @param jobDef The job definition
	 * @return Job
	 */
	public Job executeJob(JobDefinition jobDef) {
		// jobDef is not inspected, so clones and previously retrieved definitions meet the same
		// exception and no Job is started.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#executeJob — runtime-only in EPM pod");
	}

	/**
	 * Fixes the given values as required by Essbase scripts. If an object value is a string, then double quotes (") are
	 * added to the beginning and the end of the value. Otherwise, the object will be used as is.
	 * 
	 * @param values The values which need to be fixed for compatibility with Essbase calc scripts
	 * @return The concatenated values of fixed form
	 */
	public String fixValues(EssbaseCompatible... values) {
		// No quoting happens; with no arguments, the empty varargs array is never examined.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#fixValues — runtime-only in EPM pod");
	}

	/**
	 * Gets the current rule.
	 *
	 * @return The current rule
	 */
	public Rule getCurrentRule() {
		// getRule throws the same way, so switching between the two names changes only the
		// message.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#getCurrentRule — runtime-only in EPM pod");
	}

	/**
	 * Gets the entry ID of the given smart list.
	 *
	 * @param smartListName Smart List name
	 * @param entryName Smart List entry name
	 * @return Entry ID
	 */
	public long getEntryId(String smartListName, String entryName) {
		// No smart list lookup occurs, so unknown names and entries fail exactly like known ones.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#getEntryId — runtime-only in EPM pod");
	}

	/**
	 * Creates an EpmAutomate object representing the current server.
	 * 
	 * @return EpmAutomate
	 */
	public EpmAutomate getEpmAutomate() {
		// Throws before any EpmAutomate object is created.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#getEpmAutomate — runtime-only in EPM pod");
	}

	/**
	 * Gets the runtime prompt (RTP) values.
	 * 
	 * @return The map with RTPs (the map keys are the entry names in upper case, and the values are the runtime prompt
	 *         itself)
	 */
	public Map<String, RtpValue> getRtps() {
		// No map is returned, so no upper-case keys are available from this method.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#getRtps — runtime-only in EPM pod");
	}

	/**
	 * Gets the current rule. This is similar to the getCurrentRule method.
	 * 
	 * @return The current rule
	 */
	public Rule getRule() {
		// The message names getRule, not getCurrentRule, though the two are documented as
		// equivalent.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#getRule — runtime-only in EPM pod");
	}

	/**
	 * Gets the text measure cell ID of the given text value.
	 * 
	 * @param textVal The text value
	 * @param create Create text measure if it does not exist
	 * @return Identifier for the text value. If the text value is empty or null, the method returns -1. If
	 *             the text value is not found and the create option (the create parameter) is false, the method returns
	 *             -1. If the text value is not found and the create option (the create parameter) is true, the method
	 *             adds a new member and then returns the identifier of the new member.
	 * @throws Exception General exception
	 */
	public int getTextCellId(String textVal, boolean create) throws Exception {
		// No value, -1 included, is returned; the exception comes before textVal or create is
		// read, so no member is added.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#getTextCellId — runtime-only in EPM pod");
	}

	/**
	 * Creates a String JSON builder with the given parameters.
	 *
	 * @param paramsMap The params map
	 * @return The JSON string
	 */
	public String json(Map<String, ?> paramsMap) {
		// No JSON is built; an empty or null map fails the same way as a populated one.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#json — runtime-only in EPM pod");
	}

	/**
	 * Gets the MDX parameters string of the given members.
	 *
	 * @param members The members
	 * @return The MDX parameters string
	 */
	public String mdxParams(Object... members) {
		// With no Collection overload, a list passes as one element; zero members give an empty
		// array that is never read.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#mdxParams — runtime-only in EPM pod");
	}

	/**
	 * Creates a Groovy message bundle.
	 * 
	 * @param properties A map to which the properties of the message bundle will be stored
	 * @return The Groovy message bundle
	 */
	public GroovyMessageBundle messageBundle(Map<String, String> properties) {
		// The properties map is not written to and stays as the caller left it.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#messageBundle — runtime-only in EPM pod");
	}

	/**
	 * Creates a Groovy resource bundle loader.
	 * 
	 * @param properties A map to which the properties of the message bundles will be stored
	 * @return The Groovy resource bundle loader
	 */
	public GroovyResourceBundleLoader messageBundleLoader(Map<String, GroovyMessageBundle> properties) {
		// Like messageBundle, this leaves the given map unchanged and returns no loader.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#messageBundleLoader — runtime-only in EPM pod");
	}

	/**
	 * Gets the current value of the most precise available system timer, in nanoseconds.
	 *
	 * @return The current time in nanoseconds
	 */
	public long nanoTime() {
		// Unlike System.nanoTime, this returns no value, so elapsed-time code fails on its first
		// reading.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#nanoTime — runtime-only in EPM pod");
	}

	/**
	 * Prints the given object to the Tool output.
	 * 
	 * @param object The given object
	 */
	@Override
	public void print(Object object) {
		// Overrides groovy.lang.Script.print, so an unqualified print in a subclass script throws
		// instead of writing to the out binding.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#print — runtime-only in EPM pod");
	}

	/**
	 * Formats an output string and prints it using the specified arguments.
	 * 
	 * @param format The output string format
	 * @param args The format arguments
	 */
	@Override
	public void printf(String format, Object args) {
		// Both printf overloads of groovy.lang.Script are overridden, so neither argument shape
		// falls back to the base formatting.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#printf — runtime-only in EPM pod");
	}

	/**
	 * Formats an output string and prints it using the specified arguments.
	 * 
	 * @param format The output string format
	 * @param args The format arguments
	 */
	@Override
	public void printf(String format, Object[] args) {
		// An Object[] argument binds here rather than to the single-Object overload.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#printf — runtime-only in EPM pod");
	}

	/**
	 * Prints a new empty line to the Tool output.
	 * 
	 */
	@Override
	public void println() {
		// Even an empty line fails; every println in a subclass script throws.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#println — runtime-only in EPM pod");
	}

	/**
	 * Prints the given object to the Tool output with an additional endline.
	 * 
	 * @param object The given object
	 */
	@Override
	public void println(Object object) {
		// The object's toString is never called, so any side effects in it do not run.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#println — runtime-only in EPM pod");
	}

	/**
	 * Removes the quotes from a String.
	 * 
	 * @param str The input string
	 * @return The output string
	 */
	public String stripQuotes(String str) {
		// Null and unquoted strings meet the same exception, and no string is returned.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#stripQuotes — runtime-only in EPM pod");
	}

	/**
	 * Throws a new VetoException with the given exception.
	 *
	 * @param exception The message exception
	 * @throws Exception General exception
	 */
	public void throwVetoException(Object exception) throws Exception {
		// A String argument binds to the String overload below, as the more specific match; either
		// way UnsupportedOperationException is thrown.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#throwVetoException — runtime-only in EPM pod");
	}

	/**
	 * Throws a new VetoException with the given message.
	 *
	 * @param message The message exception
	 * @throws Exception General exception
	 */
	public void throwVetoException(String message) throws Exception {
		// Declares Exception, but callers receive the unchecked UnsupportedOperationException for
		// any message, null included.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#throwVetoException — runtime-only in EPM pod");
	}

	/**
	 * Throws a new VetoException with a message from the given Groovy resource bundle loader.
	 *
	 * @param rbl The Groovy resource bundle loader
	 * @param messageKey The given message key
	 * @param arguments The given additional arguments
	 */
	public void throwVetoException(GroovyResourceBundleLoader rbl, String messageKey, Object... arguments) {
		// Unlike the other two overloads, this declares no checked exception; rbl, messageKey and
		// arguments are not read.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#throwVetoException — runtime-only in EPM pod");
	}

	/**
	 * Validates the given runtime prompt (RTP) object for a given pattern, and throws a new veto exception if the RTP
	 * object is inconsistent.
	 * 
	 * @param rtp The given RTP
	 * @param pattern The given pattern
	 * @param rbl The Groovy resource bundle loader
	 * @param messageKey The given message key
	 * @param arguments The given additional arguments
	 */
	public void validateRtp(RtpValue rtp, String pattern, GroovyResourceBundleLoader rbl, String messageKey,
			Object... arguments) {
		// A String pattern binds here; a Groovy closure or other non-String predicate binds to the
		// Object overload below.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#validateRtp — runtime-only in EPM pod");
	}

	/**
	 * Validates the given runtime prompt (RTP) object with a given predicate, and throws a new veto exception if the
	 * expression defined in the predicate is true.
	 * 
	 * @param rtp The given RTP
	 * @param predicate The given predicate
	 * @param rbl The Groovy resource bundle loader
	 * @param messageKey The given message key
	 * @param arguments The given additional arguments
	 */
	public void validateRtp(RtpValue rtp, Object predicate, GroovyResourceBundleLoader rbl, String messageKey,
			Object... arguments) {
		// The predicate is never evaluated, so its result has no effect on the outcome.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#validateRtp — runtime-only in EPM pod");
	}

	/**
	 * Gets the Excel workbook.
	 * 
	 * @return The Excel workbook
	 */
	public Workbook workbook() {
		// No workbook is returned, so a chain of calls on the result fails at this call.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#workbook — runtime-only in EPM pod");
	}

	/**
	 * Creates a new zip input stream for the given zip file.
	 *
	 * @param zipFile The zip file name
	 * @return ZipInputStream
	 * @throws FileNotFoundException FileNotFoundException
	 * @throws IOException Input/output exception
	 */
	public ZipInputStream zipInputStream(String zipFile) throws FileNotFoundException, IOException {
		// Nothing is opened, so there is no stream to close, and FileNotFoundException is not
		// raised even for absent files.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#zipInputStream — runtime-only in EPM pod");
	}

	/**
	 * Creates a new zip output stream for the given file.
	 *
	 * @param location The file name
	 * @return ZipOutputStream
	 */
	public ZipOutputStream zipOutputStream(String location) {
		// Declares no checked exception; location is not used and no file is created.
		throw new UnsupportedOperationException("Stub: oracle.epm.api.script.EpmScript#zipOutputStream — runtime-only in EPM pod");
	}
}
