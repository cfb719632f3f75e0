package oracle.epm.api.model.csv;

import java.io.Closeable;
import java.util.Collection;

/**
 * Represents a CSV writer that writes to a CSV file.
 */
public interface CsvWriter extends Closeable {

	/**
	 * Writes a row to the output file containing the specified values.
	 *
	 * @param values Elements of the row to write to the output file
	 */
	void writeNext(String... values);

	/**
	 * Writes a row to the output file.
	 *
	 * @param values Elements of the row to write to the output file
	 */
	void writeNext(Collection<String> values);
}
