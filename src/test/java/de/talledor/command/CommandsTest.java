/*
 * Drives the plugin's commands through a server started afresh before every test, with Alice as op
 * and Bob with no permissions, typing lines as a player or the console would. Each command thus
 * passes through the preprocess event and the dispatch path of Server rather than its executor
 * alone. Assertions look at world state and at the last message a sender keeps.
 */
package de.talledor.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class CommandsTest {
	private Server server;
	private World world;
	private Player alice;
	private Player bob;
	/**
	 * The very list the console sender appends to, so later messages show up in it.
	 */
	private List<String> console;

	@Before
	public void start() throws Exception {
		server = Server.start();
		world = Bukkit.getWorld("world");
		alice = server.join("Alice", true);
		bob = server.join("Bob", false);
		console = Bukkit.getConsoleSender().messages;
		// Emptied after both joins, so sizes and indexes below count only what each test causes.
		alice.messages.clear();
		bob.messages.clear();
		console.clear();
	}

	/**
	 * Throws on an empty list, so using it also proves that a message arrived.
	 */
	private static String last(List<String> messages) {
		return messages.get(messages.size() - 1);
	}

	@Test
	public void enderchestOpensOnlyWithPermission() {
		alice.chat("/ec");
		assertSame(alice.getEnderChest(), alice.getOpenInventory());
		bob.chat("/ec");
		// Even the console, which holds every permission here, gets the refusal.
		server.console("ec");
		assertNull(bob.getOpenInventory());
		assertEquals("§7[§c!§7]§c§lDir fehlen die rechte!", last(bob.messages));
		assertEquals("§7[§c!§7]§c§lDir fehlen die rechte!", last(console));
	}

	@Test
	public void advancementsOffAndOnSetTheGamerule() {
		alice.chat("/advancementsOFF");
		assertEquals("false", world.getGameRuleValue("announceAdvancements"));
		server.console("advancementsON");
		assertEquals("true", world.getGameRuleValue("announceAdvancements"));
		// Without permission the command does nothing and says nothing.
		bob.chat("/advancementsOFF");
		assertEquals("true", world.getGameRuleValue("announceAdvancements"));
		assertTrue(bob.messages.isEmpty());
	}

	@Test
	public void statusShowsTheServerSettings() {
		alice.chat("/status");
		assertEquals(Arrays.asList("§aPort:§c25565", "§aServer Online :§ctrue.", "§aOnline Player: §c2§a/20§a.", "§aWhitelist:false."), alice.messages.subList(3, 7));
	}

	@Test
	public void lagRemovesItemsAnimalsAndMonsters() {
		server.console("summon item");
		server.console("summon cow");
		server.console("summon zombie");
		alice.chat("/lag");
		// Only the two players remain; World.getEntities drops removed entities before listing
		// them.
		assertEquals(Arrays.asList(alice, bob), world.getEntities());
		assertEquals("§a§7[§aBRC§7]§a Alle Entitys wurden entfernt!", last(alice.messages));
	}

	@Test
	public void ftoggleTurnsTheRain() {
		alice.chat("/ftoggle");
		// Storm starts false, so one toggle turns it on; the console's refusal below leaves it on.
		assertTrue(world.hasStorm());
		assertEquals("§aNiederschlag umgestellt", last(alice.messages));
		server.console("ftoggle");
		assertEquals("§cDieser Befehl ist für die Konsole Gesperrt!!!", last(console));
		assertTrue(world.hasStorm());
	}

	@Test
	public void gamemodeForTheSender() {
		alice.chat("/gm 1");
		assertEquals(GameMode.CREATIVE, alice.getGameMode());
		assertEquals("§3§lDu bist nun im §4§lCreative-Modus!", last(alice.messages));
		alice.chat("/gm creative");
		// Only numeric modes are taken; the word creative yields the usage text.
		assertEquals("§lBitte Benutze §a/gamemode <0/1/2/3> <Spieler>", last(alice.messages));
		bob.chat("/gm 1");
		assertEquals("§4§lDarauf hast du kein Recht!", last(bob.messages));
		server.console("gm 1");
		assertEquals("§4§lDu Bist Kein Spieler!", last(console));
	}

	@Test
	public void gamemodeForANamedPlayer() {
		alice.chat("/gm 1 Bob");
		assertEquals(GameMode.CREATIVE, bob.getGameMode());
		// A named target gets a different text from the one the sender gets for itself.
		assertEquals("§3§lDu bist nun im §4§lKreativmodus", last(bob.messages));
		assertEquals("Der Spieler §5Bob §7ist nun im §5Kreativmodus", last(alice.messages));
		alice.chat("/gm 1 Ghost");
		assertEquals("§aDieser Spieler Ist §4Offline§f!", last(alice.messages));
		alice.chat("/gm 7 Bob");
		assertEquals("§5§l/gamemode <0/1/2/3> <Spieler>", last(alice.messages));
		assertEquals(3, bob.messages.size());
		// Naming a target leaves the sender's own mode alone.
		assertEquals(GameMode.SURVIVAL, alice.getGameMode());
	}

	@Test
	public void shutdownAnnouncesAndStopsTheServer() {
		bob.chat("/shutdown");
		server.console("shutdown");
		// Both Bob's and the console's attempts leave the server running.
		assertFalse(server.isStopped());
		assertEquals("§cDieser Befehl ist für die Konsole Gesperrt!!!", last(console));
		alice.chat("/shutdown");
		assertEquals("Der SpielerAlicehat den Server herunter gefahren", last(bob.messages));
		assertTrue(server.isStopped());
	}

	@Test
	public void kickWithReasonFromTheConsole() {
		server.console("k Bob geh jetzt");
		// A kick marks the player removed, which drops it from the online list.
		assertFalse(Bukkit.getOnlinePlayers().contains(bob));
		assertEquals("§aDer Spieler §5Bob §awurde gekickt!", last(console));
	}

	@Test
	public void crashDropsThePlayer() {
		alice.chat("/crash bob");
		// The lower-case name works because lookup ignores case; the reply uses the stored name.
		assertNull(Bukkit.getPlayer("Bob"));
		assertEquals("§aDas Spiel von §5Bob §aist abgestürzt!", last(alice.messages));
	}

	@Test
	public void kickAndCrashNeedAnOnlineNameAndPermission() {
		alice.chat("/k Ghost");
		assertEquals("§aDieser Spieler Ist §4Offline§f!", last(alice.messages));
		alice.chat("/crash");
		assertEquals("§lBitte Benutze §a/crash <Spieler>", last(alice.messages));
		server.console("k");
		assertEquals("§lBitte Benutze §a/k <Spieler> [Grund]", last(console));
		bob.chat("/k Alice");
		bob.chat("/crash Alice");
		// Exactly these two lines, so the refused commands send Bob nothing else.
		assertEquals(Arrays.asList("§4§lDarauf hast du kein Recht!", "§4§lDarauf hast du kein Recht!"), bob.messages);
		assertTrue(Bukkit.getOnlinePlayers().contains(alice));
	}

	@Test
	public void clearchatPushesOutTheChat() {
		server.console("clearchat");
		// 100 blank lines plus the notice make 101; index 99 is the last blank one.
		assertEquals(101, bob.messages.size());
		assertEquals("", bob.messages.get(99));
		assertEquals("§aDer Chat wurde von §5CONSOLE §ageleert!", last(bob.messages));
		bob.chat("/clearchat");
		assertEquals("§7[§c!§7]§c§lDir fehlen die rechte!", last(bob.messages));
		// Bob's refusal goes to him alone, so Alice still holds 101.
		assertEquals(101, alice.messages.size());
	}

	@Test
	public void dayAndNightSetTheTime() {
		alice.chat("/night");
		assertEquals(13000, world.getTime());
		alice.chat("/day");
		assertEquals(1000, world.getTime());
		assertEquals("§aEs ist nun Tag!", last(alice.messages));
		bob.chat("/night");
		server.console("night");
		// Still 1000 from /day: Bob lacks permission and the console is not a player.
		assertEquals(1000, world.getTime());
		assertEquals("§4§lDarauf hast du kein Recht!", last(bob.messages));
		assertEquals("§cDieser Befehl ist für die Konsole Gesperrt!!!", last(console));
	}

	@Test
	public void healFillsHealthAndFood() {
		alice.setHealth(3);
		alice.setFoodLevel(4);
		alice.chat("/heal");
		// Delta 0 since health is a double.
		assertEquals(20, alice.getHealth(), 0);
		assertEquals(20, alice.getFoodLevel());
		bob.setHealth(3);
		bob.chat("/heal");
		assertEquals(3, bob.getHealth(), 0);
		server.console("heal");
		assertEquals("§4§lDu Bist Kein Spieler!", last(console));
	}

	@Test
	public void flyTurnsFlyingOnAndOff() {
		alice.chat("/fly");
		// Flight starts off, so the first /fly turns it on.
		assertTrue(alice.getAllowFlight());
		alice.chat("/fly");
		assertFalse(alice.getAllowFlight());
		assertEquals("§aDu kannst nun §cnicht mehr §afliegen!", last(alice.messages));
		bob.chat("/fly");
		assertFalse(bob.getAllowFlight());
	}
}
