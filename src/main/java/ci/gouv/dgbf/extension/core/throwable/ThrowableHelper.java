package ci.gouv.dgbf.extension.core.throwable;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ThrowableHelper {

	/** Avec rootCause à TRUE, le message de la cause première. */
	public String getMessage(Throwable throwable, Boolean rootCause) {
		// Follows getCause to the deepest throwable, whose message may be null; throwable must not
		// be null.
		if(Boolean.TRUE.equals(rootCause))
			while(throwable.getCause() != null)
				throwable = throwable.getCause();
		return throwable.getMessage();
	}
}
