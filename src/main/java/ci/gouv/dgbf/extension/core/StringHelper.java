/*
 * Application-scoped helper; blank means null, empty or whitespace only.
 */
package ci.gouv.dgbf.extension.core;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class StringHelper {

	public Boolean isBlank(String string) {
		return string == null || string.isBlank();
	}
}
