package me.drak;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SmokeTest extends PluginTest {
	@Test
	void ffa() {
		var bob = join("Bob");
		line("Bob /ffa");
		assertTrue(got(bob, "§aVersion §8» §a1.4"));
	}
}
