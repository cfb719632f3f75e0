/*
 * Describes a chainable request for copying cube data: the set and add methods return
 * CopyDataRequest so calls can be strung together, and copyData is meant to run the copy. Every
 * method here throws UnsupportedOperationException with a message naming the class and method. So
 * nothing set on an instance is kept or applied, and the first call in any chain fails.
 */
package oracle.epm.api.model;

public class CopyDataRequest {
	public CopyDataRequest setCopyData(boolean copyData) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CopyDataRequest#setCopyData — runtime-only in EPM pod"); }
	public CopyDataRequest setCopyAttachments(boolean copyAttachments) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CopyDataRequest#setCopyAttachments — runtime-only in EPM pod"); }
	public CopyDataRequest setCopySupportingDetail(boolean copySupportingDetail) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CopyDataRequest#setCopySupportingDetail — runtime-only in EPM pod"); }
	public CopyDataRequest setCopyComments(boolean copyComments) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CopyDataRequest#setCopyComments — runtime-only in EPM pod"); }
	/**
	 * Both adders take member references as plain Object, so the compiler does not check what is
	 * passed. addFixedMembers also accepts any number of them through varargs, including none.
	 */
	public CopyDataRequest addFixedMembers(Dimension dimension, Object... memberRefs) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CopyDataRequest#addFixedMembers — runtime-only in EPM pod"); }
	public CopyDataRequest addSourceAndTarget(Object sourceMemberRef, Object targetMemberRef) { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CopyDataRequest#addSourceAndTarget — runtime-only in EPM pod"); }
	/**
	 * The throws Exception clause makes callers catch or declare a checked exception, even though
	 * this body only raises the unchecked UnsupportedOperationException.
	 */
	public void copyData() throws Exception { throw new UnsupportedOperationException("Stub: oracle.epm.api.model.CopyDataRequest#copyData — runtime-only in EPM pod"); }
}
