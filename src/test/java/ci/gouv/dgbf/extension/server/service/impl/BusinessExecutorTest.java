/*
 * Tests BusinessExecutor. A configured callable's result becomes the response entity with the
 * chosen status and is also passed to the logger. A missing or failing callable raises an
 * exception instead.
 */
package ci.gouv.dgbf.extension.server.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import jakarta.ws.rs.core.Response;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

@SuppressWarnings("deprecation")
class BusinessExecutorTest {

	@Test
	void execute() {
		List<String> logged = new ArrayList<>();
		// The logger is any string consumer; collecting into a list lets the test see exactly what
		// was logged.
		Response response = new BusinessExecutor<String>().setCallable(() -> "résultat").setLogger(logged::add).setResponseStatusCode(201).execute();
		assertEquals(201, response.getStatus());
		assertEquals("résultat", response.getEntity());
		assertEquals(List.of("résultat"), logged);
	}

	@Test
	void executeWithoutOrWithFailingCallable() {
		// With no callable set, execute throws IllegalArgumentException; a checked failure from
		// the callable is rethrown as ServerRuntimeException.
		assertThrows(IllegalArgumentException.class, () -> new BusinessExecutor<String>().execute());
		assertThrows(ServerRuntimeException.class, () -> new BusinessExecutor<String>().setCallable(() -> { throw new Exception("boom"); }).execute());
	}
}
