/*
 * Runtime parameter annotation that gives a date pattern; the converter test expects it to replace
 * the default day/month/year format.
 */
package ci.gouv.dgbf.extension.server.service.api.converter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Format d'une date passée en paramètre. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface LocalDate {

	String pattern();
}
