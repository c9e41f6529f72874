/*
 * Converts a comma-separated parameter into an ordered set of strings and back, logging the result
 * at FINE.
 */
package ci.gouv.dgbf.extension.server.service.impl.converter;

import ci.gouv.dgbf.extension.core.StringHelper;

import jakarta.inject.Inject;
import jakarta.ws.rs.ext.ParamConverter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * A parameter converter that can be used to convert a string into a set of strings.
 * 
 */

public class StringSetParamConverter implements ParamConverter<Set<String>> {

    private static final Logger LOGGER = Logger.getLogger(StringSetParamConverter.class.getName());

    @Inject StringHelper stringHelper;
    
    public StringSetParamConverter(StringHelper stringHelper) {
    	this.stringHelper = stringHelper;
	}
    
    @Override
    public Set<String> fromString(String string) {
    	// Blank input gives an immutable empty set; otherwise the result is a mutable
    	// LinkedHashSet.
    	if(Boolean.TRUE.equals(stringHelper.isBlank(string)))
    		return Collections.emptySet();
    	// Pieces are not trimmed, and duplicates collapse while first-seen order is kept, so
    	// "b,a,b" gives [b, a] and "a, b" keeps " b" with its space; trailing empty pieces are
    	// dropped by split.
    	Set<String> set = new LinkedHashSet<>(Arrays.stream(string.split(",")).toList());
    	LOGGER.log(Level.FINE, "Chaine de caractère convertie en Set. {0}", set);
        return set;
    }

    @Override
    public String toString(Set<String> collection) {
    	if(collection == null)
    		return null;
    	// A null set gives null and an empty set gives an empty string.
    	String string = collection.stream().map(Object::toString).collect(Collectors.joining(","));
    	LOGGER.log(Level.FINE, "Set convertie en chaine de caractère. {0}", string);
        return string;
    }
}
