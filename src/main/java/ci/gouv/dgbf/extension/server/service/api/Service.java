/*
 * Empty marker interface that declares no methods for services to implement.
 */
package ci.gouv.dgbf.extension.server.service.api;

public interface Service {

}
