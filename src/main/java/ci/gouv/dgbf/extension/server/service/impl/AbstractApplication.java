/*
 * Base JAX-RS application whose construction changes the default time zone of the whole JVM, not
 * only of this application, and logs the new zone at CONFIG level.
 */
package ci.gouv.dgbf.extension.server.service.impl;

import jakarta.ws.rs.core.Application;

import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.Getter;

public abstract class AbstractApplication extends Application {
    private static final Logger LOGGER = Logger.getLogger(AbstractApplication.class.getName());

    /** Identifiant fuseau horaire. */
    @Getter
    private String timeZoneIdentifier = "UTC";
    
    protected AbstractApplication() {
        // Field initialisers run before this body, so the identifier is already UTC here.
        TimeZone.setDefault(TimeZone.getTimeZone(timeZoneIdentifier));
        LOGGER.log(Level.CONFIG, "Fuseau horaire : {0}", TimeZone.getDefault());
    }
}
