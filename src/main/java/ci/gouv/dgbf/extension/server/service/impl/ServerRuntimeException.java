/*
 * Unchecked exception for server-side failures, built from either a message or a wrapped cause.
 */
package ci.gouv.dgbf.extension.server.service.impl;

public class ServerRuntimeException extends RuntimeException {
	
    public ServerRuntimeException(String message) {
        super(message);
    }

    public ServerRuntimeException(Throwable cause) {
        super(cause);
    }
}
