/*
 * Adds a string body to the HTTP request and overrides five chaining setters so they return this
 * subtype. That lets a chain call body() after header() without a cast; every method throws
 * UnsupportedOperationException naming the class and method.
 */
package oracle.epm.api.model.rest;

import java.util.Map;

/**
 * Represents an HTTP request containing a body for RESTful API requests.
 */
public class HttpRequestWithBody extends HttpRequest {

	/**
	 * Returns this request type, unlike the parent's getBodyEntity, which returns a separate
	 * RequestBodyEntity.
	 */
	public HttpRequestWithBody body(String body) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequestWithBody#body — runtime-only in EPM pod");
	}

	/**
	 * The override keeps the parameters but narrows the return type from HttpRequest to this
	 * class.
	 */
	@Override
	public HttpRequestWithBody header(String name, String value) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequestWithBody#header — runtime-only in EPM pod");
	}

	@Override
	public HttpRequestWithBody headers(Map<String, String> headers) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequestWithBody#headers — runtime-only in EPM pod");
	}

	@Override
	public HttpRequestWithBody pathParam(String name, String value) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequestWithBody#pathParam — runtime-only in EPM pod");
	}

	@Override
	public HttpRequestWithBody queryParam(String name, Object value) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequestWithBody#queryParam — runtime-only in EPM pod");
	}

	/**
	 * queryParam(String, Collection) and queryParams(Map) are not overridden, so either returns
	 * plain HttpRequest and drops body() from the chain.
	 */
	@Override
	public HttpRequestWithBody queryParam(Map<String, ?> parameters) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequestWithBody#queryParam — runtime-only in EPM pod");
	}

}
