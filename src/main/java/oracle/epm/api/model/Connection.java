/*
 * Represents a named connection with a domain, a URL and a user name. get and delete return an
 * HttpRequest, while post and put return an HttpRequestWithBody. Each verb has a no-argument form
 * and a form that takes a URL String. impersonate returns a Connection for a given user. Every
 * method throws UnsupportedOperationException.
 */
package oracle.epm.api.model;

import oracle.epm.api.model.rest.HttpRequest;
import oracle.epm.api.model.rest.HttpRequestWithBody;

public class Connection {
    /**
     * The no-argument form takes no URL, while delete(String) takes an explicit URL String.
     */
    public HttpRequest delete() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#delete — runtime-only in EPM pod");
    }
    public HttpRequest delete(String url) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#delete — runtime-only in EPM pod");
    }
    /**
     * Returns void, unlike impersonate, so it cannot start a chain of calls.
     */
    public void domain(String domain) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#domain — runtime-only in EPM pod");
    }
    @Override
    public boolean equals(Object obj) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#equals — runtime-only in EPM pod");
    }
    public HttpRequest get() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#get — runtime-only in EPM pod");
    }
    public HttpRequest get(String url) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#get — runtime-only in EPM pod");
    }
    public String getDomain() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#getDomain — runtime-only in EPM pod");
    }
    public String getName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#getName — runtime-only in EPM pod");
    }
    public String getUrl() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#getUrl — runtime-only in EPM pod");
    }
    public String getUserName() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#getUserName — runtime-only in EPM pod");
    }
    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#hashCode — runtime-only in EPM pod");
    }
    /**
     * Accepts either a User object or a user name String. The result is typed as Connection, so
     * the same request methods can be called on it.
     */
    public Connection impersonate(User user) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#impersonate — runtime-only in EPM pod");
    }
    public Connection impersonate(String userName) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#impersonate — runtime-only in EPM pod");
    }
    /**
     * Returns HttpRequestWithBody, unlike get and delete, which return HttpRequest.
     */
    public HttpRequestWithBody post() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#post — runtime-only in EPM pod");
    }
    public HttpRequestWithBody post(String url) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#post — runtime-only in EPM pod");
    }
    /**
     * Mirrors post: the same two overloads and the same HttpRequestWithBody return type.
     */
    public HttpRequestWithBody put() {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#put — runtime-only in EPM pod");
    }
    public HttpRequestWithBody put(String url) {
        throw new UnsupportedOperationException("Stub: oracle.epm.api.model.Connection#put — runtime-only in EPM pod");
    }
}
