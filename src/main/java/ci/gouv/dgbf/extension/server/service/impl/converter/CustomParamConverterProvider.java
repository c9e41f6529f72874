/*
 * Supplies JAX-RS with converters for LocalDate, Set of String and List of byte arrays, and
 * returns null for any other type so the runtime uses its own conversion. Each call builds a new
 * converter sharing this provider's string helper, which is injected or created on first use.
 */
package ci.gouv.dgbf.extension.server.service.impl.converter;

import ci.gouv.dgbf.extension.core.StringHelper;

import jakarta.inject.Inject;
import jakarta.ws.rs.ext.ParamConverter;
import jakarta.ws.rs.ext.ParamConverterProvider;
import jakarta.ws.rs.ext.Provider;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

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
		// The element type is read from the generic type, so a raw Set or a Set of another type is
		// not handled here.
		if(Set.class.equals(rawType) && String.class.equals(getTypeArgument(type)))
			return (ParamConverter<T>) new StringSetParamConverter(stringHelper());
		if(List.class.equals(rawType) && byte[].class.equals(getTypeArgument(type)))
			return (ParamConverter<T>) new ByteArrayListParamConverter(stringHelper());
		return null;
	}

	Type getTypeArgument(Type type) {
		// Only the first type argument is read; a non-parameterised type gives null, which matches
		// neither String nor byte[].
		return type instanceof ParameterizedType parameterizedType ? parameterizedType.getActualTypeArguments()[0] : null;
	}

	/**
	 * The first LocalDate annotation from the api converter package supplies the pattern; with no
	 * such annotation, or null annotations, dd/MM/yyyy is used.
	 */
	String getLocalDatePattern(Annotation[] annotations) {
		if(annotations == null)
			return "dd/MM/yyyy";		
		for(Annotation annotation : annotations)
			if(annotation instanceof ci.gouv.dgbf.extension.server.service.api.converter.LocalDate localDateAnnotation)
				return localDateAnnotation.pattern();
		return "dd/MM/yyyy";
	}

}
