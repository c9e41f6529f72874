/*
 * Checks that building an AbstractApplication subclass resets the JVM default time zone to UTC,
 * starting from another zone.
 */
package ci.gouv.dgbf.extension.server.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class AbstractApplicationTest {

	@Test
	void setsDefaultTimeZoneToUtc() {
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
		new AbstractApplication() {};
		assertEquals("UTC", TimeZone.getDefault().getID());
	}
}
