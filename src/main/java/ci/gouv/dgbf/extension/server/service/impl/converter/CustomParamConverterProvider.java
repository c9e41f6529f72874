package ci.gouv.dgbf.extension.server.service.impl.converter;

import ci.gouv.dgbf.extension.core.StringHelper;

import jakarta.inject.Inject;
import jakarta.ws.rs.ext.ParamConverter;
import jakarta.ws.rs.ext.ParamConverterProvider;
import jakarta.ws.rs.ext.Provider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.time.LocalDate;

@Provider
public class CustomParamConverterProvider implements ParamConverterProvider {

	@Inject StringHelper stringHelper;

	StringHelper stringHelper() {
		if(stringHelper == null)
			stringHelper = new StringHelper();
		return stringHelper;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> ParamConverter<T> getConverter(Class<T> rawType, Type type, Annotation[] annotations) {
		if(LocalDate.class.equals(rawType))
			return (ParamConverter<T>) new LocalDateParamConverter(getLocalDatePattern(annotations),stringHelper());		
		return null;
	}

	String getLocalDatePattern(Annotation[] annotations) {
		if(annotations == null)
			return "dd/MM/yyyy";		
		for(Annotation annotation : annotations)
			if(annotation instanceof ci.gouv.dgbf.extension.server.service.api.converter.LocalDate localDateAnnotation)
				return localDateAnnotation.pattern();
		return "dd/MM/yyyy";
	}

}
