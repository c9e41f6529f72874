/*
 * Tests CustomParamConverterProvider by asking it for converters for real reflected parameters.
 * The cases cover dates in default and annotated formats, comma-separated string sets and
 * comma-separated Base64 byte-array lists. An unsupported element type is also checked.
 */
package ci.gouv.dgbf.extension.server.service.impl.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import jakarta.ws.rs.ext.ParamConverter;

import java.lang.reflect.Parameter;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CustomParamConverterProviderTest {

	/**
	 * Never called; its parameters only give the provider real types, generic signatures and
	 * annotations.
	 */
	void parameters(LocalDate date, @ci.gouv.dgbf.extension.server.service.api.converter.LocalDate(pattern = "yyyy-MM-dd") LocalDate from, Set<String> codes, List<byte[]> files, Set<Integer> numbers) {}

	@SuppressWarnings("unchecked")
	<T> ParamConverter<T> converter(int index) throws Exception {
		// The index picks a parameter: 0 date, 1 annotated from, 2 codes, 3 files, 4 numbers.
		Parameter parameter = getClass().getDeclaredMethod("parameters", LocalDate.class, LocalDate.class, Set.class, List.class, Set.class).getParameters()[index];
		return (ParamConverter<T>) new CustomParamConverterProvider().getConverter(parameter.getType(), parameter.getParameterizedType(), parameter.getAnnotations());
	}

	@Test
	void localDate() throws Exception {
		ParamConverter<LocalDate> converter = converter(0);
		assertEquals(LocalDate.of(2024, 12, 25), converter.fromString("25/12/2024"));
		assertEquals("25/12/2024", converter.toString(LocalDate.of(2024, 12, 25)));
		// Blank text and text that does not match the pattern both give null rather than an
		// exception.
		assertNull(converter.fromString(" "));
		assertNull(converter.fromString("2024-12-25"));
		// The annotation's pattern replaces the default, so ISO-style text rejected above now
		// parses.
		assertEquals(LocalDate.of(2024, 12, 31), converter(1).fromString("2024-12-31"));
	}

	@Test
	void stringSet() throws Exception {
		ParamConverter<Set<String>> converter = converter(2);
		// Duplicates are dropped and first-seen order is kept: a,b,a gives a then b, and toString
		// gives a,b.
		Set<String> set = converter.fromString("a,b,a");
		assertEquals(List.of("a", "b"), List.copyOf(set));
		assertEquals("a,b", converter.toString(set));
		assertEquals(Set.of(), converter.fromString(" "));
		// Set<Integer> has an unsupported element type, so the provider returns no converter.
		assertNull(converter(4));
	}

	@Test
	void byteArrayList() throws Exception {
		ParamConverter<List<byte[]>> converter = converter(3);
		// Each comma-separated item is Base64-decoded into one array; toString re-encodes the list
		// to the same text, and blank input gives an empty list.
		List<byte[]> list = converter.fromString("aGVsbG8=,d29ybGQ=");
		assertEquals(List.of("hello", "world"), list.stream().map(String::new).toList());
		assertEquals("aGVsbG8=,d29ybGQ=", converter.toString(list));
		assertEquals(List.of(), converter.fromString(" "));
	}
}
