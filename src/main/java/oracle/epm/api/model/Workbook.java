/*
 * Holds sheets that can be created with or without a name, fetched by index, and saved to a path
 * or written to an OutputStream. It implements Closeable for try-with-resources. Sheets are typed
 * as Object, so callers cast them. Every method throws UnsupportedOperationException.
 */
package oracle.epm.api.model;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public class Workbook implements Closeable {
  /**
   * close keeps Closeable's IOException, so unlike StrategicModel.close, try-with-resources here
   * needs a catch or throws clause.
   */
  @Override public void close() throws IOException { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Workbook#close — runtime-only in EPM pod"); }
  public Object createSheet() throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Workbook#createSheet — runtime-only in EPM pod"); }
  public Object createSheet(String name) throws IllegalArgumentException, Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Workbook#createSheet — runtime-only in EPM pod"); }
  public Object getSheet(int index) throws IllegalArgumentException { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Workbook#getSheet — runtime-only in EPM pod"); }
  public void save(String path) throws IOException, IllegalArgumentException { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Workbook#save — runtime-only in EPM pod"); }
  /**
   * write declares no checked exceptions, unlike save, so any failure from it can surface only as
   * an unchecked exception.
   */
  public void write(OutputStream out) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Workbook#write — runtime-only in EPM pod"); }
}
