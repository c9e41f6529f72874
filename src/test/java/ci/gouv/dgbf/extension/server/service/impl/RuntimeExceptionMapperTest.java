/*
 * Tests RuntimeExceptionMapper by mapping one exception of each handled kind. For each, it checks
 * both the HTTP status and that the entity is the plain message text.
 */
package ci.gouv.dgbf.extension.server.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ci.gouv.dgbf.extension.server.business.BusinessInputValidationException;
import ci.gouv.dgbf.extension.server.service.api.ClientRuntimeException;

import jakarta.persistence.NoResultException;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class RuntimeExceptionMapperTest {

	@Test
	void toResponse() {
		assertResponse(new BadRequestException("requête"), 400, "requête");
		assertResponse(new BusinessInputValidationException("invalide"), 400, "invalide");
		assertResponse(new NoResultException("absent"), 404, "absent");
		// ClientRuntimeException supplies its own status, so the code it carries, here 409, is
		// returned as given.
		assertResponse(new ClientRuntimeException("refusé", 409), 409, "refusé");
		assertResponse(new NotFoundException("introuvable"), 404, "introuvable");
		// The expected entity is boom, the cause's own message, rather than the message of the
		// ServerRuntimeException wrapping it.
		assertResponse(new ServerRuntimeException(new Exception("boom")), 500, "boom");
	}

	void assertResponse(RuntimeException exception, int statusCode, String message) {
		Response response = new RuntimeExceptionMapper().toResponse(exception);
		assertEquals(statusCode, response.getStatus());
		assertEquals(message, response.getEntity());
	}
}
