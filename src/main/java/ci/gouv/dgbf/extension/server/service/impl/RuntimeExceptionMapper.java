/*
 * Maps any runtime exception escaping a JAX-RS resource to a response whose body is the message
 * built by the throwable helper and whose status depends on the exception type, then logs the
 * mapping at FINEST. The helper is injected when possible and otherwise created on first use and
 * kept.
 */
package ci.gouv.dgbf.extension.server.service.impl;

import ci.gouv.dgbf.extension.core.throwable.ThrowableHelper;
import ci.gouv.dgbf.extension.server.business.BusinessInputValidationException;
import ci.gouv.dgbf.extension.server.service.api.ClientRuntimeException;

import jakarta.inject.Inject;
import jakarta.persistence.NoResultException;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import java.util.logging.Level;
import java.util.logging.Logger;

@Provider
public class RuntimeExceptionMapper implements ExceptionMapper<RuntimeException> {

	private static final Logger LOGGER = Logger.getLogger(RuntimeExceptionMapper.class.getName());

	@Inject ThrowableHelper throwableHelper;

	ThrowableHelper throwableHelper() {
		if(throwableHelper == null)
			throwableHelper = new ThrowableHelper();
		return throwableHelper;
	}
	
	@Override
	public Response toResponse(RuntimeException exception) {
		String message = throwableHelper().getMessage(exception, Boolean.TRUE);
		int statusCode;
		// Checks run in order and the first match wins: bad request and business validation give
		// 400, no result gives 404, a client exception supplies its own code, other web exceptions
		// keep their response status, and anything else gives 500.
		if(exception instanceof BadRequestException || exception instanceof BusinessInputValidationException)
			statusCode = Response.Status.BAD_REQUEST.getStatusCode();
		else if(exception instanceof NoResultException)
			statusCode = Response.Status.NOT_FOUND.getStatusCode();
		else if(exception instanceof ClientRuntimeException)
			statusCode = ((ClientRuntimeException)exception).getResponseCode();
		else if(exception instanceof WebApplicationException)
			statusCode = ((WebApplicationException)exception).getResponse().getStatus();
		else
			statusCode = Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
		Response response = Response.status(statusCode).entity(message).build();
		// The doubled quote is MessageFormat's escape for a literal apostrophe; a single one would
		// swallow the placeholders after it.
		LOGGER.log(Level.FINEST, "Réponse de mappage de l''exception générée. exception={0}, réponse | code={1}, message={2}", new Object[] {exception.getMessage(),statusCode,message});
		return response;
	}
}
