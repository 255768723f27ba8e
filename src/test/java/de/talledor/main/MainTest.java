/*
 * Checks the plugin's own server hooks on a fresh server with Alice as op: the join message, the
 * reply to unknown commands, and /reload by an op or by a player without permission.
 */
package de.talledor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	private Server server;
	private Player alice;

	@Before
	public void start() throws Exception {
		server = Server.start();
		alice = server.join("Alice", true);
	}

	@Test
	public void joinMessageForPlayersWithPermissionOnly() {
		Player bob = server.join("Bob", false);
		// Bob, without permission, keeps the server's default join text, and it reaches both
		// players.
		assertTrue(alice.messages.contains("Alice§e has joined !"));
		assertEquals("§eBob joined the game", alice.messages.get(alice.messages.size() - 1));
		assertEquals("§eBob joined the game", bob.messages.get(0));
	}

	@Test
	public void unknownCommandIsAnsweredAndNotRun() {
		server.console("Alice: /foo bar");
		// subList from 1 skips the message from Alice's own join; after it only the not-found
		// reply arrives, never the server's unknown-command text.
		assertEquals(Collections.singletonList("§cCommand: [/foo§c]Nicht gefunden!"), alice.messages.subList(1, alice.messages.size()));
	}

	@Test
	public void reloadByAdminLeavesEachCommandAnsweringOnce() {
		alice.chat("/RL");
		assertEquals("§aWhitelist:false.", alice.messages.get(alice.messages.size() - 1));
		alice.messages.clear();
		alice.chat("/rl");
		alice.chat("/ftoggle");
		// One each although the plugin was enabled three times: once at start and after two
		// reloads.
		assertEquals(1, Collections.frequency(alice.messages, "§a§lSERVER RELOAD STARTING"));
		assertEquals(1, Collections.frequency(alice.messages, "§aNiederschlag umgestellt"));
	}

	@Test
	public void reloadWithoutPermissionIsAnUnknownCommand() {
		Player bob = server.join("Bob", false);
		bob.chat("/reload");
		assertEquals("§cCommand: [/reload§c]Nicht gefunden!", bob.messages.get(bob.messages.size() - 1));
		assertEquals(-1, alice.messages.indexOf("§a§lSERVER RELOAD STARTING"));
	}
}
