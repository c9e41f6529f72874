/*
 * Declares the JAX-RS contract for database initialisation: a JSON POST to
 * application-management/initialise-database that takes and returns the nested DTOs, which declare
 * no fields.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

@Path("application-management")
public interface ApplicationManagementService {

	@POST
	@Path("initialise-database")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	Response initialiseDatabase(InitialiseDatabaseRequestDto requestDto);

	class InitialiseDatabaseRequestDto {

	}

	class InitialiseDatabaseResponseDto {

	}
}
