package oracle.epm.api.model.rest;

/**
 * Represents the HTTP method used for RESTful API requests.
 */
public enum HttpMethod {

	/**
	 * HTTP DELETE method.
	 */
	DELETE,
	/**
	 * HTTP GET method.
	 */
	GET,
	/**
	 * HTTP HEAD method.
	 */
	HEAD,
	/**
	 * HTTP OPTIONS method.
	 */
	OPTIONS,
	/**
	 * HTTP PATCH method.
	 */
	PATCH,
	/**
	 * HTTP POST method.
	 */
	POST,
	/**
	 * HTTP PUT method.
	 */
	PUT

}
