/*
 * A final ListResourceBundle whose getContents throws UnsupportedOperationException, so any lookup
 * that loads its contents fails.
 */
package oracle.epm.api;

import java.util.ListResourceBundle;

public final class GroovyMessageBundle extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.GroovyMessageBundle#getContents — runtime-only in EPM pod");
    }
}
