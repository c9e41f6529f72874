/*
 * Base for service implementations that holds injected helpers and offers shared steps: adding a
 * validation message when the audit user is blank, running a response-producing task through the
 * REST helper, and providing a throwable helper.
 */
package ci.gouv.dgbf.extension.server.service.impl;

import ci.gouv.dgbf.extension.core.LogMessageFormatter;
import ci.gouv.dgbf.extension.core.RestHelper;
import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.core.throwable.ThrowableHelper;
import ci.gouv.dgbf.extension.core.throwable.Thrower;
import ci.gouv.dgbf.extension.server.service.api.Service;

import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

import java.util.concurrent.Callable;

public abstract class AbstractServiceImpl implements Service {

	@Inject protected Thrower thrower;
	@Inject protected RestHelper restHelper;
	@Inject protected ThrowableHelper throwableHelper;
	@Inject protected LogMessageFormatter logMessageFormatter;

	protected void validateAuditWho(String auditWho,StringList messages) {
		messages.addIfBlank(auditWho, "L'identifiant du l'utilisateur est obligatoire");
	}
	
	protected Response serve(Callable<Response> service) {
		return restHelper.serve(service);
	}

	/**
	 * Creates and keeps a new instance when injection left the field null, so later calls reuse
	 * the same helper.
	 */
	protected ThrowableHelper throwableHelper() {
		if(throwableHelper == null) {
			throwableHelper = new ThrowableHelper();
		}
		return throwableHelper;
	}
}
