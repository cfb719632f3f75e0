/*
 * Declares a read-only smart list: its name, label, missing label and member selection, two flags,
 * and lookup of an entry by value string or by numeric id. Every method here, equals and hashCode
 * included, throws UnsupportedOperationException with a message naming the class and method. Code
 * can therefore compile against these signatures, but any call fails at run time. No fields are
 * held, so no call order matters.
 */
package oracle.epm.api.model;

public class SmartList {
  /**
   * Because equals and hashCode both throw, adding a SmartList to a HashSet or using it as a
   * HashMap key fails at once; only == comparison works.
   */
  @Override public boolean equals(Object o) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList#equals — runtime-only in EPM pod"); }
  /**
   * Two overloads share the name getEntry: this one looks up by the entry's value string and the
   * next looks up by numeric id. Both throw rather than returning null for an unknown key.
   */
  public oracle.epm.api.model.SmartList.Entry getEntry(String value) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList#getEntry — runtime-only in EPM pod"); }
  public oracle.epm.api.model.SmartList.Entry getEntry(long id) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList#getEntry — runtime-only in EPM pod"); }
  public String getLabel() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList#getLabel — runtime-only in EPM pod"); }
  public String getMemberSelection() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList#getMemberSelection — runtime-only in EPM pod"); }
  public String getMissingLabel() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList#getMissingLabel — runtime-only in EPM pod"); }
  public String getName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList#getName — runtime-only in EPM pod"); }
  @Override public int hashCode() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList#hashCode — runtime-only in EPM pod"); }
  public boolean isAutomaticallyGenerateId() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList#isAutomaticallyGenerateId — runtime-only in EPM pod"); }
  public boolean isOverrideGridMissingLabel() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList#isOverrideGridMissingLabel — runtime-only in EPM pod"); }

  /**
   * As a static nested class, an Entry needs no enclosing SmartList instance. Its getters, equals
   * and hashCode throw the same way, so entries cannot be hashed or compared either.
   */
  public static class Entry {
    @Override public boolean equals(Object o) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList.Entry#equals — runtime-only in EPM pod"); }
    public long getEntryId() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList.Entry#getEntryId — runtime-only in EPM pod"); }
    public String getLabel() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList.Entry#getLabel — runtime-only in EPM pod"); }
    public String getName() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList.Entry#getName — runtime-only in EPM pod"); }
    @Override public int hashCode() { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.SmartList.Entry#hashCode — runtime-only in EPM pod"); }
  }
}
