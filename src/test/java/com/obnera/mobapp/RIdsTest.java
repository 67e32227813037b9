/*
 * Compares each resource id in the aapt-generated R.java against the compiled R classes by
 * reflection, failing if an id is missing or differs, and also if no id was checked at all.
 */
package com.obnera.mobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * The R that aapt makes from res/ (ids pinned in res/values/public.xml) must give every packed
 * resource the value that the committed R holds, since the code is compiled against that one.
 */
public class RIdsTest {

	@Test
	public void aaptIdsMatchCommittedR() throws Exception {
		// The system property aapt.r.dir overrides the default output directory.
		Path dir = Paths.get(System.getProperty("aapt.r.dir", "target/aapt-r"));
		Path rJava;
		try (Stream<Path> files = Files.walk(dir)) {
			// Path.endsWith matches whole name elements, so only a file named exactly R.java is
			// taken.
			rJava = files.filter(p -> p.endsWith("R.java")).findFirst().orElse(null);
		}
		assertTrue("no R.java under " + dir + ": run aapt (mvn generate-resources)", rJava != null);

		Pattern type = Pattern.compile("class (\\w+) \\{");
		// Only int fields with hex values match, so int[] styleable arrays and decimal styleable
		// indices are skipped.
		Pattern id = Pattern.compile("int (\\w+)\\s*=\\s*0x([0-9a-fA-F]+);");
		String cls = null;
		int count = 0;
		for (String line : Files.readAllLines(rJava)) {
			Matcher m = type.matcher(line);
			if (m.find()) {
				// The ids that follow belong to this nested class; for example, drawable leads to
				// R$drawable.
				cls = m.group(1);
				continue;
			}
			m = id.matcher(line);
			if (!m.find())
				continue;
			String name = cls + "." + m.group(1);
			int committed = 0;
			try {
				committed = Class.forName("com.obnera.mobapp.R$" + cls).getField(m.group(1)).getInt(null);
			} catch (ReflectiveOperationException e) {
				fail(name + " is packed but not in the committed R");
			}
			// Parsed as a long and narrowed, because ids above 0x7fffffff overflow
			// Integer.parseInt but keep their bits when cast.
			assertEquals(name, committed, (int) Long.parseLong(m.group(2), 16));
			count++;
		}
		assertTrue("no ids in " + rJava, count > 0);
	}
}
