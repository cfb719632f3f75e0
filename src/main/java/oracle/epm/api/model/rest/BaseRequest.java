/*
 * Declares the abstract base shared by the request types; each of its three methods throws
 * UnsupportedOperationException, with a message naming the class and method, before using any
 * argument.
 */
package oracle.epm.api.model.rest;

import oracle.epm.api.model.Connection;

/**
 * Represents the base class for HTTP requests
 */
public abstract class BaseRequest {

	public HttpResponse<String> asString() {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.BaseRequest#asString — runtime-only in EPM pod");
	}

	public HttpRequest getHttpRequest() {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.BaseRequest#getHttpRequest — runtime-only in EPM pod");
	}

	/**
	 * Takes the connection, HTTP method, URL and credentials as separate arguments, yet like the
	 * other two methods reads none of them.
	 */
	public Object getHttpRequest(Class<Object> c, Connection connection, HttpMethod method, String url,
			String userName, String pwString) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.BaseRequest#getHttpRequest — runtime-only in EPM pod");
	}

}
