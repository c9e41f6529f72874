/*
 * Runs a callable that builds a REST response, wrapping any checked exception in RuntimeException
 * with the original kept as cause, so callers declare no throws clause.
 */
package ci.gouv.dgbf.extension.core;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

import java.util.concurrent.Callable;

@ApplicationScoped
public class RestHelper {

	/** Une exception d'exécution passe telle quelle, pour être mappée. */
	public Response serve(Callable<Response> callable) {
		try {
			return callable.call();
		}catch(RuntimeException exception) {
			throw exception;
		}catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}
}
