/*
 * Plays through the plugin's game rules: joining, chat, kills and stats, respawn, movement pads,
 * building, world protection, the compass and shop menus, kit selection and spectating. Tests
 * drive players through console lines or helpers such as die, place, breakBlock and sign, then
 * check messages, packets, scoreboards and the YAML files under plugins/FFA. SPAWN and PVP are the
 * toString forms of the two points that PluginTest saves before every test.
 */
package me.drak;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Objects;

import me.drak.API.CoinsAPI;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class PlayTest extends PluginTest {
	static final String SPAWN = "world 5.0 64.0 5.0 0.0 0.0", PVP = "world 10.0 64.0 10.0 0.0 0.0";

	/**
	 * Reloads the file on each call, so it sees what the plugin last saved; a missing path reads
	 * as 0.
	 */
	static int stat(String file, String path) {
		return YamlConfiguration.loadConfiguration(new File("plugins/FFA", file)).getInt(path);
	}

	@Test
	void join() {
		var bob = join("Bob");
		// The welcome must be the very first message Bob receives.
		assertEquals("§7▎ §e§lPvP §7➥ §e§lWelcome to FFA!", bob.messages.get(0));
		assertTrue(got(admin(), "§7▎ §e§lPvP §7➥ §7Player §9Bob §7has been connected."));
		assertEquals("§8┃ §6PvP §8┃", bob.getInventory().getItem(0).getItemMeta().getDisplayName());
		assertEquals(Material.BLAZE_ROD, bob.getInventory().getItem(8).getType());
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
		assertEquals(SPAWN, bob.getLocation().toString());
		// The first packet on the connection must be the action-bar warning, which is a chat
		// packet at position 2.
		assertEquals("action bar §aTEAMING §8┃ §cNOT ALLOWED", bob.getHandle().playerConnection.packets.get(0).toString());
		// Sidebar entries are whole text lines, with the label and value together.
		assertTrue(bob.getScoreboard().getEntries().contains("§aKills: §e0"));
	}

	@Test
	void quitDropsTheAntiSpamEntry() {
		join("Bob");
		// Bob chats once to create an anti-spam entry and then quits. After he rejoins, a new
		// message must not be flagged as spam, which shows that quitting cleared the entry.
		line("Bob chat hi", "quit Bob");
		assertTrue(got(admin(), "§7Player §8Bob §7has been disconnected."));
		var bob = join("Bob");
		line("Bob chat again");
		assertFalse(got(bob, "Spam"));
	}

	@Test
	void chatFormatsByGroup() {
		// Alice's group is set before she joins, so her join notice and chat lines already use the
		// Owner format.
		line("pex user Alice group set Owner");
		var alice = join("Alice");
		join("Bob");
		assertTrue(got(admin(), "§7Player §eAlice §7has been connected."));
		line("Alice chat hi", "Bob chat hey");
		assertTrue(got(alice, "§7▎ §e§lPvP §7➥ §aOwner §8▏ §eAlice §8» §ahi"));
		// Bob has no group set, so he gets the default format.
		assertEquals("§7▎ §e§lPvP §7➥ §eNooP §8▏ §9 Bob §8» §7hey", last(alice));
	}

	@Test
	void chatRules() {
		var bob = join("Bob");
		// Bob's '&a' stays literal and his quick second line is caught as spam. Admin's '&a'
		// becomes a colour and Admin's repeat is not limited. Carl's line containing '%' is never
		// shown.
		line("Bob chat &ahi", "Bob chat spam", "Admin chat &aop", "Admin chat op again", "join Carl", "Carl chat 100%");
		assertTrue(got(bob, "Bob §8» §7&ahi"));
		// The spam warning sits fourth from the end, followed by Admin's two lines and Carl's join
		// notice.
		assertEquals("§7▎ §e§lPvP §7➥  §cPlease don't Spam!", bob.messages.get(bob.messages.size() - 4));
		assertTrue(got(bob, "Admin §8» §7§aop") && got(bob, "op again"));
		assertFalse(got(bob, "100"));
	}

	@Test
	void unknownCommand() {
		var bob = join("Bob");
		line("Bob /nope");
		assertEquals("§7▎ §e§lPvP §7➥ §cUnKnown Command", last(bob));
	}

	@Test
	void kill() {
		var alice = join("Alice");
		var bob = join("Bob");
		// Alice is hurt and Bob has level 4, so the kill's healing and level reset can be seen.
		alice.setHealth(5);
		bob.setLevel(4);
		bob.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
		// die returns the death event, so drops, experience and the death message can be checked
		// after the plugin has handled it.
		PlayerDeathEvent death = bob.die(alice);
		assertTrue(death.getDrops().isEmpty());
		assertEquals(0, death.getDroppedExp());
		assertNull(death.getDeathMessage());
		assertTrue(Arrays.stream(bob.getInventory().getContents()).allMatch(Objects::isNull));
		assertNull(bob.getInventory().getHelmet());
		assertEquals(0, bob.getLevel());
		assertTrue(got(bob, "§cYou have been killed by your enemy §eAlice"));
		// The killer is healed to full and gains one level, while the victim's level goes to 0.
		assertEquals(20, alice.getHealth());
		assertEquals(1, alice.getLevel());
		assertTrue(got(alice, "§aYou have been killed your enemy §eBob"));
		assertEquals(Sound.LEVEL_UP, alice.sounds.get(alice.sounds.size() - 1));
		assertEquals(5, CoinsAPI.getMoney("Alice"));
		// Keys in stats.yml are the player's UUID followed by the stat name.
		String a = alice.getUniqueId() + ".", b = bob.getUniqueId() + ".";
		assertEquals(1, stat("stats.yml", a + "kills"));
		assertEquals(1, stat("stats.yml", a + "killstreak"));
		assertEquals(5, stat("stats.yml", a + "coins"));
		assertEquals(1, stat("stats.yml", b + "deaths"));
		assertEquals(0, stat("stats.yml", b + "coins"));
	}

	@Test
	void killStatsRules() {
		var bob = join("Bob");
		var carl = join("Carl");
		String a = admin().getUniqueId() + ".", b = bob.getUniqueId() + ".";
		// Bob first earns coins by killing Carl, then dies to Admin twice.
		carl.die(bob);
		bob.die(admin());
		assertEquals(2, stat("stats.yml", b + "coins")); // +5, then -3
		bob.die(admin());
		assertEquals(0, stat("stats.yml", b + "coins")); // never below 0
		assertEquals(20, stat("stats.yml", a + "coins")); // vip: +10 a kill
		// Dying resets the victim's killstreak to 0.
		assertEquals(0, stat("stats.yml", b + "killstreak"));
		// A death with no killer still counts, so Carl now has 2 deaths.
		carl.die(null);
		assertEquals(2, stat("stats.yml", carl.getUniqueId() + ".deaths"));
	}

	@Test
	void killstreak() {
		var bob = join("Bob");
		// Admin starts at level 2, so this kill makes the announced streak 3, and Admin is
		// expected to hold a speed effect afterwards.
		admin().setLevel(2);
		join("Carl").die(admin());
		assertTrue(got(bob, "§6Player §eAdmin §6§3is on a Killstreak of §c3."));
		assertTrue(got(bob, "§eAdmin §3is on killstreaks of §63§3."));
		assertEquals(PotionEffectType.SPEED, admin().getActivePotionEffects().iterator().next().getType());
	}

	@Test
	void respawn() {
		var bob = join("Bob");
		// Bob is put in survival and then moved before respawning, so the reset to adventure mode
		// and the return to spawn are both visible.
		bob.setGameMode(GameMode.SURVIVAL);
		bob.die(admin());
		line("Bob move 30 64 30", "Bob respawn");
		// The class must be exactly ItemStack, not a subclass.
		assertEquals(ItemStack.class, bob.getInventory().getItem(0).getClass());
		assertEquals(Material.BLAZE_ROD, bob.getInventory().getItem(8).getType());
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
		assertEquals(SPAWN, bob.getLocation().toString());
	}

	@Test
	void sneakBoost() {
		var bob = join("Bob");
		// The first sneak lifts Bob one block (64 to 65); the second, still inside the wait, only
		// gets the wait message.
		line("Bob sneak", "Bob sneak");
		assertEquals(65, bob.getLocation().getY());
		assertEquals("§7▎ §e§lPvP §7➥ §aPlease Wait 3 Seconds", last(bob));
	}

	@Test
	void jumpPads() {
		var bob = join("Bob");
		for (Material plate : new Material[] { Material.GOLD_PLATE, Material.IRON_PLATE, Material.STONE_PLATE, Material.WOOD_PLATE }) {
			// Velocity is reset each round so a pad's 1.5 upward launch is not left over from the
			// previous plate.
			bob.setVelocity(new org.bukkit.util.Vector(0, 0, 0));
			line("setblock 20 64 20 " + plate, "Bob move 20 64 20");
			assertEquals(1.5, bob.getVelocity().getY(), plate.name());
		}
		assertEquals(Sound.LEVEL_UP, bob.sounds.get(bob.sounds.size() - 1));
	}

	@Test
	void teamingWarningOnEveryMove() {
		var bob = join("Bob");
		line("Bob move 1 64 1", "Bob move 2 64 2");
		// The filter is case-sensitive, so the join's 'TEAMING' packet is not counted; each of the
		// two moves must send one more.
		assertEquals(2, bob.getHandle().playerConnection.packets.stream().filter(p -> p.toString().contains("Teaming")).count());
	}

	@Test
	void blockProtection() {
		World world = server.getWorld("world");
		var bob = join("Bob");
		line("give Bob STONE", "Bob hold 1", "setblock 1 64 1 STONE");
		// Players not in build mode can neither place nor break.
		assertTrue(bob.place(2, 64, 2).isCancelled());
		assertTrue(bob.breakBlock(1, 64, 1).isCancelled());
		assertEquals(Material.AIR, world.getBlockAt(2, 64, 2).getType());
		line("Admin /build", "give Admin TNT", "Admin hold 1", "Admin place 3 64 3");
		// With build on, placed TNT turns at once into a primed TNT entity instead of a block.
		assertEquals(Material.AIR, world.getBlockAt(3, 64, 3).getType());
		assertEquals(EntityType.PRIMED_TNT, world.getEntities().get(0).getType());
		line("give Admin FIREBALL", "Admin hold 2", "setblock 4 64 4 WOOD");
		// Admin in build mode still cannot place while holding a fireball, but can still break
		// blocks.
		assertTrue(admin().place(4, 64, 4).isCancelled());
		assertFalse(admin().breakBlock(1, 64, 1).isCancelled());
	}

	@Test
	void worldRules() {
		var bob = join("Bob");
		// Hunger, item drops, fall damage, weather and shooting are each blocked: food stays 20,
		// the sword stays in hand, health stays 20, there is no storm and no arrow appears.
		line("Bob hunger", "Bob drop", "Bob fall", "weather", "Bob shoot");
		assertEquals(20, bob.getFoodLevel());
		assertEquals(Material.DIAMOND_SWORD, bob.getItemInHand().getType());
		assertEquals(20, bob.getHealth());
		assertFalse(server.getWorld("world").hasStorm());
		assertTrue(server.getWorld("world").getEntities().isEmpty());
		var tnt = new org.bukkit.entity.Entity(EntityType.PRIMED_TNT, bob.getLocation());
		// A TNT entity about to explode has its priming event cancelled.
		assertTrue(server.getPluginManager().callEvent(new ExplosionPrimeEvent(tnt)).isCancelled());
		// Sign text has its '&' codes turned into colours.
		assertArrayEquals(new String[] {"§aRed", "", "", ""}, bob.sign("&aRed").getLines());
	}

	@Test
	void playerCompass() {
		var bob = join("Bob");
		// Bob is moved 7 blocks along x so that a teleport to him can be seen.
		bob.teleport(bob.getLocation().add(7, 0, 0));
		line("Admin /getCompass", "Admin hold 1", "Admin rightclick");
		assertEquals("§8┃ §6FFA §8┃", admin().getInventory().getItem(1).getItemMeta().getDisplayName());
		// Right-clicking the compass opens a menu of player heads with Bob's in slot 1, and
		// clicking that slot teleports Admin to Bob.
		assertEquals("Bob", ((org.bukkit.inventory.meta.SkullMeta) admin().getOpenInventory().getItem(1).getItemMeta()).getOwner());
		line("Admin click 1");
		assertEquals(bob.getLocation().toString(), admin().getLocation().toString());
		line("give Bob compass", "Bob hold 1", "Bob rightclick");
		// A plain compass given to an ordinary player also opens the online players menu.
		assertEquals("§7▎ §a§lOnline Player §7▎", bob.getOpenInventory().getName());
	}

	@Test
	void shopVillager() {
		var bob = join("Bob");
		var out = new ByteArrayOutputStream();
		server.out = new PrintStream(out, true, StandardCharsets.UTF_8);
		// A click outside the menu (slot -999) must not break anything. With 0 coins, the speed
		// item in slot 10 is refused.
		line("Admin /create", "Bob rightclick villager", "Bob click -999", "Bob click 10");
		assertEquals("§8┃ §6Speed §8➥ §eYou Don't Have Points", last(bob));
		CoinsAPI.setMoney("Bob", 25);
		// With 25 coins, the items in slots 10 and 13 together take 20, leaving 5, which is too
		// little for the strength item in slot 16.
		line("Bob click 10", "Bob click 13");
		assertEquals(5, CoinsAPI.getMoney("Bob"));
		line("Bob click 16");
		assertEquals("§8┃ §6Strength §8➥ §eYou Don't Have Points", last(bob));
		bob.setHealth(3);
		// The bought items sit in slots 1 and 2. Using them gives speed and heals to 20, and slot
		// 1 ends empty.
		line("Bob hold 1", "Bob rightclick", "Bob hold 2", "Bob rightclick");
		assertEquals(PotionEffectType.SPEED, bob.getActivePotionEffects().iterator().next().getType());
		assertEquals(20, bob.getHealth());
		assertNull(bob.getInventory().getItem(1));
		line("Bob hold 5", "Bob rightclick", "give Bob stone", "Bob hold 1", "Bob rightclick");
		// Right-clicking an empty slot and a plain stone must not make any listener throw; the
		// captured output is searched for the server's event error line.
		assertFalse(out.toString(StandardCharsets.UTF_8).contains("Could not pass event"), out::toString);
		Villager villager = (Villager) server.getWorld("world").getEntities().get(0);
		assertEquals("§7▎ §e§lPvP §7➥ §eShop", villager.getCustomName());
		line("Bob hit villager", "Admin hit villager");
		// Neither Bob nor Admin can hurt the shop until /delete.
		assertEquals(20, villager.getHealth());
		line("Admin /delete", "Admin hit villager");
		assertEquals(19, villager.getHealth());
	}

	@Test
	void kitSelection() {
		var bob = join("Bob");
		// Right-clicking the join item opens the kit menu. Slot 0 equips armour and a bow, closes
		// the menu and sends the player to the PVP point.
		line("Bob rightclick", "Bob click 0");
		assertEquals(Material.IRON_CHESTPLATE, bob.getInventory().getChestplate().getType());
		assertEquals(Material.BOW, bob.getInventory().getItem(2).getType());
		assertNull(bob.getOpenInventory());
		assertEquals(PVP, bob.getLocation().toString());
	}

	@Test
	void spectating() {
		var bob = join("Bob");
		// The blaze rod in slot 8 turns spectating on: the player is hidden, can fly, is moved to
		// PVP, and neither deals nor takes hits. A second right-click undoes all of that and
		// returns the player to spawn.
		line("Bob hold 8", "Bob rightclick");
		assertFalse(admin().canSee(bob));
		assertTrue(bob.getAllowFlight());
		assertEquals(PVP, bob.getLocation().toString());
		line("Admin hit Bob", "Bob hit Admin");
		assertEquals(20, bob.getHealth());
		assertEquals(20, admin().getHealth());
		line("Bob rightclick");
		assertTrue(admin().canSee(bob));
		assertFalse(bob.getAllowFlight());
		assertEquals(SPAWN, bob.getLocation().toString());
		line("Admin hit Bob");
		// Once spectating ends, hits count again (20 to 19).
		assertEquals(19, bob.getHealth());
	}

	@Test
	void spectatorLeavesOnQuit() {
		join("Bob");
		// Quitting while spectating must clear that state, so after rejoining the rod turns
		// spectating on rather than off.
		line("Bob hold 8", "Bob rightclick", "quit Bob");
		var bob = join("Bob");
		line("Bob hold 8", "Bob rightclick");
		assertTrue(bob.getAllowFlight());
	}

	@Test
	void sidebar() {
		var alice = join("Alice");
		var bob = join("Bob");
		bob.die(alice);
		// The killer's sidebar shows kills and killstreak of 1, and the victim's shows deaths of
		// 1.
		assertTrue(alice.getScoreboard().getEntries().containsAll(Arrays.asList("§aKills: §e1", "§aKillStreak: §e1")));
		assertTrue(bob.getScoreboard().getEntries().contains("§aDeaths: §e1"));
	}

	@Test
	void ownersConfigWins() throws Exception {
		// The server is stopped so config.yml can be written before the plugin loads again. boot
		// keeps the files, so the written Sound must win over any default.
		server.stop();
		Files.writeString(new File("plugins/FFA/config.yml").toPath(), "Sound: ANVIL_LAND\n");
		boot();
		var alice = join("Alice");
		join("Bob").die(alice);
		assertEquals(Sound.ANVIL_LAND, alice.sounds.get(alice.sounds.size() - 1));
	}
}
