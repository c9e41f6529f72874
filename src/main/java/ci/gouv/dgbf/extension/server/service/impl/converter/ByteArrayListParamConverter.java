/*
 * Converts a request parameter holding comma-separated Base64 values into a list of byte arrays
 * and back, logging only the string length and array count at FINE.
 */
package ci.gouv.dgbf.extension.server.service.impl.converter;

import ci.gouv.dgbf.extension.core.StringHelper;

import jakarta.inject.Inject;
import jakarta.ws.rs.ext.ParamConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * A parameter converter that can be used to convert a string into a list of byte arrays list.
 * 
 */

public class ByteArrayListParamConverter implements ParamConverter<List<byte[]>> {

    private static final Logger LOGGER = Logger.getLogger(ByteArrayListParamConverter.class.getName());

    @Inject StringHelper stringHelper;
    
    public ByteArrayListParamConverter(StringHelper stringHelper) {
    	this.stringHelper = stringHelper;
	}
    
    @Override
    public List<byte[]> fromString(String string) {
    	// A blank string gives an immutable empty list, whereas a non-blank one gives a mutable
    	// ArrayList.
    	if(Boolean.TRUE.equals(stringHelper.isBlank(string)))
    		return Collections.emptyList();
    	// Each comma-separated piece goes through the basic Base64 decoder, which throws
    	// IllegalArgumentException on invalid input; split drops trailing empty pieces, so
    	// "QQ==,Qg==" gives two one-byte arrays and "QQ==," gives one.
    	List<byte[]> list = new ArrayList<>(Arrays.stream(string.split(",")).map(base64 -> Base64.getDecoder().decode(base64)).toList());
    	LOGGER.log(Level.FINE, "Chaine de caractère convertie en liste de tableau d''octets. #Catactère = {0}, #Tableau = {1}", new Object[] {string.length(),list.size()});
        return list;
    }

    @Override
    public String toString(List<byte[]> list) {
    	// A null list gives null, while an empty list gives an empty string.
    	if(list == null)
    		return null;
    	String string = list.stream().map(bytes -> Base64.getEncoder().encodeToString(bytes)).collect(Collectors.joining(","));
    	LOGGER.log(Level.FINE, "Liste de tableau d''octets convertie en chaine de caractère. #Tableau = {0}, #Catactère = {1}", new Object[] {list.size(),string.length()});
        return string;
    }

}
