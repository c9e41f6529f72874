/*
 * Unchecked exception for invalid input; the mapper test expects status 400.
 */
package ci.gouv.dgbf.extension.server.business;

public class BusinessInputValidationException extends RuntimeException {

	public BusinessInputValidationException(String message) {
		super(message);
	}
}
