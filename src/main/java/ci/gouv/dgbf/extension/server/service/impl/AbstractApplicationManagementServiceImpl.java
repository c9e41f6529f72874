/*
 * Base for the database initialisation endpoint: the public method delegates to an overridable
 * hook and wraps its result in a response, so a subclass that does not override the hook makes
 * every call throw.
 */
package ci.gouv.dgbf.extension.server.service.impl;

import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService;

import jakarta.ws.rs.core.Response;

public abstract class AbstractApplicationManagementServiceImpl extends AbstractServiceImpl implements ApplicationManagementService {

	@Override
	public Response initialiseDatabase(InitialiseDatabaseRequestDto requestDto) {
		InitialiseDatabaseResponseDto responseDto = processDatabaseInitialisation(requestDto);
		// The status is fixed at 200; failures only reach the client as exceptions thrown by the
		// hook.
		return Response.status(Response.Status.OK.getStatusCode()).entity(responseDto).build();
	}

	/*
	 * À redéfinir par les sous-classes : l'implémentation par défaut lève une exception.
	*/
	protected InitialiseDatabaseResponseDto processDatabaseInitialisation(InitialiseDatabaseRequestDto requestDto){
		throw new ServerRuntimeException("Pas encore implémenté");
	}
}
