package oracle.epm.api.model.rest;

/**
 * Represents a request body entity for RESTful API requests.
 */
public class RequestBodyEntity extends BaseRequest {

	/**
	 * Returns this type for chaining, but like the inherited asString it throws, and body is never
	 * read.
	 */
	public RequestBodyEntity body(String body) {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.RequestBodyEntity#body — runtime-only in EPM pod");
	}

	public Object getBody() {
		throw new UnsupportedOperationException("Stub: oracle.epm.api.model.rest.RequestBodyEntity#getBody — runtime-only in EPM pod");
	}

}
