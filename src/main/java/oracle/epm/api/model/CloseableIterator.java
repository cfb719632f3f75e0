/*
 * Joins Iterator and Closeable so that one object can be iterated and then closed, for example in
 * try-with-resources.
 */
package oracle.epm.api.model;

import java.io.Closeable;
import java.util.Iterator;

public interface CloseableIterator<E> extends Iterator<E>, Closeable {}
