/*
 * Holds the typed response of a request; asString is declared to return one with a String body.
 * Each accessor throws UnsupportedOperationException naming the class and method.
 */
package oracle.epm.api.model.rest;

/**
 * Represents the HTTP response from RESTful API requests.
 *
 * @param <T>
 *            Type of the response.
 */
public class HttpResponse<T> {

	/**
	 * T fixes the body type, for example String for the asString result, while getHeaders is
	 * declared only as Object.
	 */
	public T getBody() {
		throw new UnsupportedOperationException(
				"Stub: oracle.epm.api.model.rest.HttpResponse#getBody — runtime-only in EPM pod");
	}

	public Object getHeaders() {
		throw new UnsupportedOperationException(
				"Stub: oracle.epm.api.model.rest.HttpResponse#getHeaders — runtime-only in EPM pod");
	}

	public int getStatus() {
		throw new UnsupportedOperationException(
				"Stub: oracle.epm.api.model.rest.HttpResponse#getStatus — runtime-only in EPM pod");
	}

	public String getStatusText() {
		throw new UnsupportedOperationException(
				"Stub: oracle.epm.api.model.rest.HttpResponse#getStatusText — runtime-only in EPM pod");
	}

}
