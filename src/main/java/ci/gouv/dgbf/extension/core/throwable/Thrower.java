/*
 * Application-scoped CDI bean that declares no members.
 */
package ci.gouv.dgbf.extension.core.throwable;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class Thrower {

}
