/*
 * Registers the REST application at the root path, inheriting its setup from AbstractApplication.
 */
package ci.gouv.dgbf.extension.example;

import ci.gouv.dgbf.extension.server.service.impl.AbstractApplication;

import jakarta.ws.rs.ApplicationPath;

@ApplicationPath("/")
public class ExampleApplication extends AbstractApplication {

}
