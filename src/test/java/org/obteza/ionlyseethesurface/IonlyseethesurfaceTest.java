/*
 * Runs the stub launcher in a separate JVM with this test's classpath and checks its standard
 * output, which is either the pack message for data generation or the grid of rows printed for a
 * player placed at the given x, y, z.
 */
package org.obteza.ionlyseethesurface;

import static org.junit.Assert.*;

import org.junit.Test;

public class IonlyseethesurfaceTest {

	private static String run(String args) throws Exception {
		ProcessBuilder launcher = new ProcessBuilder(("java net.fabricmc.loader.Launcher " + args).split(" "));
		launcher.environment().put("CLASSPATH", System.getProperty("java.class.path"));
		return new String(launcher.start().getInputStream().readAllBytes());
	}

	@Test
	public void dataGenerationCreatesOnePack() throws Exception {
		assertEquals("Created pack\n", run("--datagen"));
	}

	@Test
	public void highUpHidesOnlyLowSections() throws Exception {
		assertTrue(run("8 100 8").contains("\n48\t################\n32\t#####...........\n16\t#####...........\n0\t................\n"));
	}

	@Test
	public void underGroundShowsTwentyBelowAndAbove() throws Exception {
		assertTrue(run("8 -10 8").contains("\n16\t................\n0\t#####...........\n-16\t#####...........\n-32\t#####...........\n-48\t................\n"));
	}

	@Test
	public void caveReloadsOnceAndWidens() throws Exception {
		String slice = run("8 10 8");
		// Splitting gives two pieces only when "reloaded" occurs once with text after it, so this
		// checks for a single renderer reload.
		assertEquals(2, slice.split("reloaded").length);
		assertTrue(slice.contains("\n80\t.........#######\n64\t################\n"));
		assertTrue(slice.contains("\n-16\t#########.......\n-32\t................\n"));
	}
}
