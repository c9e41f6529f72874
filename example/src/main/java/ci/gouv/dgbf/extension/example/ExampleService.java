/*
 * Demonstrates a service built on the application-management base. Database initialisation returns
 * an empty response, and a GET endpoint validates the caller, then echoes its converted query
 * parameters. The endpoint runs inside serve, and validation errors become
 * BusinessInputValidationException. The result is wrapped into a Response by BusinessExecutor.
 */
package ci.gouv.dgbf.extension.example;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.BusinessInputValidationException;
import ci.gouv.dgbf.extension.server.service.api.converter.LocalDate;
import ci.gouv.dgbf.extension.server.service.impl.AbstractApplicationManagementServiceImpl;
import ci.gouv.dgbf.extension.server.service.impl.BusinessExecutor;

import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Response;

import java.util.List;
import java.util.Set;
import java.util.TimeZone;

@Path("application-management")
public class ExampleService extends AbstractApplicationManagementServiceImpl {

	@Override
	protected InitialiseDatabaseResponseDto processDatabaseInitialisation(InitialiseDatabaseRequestDto requestDto) {
		return new InitialiseDatabaseResponseDto();
	}

	/**
	 * The date parameter uses the provider's default format, which the converter test expects to
	 * be day/month/year, while from uses the annotated pattern; text that does not match gives
	 * null.
	 */
	@GET
	@Path("example")
	@SuppressWarnings("deprecation")
	public Response example(@QueryParam("auditWho") String auditWho, @QueryParam("date") java.time.LocalDate date, @QueryParam("from") @LocalDate(pattern = "yyyy-MM-dd") java.time.LocalDate from
			, @QueryParam("codes") Set<String> codes, @QueryParam("files") @DefaultValue("") List<byte[]> files) {
		return serve(() -> {
			StringList messages = new StringList();
			validateAuditWho(auditWho, messages);
			// Messages are collected first so that one exception carries all of them, joined by
			// commas; the mapper test expects status 400.
			if(!messages.isEmpty())
				throw new BusinessInputValidationException(String.join(", ", messages));
			// Byte arrays become text with the platform default charset, and the zone ID is the
			// JVM default, which the AbstractApplication test expects to be UTC.
			return new BusinessExecutor<String>().setCallable(() -> String.format("%s %s %s %s %s", date, from, codes, files.stream().map(String::new).toList(), TimeZone.getDefault().getID())).execute();
		});
	}
}
