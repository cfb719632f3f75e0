/*
 * Extends the base request with the accessors and chaining setters of an HTTP request. Every
 * method here throws UnsupportedOperationException, with a message naming the class and method, so
 * no state is kept or read. The setters are declared to return HttpRequest so calls can be
 * chained, and the subclass with a body narrows some of those return types to itself.
 */
package oracle.epm.api.model.rest;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Represents the HTTP request for RESTful API requests.
 *
 */
public class HttpRequest extends BaseRequest {

	/**
	 * Returns a RequestBodyEntity, which is itself a BaseRequest, rather than a body string.
	 */
	public RequestBodyEntity getBodyEntity() {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#getBodyEntity — runtime-only in EPM pod");
	}

	public Map<String, List<String>> getHeaders() {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#getHeaders — runtime-only in EPM pod");
	}

	public HttpMethod getHttpMethod() {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#getHttpMethod — runtime-only in EPM pod");
	}

	/**
	 * Declared to return Object, unlike the String user name accessor below it.
	 */
	public Object getPassword() {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#getPassword — runtime-only in EPM pod");
	}

	public Map<String, List<String>> getQueryParams() {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#getQueryParams — runtime-only in EPM pod");
	}

	public String getUrl() {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#getUrl — runtime-only in EPM pod");
	}

	public String getUserName() {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#getUserName — runtime-only in EPM pod");
	}

	public HttpRequest header(String name, String value) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#header — runtime-only in EPM pod");
	}

	public HttpRequest headers(Map<String, String> headers) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#headers — runtime-only in EPM pod");
	}

	/**
	 * The only method in this class that declares a checked Exception, so callers must catch or
	 * declare it.
	 */
	public Object isLocalHost(String hostName) throws Exception {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#isLocalHost — runtime-only in EPM pod");
	}

	public HttpRequest pathParam(String name, String value) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#pathParam — runtime-only in EPM pod");
	}

	/**
	 * Three overloads share this name: a single value, a collection of values, and a whole map;
	 * Java picks the Collection overload whenever the argument's static type is a Collection.
	 */
	public HttpRequest queryParam(String name, Object value) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#queryParam — runtime-only in EPM pod");
	}

	public HttpRequest queryParam(String name, Collection<?> value) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#queryParam — runtime-only in EPM pod");
	}

	public HttpRequest queryParam(Map<String, ?> queryParams) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#queryParam — runtime-only in EPM pod");
	}

	/**
	 * Takes the same map type as queryParam(Map), under a plural name.
	 */
	public HttpRequest queryParams(Map<String, ?> queryStringParameters) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.HttpRequest#queryParams — runtime-only in EPM pod");
	}

}
