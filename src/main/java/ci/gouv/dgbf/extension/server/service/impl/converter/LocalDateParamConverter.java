/*
 * Converts between a date parameter string and LocalDate using a pattern fixed at construction,
 * returning null for blank or unparsable input instead of failing the request.
 */
package ci.gouv.dgbf.extension.server.service.impl.converter;

import ci.gouv.dgbf.extension.core.StringHelper;

import jakarta.inject.Inject;
import jakarta.ws.rs.ext.ParamConverter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.logging.Logger;

public class LocalDateParamConverter implements ParamConverter<LocalDate> {

	private static final Logger LOGGER = Logger.getLogger(LocalDateParamConverter.class.getName());

	@Inject StringHelper stringHelper;
	
	String formatterPattern;
	transient DateTimeFormatter formatter;

	public LocalDateParamConverter(String formatterPattern,StringHelper stringHelper) {
		this.formatterPattern = formatterPattern;
		// An invalid pattern throws here, when the provider builds the converter, not on each
		// parse.
		formatter = DateTimeFormatter.ofPattern(formatterPattern);
		this.stringHelper = stringHelper;
	}

	@Override
	public LocalDate fromString(String string) {
		if(Boolean.TRUE.equals(stringHelper.isBlank(string)))
			return null;
		try {
			// With the default dd/MM/yyyy, a value in another layout, such as year first, is
			// logged as severe and yields null.
			return LocalDate.parse(string, formatter);
		}catch(Exception exception) {
			LOGGER.severe(String.format("Impossible de formatter %s en date. %s. Le format doit être %s", string,exception,formatterPattern));
			return null;
		}		
	}

	@Override
	public String toString(LocalDate localDate) {
		if(localDate == null)
			return null;
		return formatter.format(localDate);
	}

}
