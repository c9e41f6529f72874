/*
 * Deprecated runner that calls a configured task, passes its result to an optional consumer, and
 * turns it into a response with the configured status, 200 by default; the setters return the
 * executor so calls can be chained.
 */
package ci.gouv.dgbf.extension.server.service.impl;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.ResponseBuilder;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import lombok.Setter;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@Deprecated
public class BusinessExecutor<T> {

	@Setter private Callable<T> callable;
	@Setter private int responseStatusCode = Response.Status.OK.getStatusCode();
	@Setter private Consumer<T> logger;

	public Response execute() {
		if(callable == null)
			throw new IllegalArgumentException("La fonction métier est obligatoire");
		T result;
		try {
			result = callable.call();
		}catch (Exception exception) {
			throw new ServerRuntimeException(exception);
		}
		if(logger != null)
			logger.accept(result);
		ResponseBuilder responseBuilder = Response.status(responseStatusCode);
		processResponseBuilder(responseBuilder, result);
		return responseBuilder.build();
	}

	protected void processResponseBuilder(ResponseBuilder builder,T result) {
		builder.entity(result);
	}
}
