/*
 * Extends the raw Map type with lookups for account, currency, period and year, plus getAt, putAt
 * and plus; because Map is raw, keys and values are typed Object and callers must cast.
 */
package oracle.epm.api.model;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface Tuple extends Map {
  boolean contains(Object key);
  boolean containsEntry(Object key, Object value);
  boolean containsKey(Object key);
  boolean containsValue(Object value);
  Object getAccount();
  Object getAt(Object key);
  Object getCurrency();
  Set<Dimension> getDimensions();
  Collection<Member> getMembers();
  Object getPeriod();
  Object getYear();
  Tuple plus(Map tuple);
  Object putAt(Object key, Object value);
}
