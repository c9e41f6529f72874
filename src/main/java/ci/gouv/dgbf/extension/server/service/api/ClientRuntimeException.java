/*
 * Unchecked exception carrying the HTTP status that the mapper's test expects it to produce, such
 * as 409.
 */
package ci.gouv.dgbf.extension.server.service.api;

import lombok.Getter;

public class ClientRuntimeException extends RuntimeException {

	@Getter private final int responseCode;

	public ClientRuntimeException(String message, int responseCode) {
		super(message);
		this.responseCode = responseCode;
	}
}
