/*
 * Tests the service base classes directly, without a container. initialiseDatabase returns 200
 * with the subclass's DTO; when not overridden, it throws an exception that the mapper turns into
 * 500. serve passes runtime exceptions through and wraps checked ones. validateAuditWho appends a
 * message only for blank input.
 */
package ci.gouv.dgbf.extension.server.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ci.gouv.dgbf.extension.core.RestHelper;
import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.BusinessInputValidationException;
import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService.InitialiseDatabaseRequestDto;
import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService.InitialiseDatabaseResponseDto;

import jakarta.ws.rs.core.Response;

import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractServiceImplTest {

	@Test
	void initialiseDatabase() {
		InitialiseDatabaseResponseDto responseDto = new InitialiseDatabaseResponseDto();
		// The anonymous subclass supplies the DTO, so the test can check that this same instance
		// becomes the response entity.
		Response response = new AbstractApplicationManagementServiceImpl() {
			@Override
			protected InitialiseDatabaseResponseDto processDatabaseInitialisation(InitialiseDatabaseRequestDto requestDto) {
				return responseDto;
			}
		}.initialiseDatabase(new InitialiseDatabaseRequestDto());
		assertEquals(200, response.getStatus());
		assertSame(responseDto, response.getEntity());
	}

	@Test
	void initialiseDatabaseNotRedefined() {
		// With no override, the base processing throws ServerRuntimeException; mapping it shows
		// the status and the French message that clients would see.
		ServerRuntimeException exception = assertThrows(ServerRuntimeException.class, () -> new AbstractApplicationManagementServiceImpl() {}.initialiseDatabase(new InitialiseDatabaseRequestDto()));
		Response response = new RuntimeExceptionMapper().toResponse(exception);
		assertEquals(500, response.getStatus());
		assertEquals("Pas encore implémenté", response.getEntity());
	}

	@Test
	void serve() {
		AbstractServiceImpl service = new AbstractServiceImpl() {};
		// The service is built outside CDI, so nothing injects restHelper; the test assigns it
		// before calling serve.
		service.restHelper = new RestHelper();
		assertEquals(202, service.serve(() -> Response.accepted().build()).getStatus());
		BusinessInputValidationException exception = new BusinessInputValidationException("invalide");
		assertSame(exception, assertThrows(BusinessInputValidationException.class, () -> service.serve(() -> { throw exception; })));
		// A checked exception reaches the caller wrapped, and getCause returns the original with
		// its message.
		assertEquals("boom", assertThrows(RuntimeException.class, () -> service.serve(() -> { throw new Exception("boom"); })).getCause().getMessage());
	}

	@Test
	void validateAuditWho() {
		AbstractServiceImpl service = new AbstractServiceImpl() {};
		StringList messages = new StringList();
		// A whitespace-only value counts as blank and adds one message; a real name adds nothing,
		// so exactly one entry remains.
		service.validateAuditWho(" ", messages);
		service.validateAuditWho("admin", messages);
		assertEquals(List.of("L'identifiant du l'utilisateur est obligatoire"), messages);
	}
}
