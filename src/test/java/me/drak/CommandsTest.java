/*
 * Checks each chat command of the plugin from the outside. Every test types console lines as Admin
 * (an op) or as other players, then asserts on the messages, inventories, locations, game modes,
 * packets and saved files that result. The last four tests loop over tables of command and
 * expected reply, covering refused permissions, usage lines, offline targets, and empty hands or
 * console senders.
 */
package me.drak;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

import me.drak.utils.LocationAPI;
import ru.tehkode.permissions.bukkit.PermissionsEx;

class CommandsTest extends PluginTest {
	/**
	 * This is the literal message prefix, colour codes included. Replies built as P plus text
	 * expect the command's text straight after the arrow and its space.
	 */
	static final String P = "§7▎ §e§lPvP §7➥ ";

	/**
	 * Only the tail of the latest message is compared, so a varying prefix does not matter. The
	 * failure text shows both the wanted tail and what arrived, and the call throws if the player
	 * has no messages.
	 */
	static void ends(Player p, String text) {
		assertTrue(last(p).endsWith(text), () -> "wanted …" + text + " but got " + last(p));
	}

	@Test
	void setloc() {
		// Admin stands at 3 64 3 when spawn is saved and at 7 65 7 when PVP is saved, so the two
		// stored points can be told apart by x.
		line("Admin move 3 64 3", "Admin /setloc spawn", "Admin move 7 65 7", "Admin /setloc PVP");
		// Only the PVP reply is the latest message, so the spawn reply is searched for anywhere in
		// Admin's history.
		assertEquals("§7▎ §e§lPvP §7➥  §aPlaySpawn added.", last(admin()));
		assertTrue(got(admin(), "§aSpawn added."));
		assertEquals(7.0, LocationAPI.getLoc("PVP").getX());
		// A player joining after spawn is moved lands at x 3, which shows that joining reads the
		// stored spawn.
		assertEquals(3.0, join("Carl").getLocation().getX());
	}

	@Test
	void ffa() {
		var bob = join("Bob");
		line("Bob /ffa");
		// /ffa answers with several lines, so got looks for each one anywhere in Bob's history.
		assertTrue(got(bob, P + "§aAuthor §8» §aPluginAuthor"));
		assertTrue(got(bob, P + "§aVersion §8» §a1.4"));
	}

	@Test
	void broadcast() {
		var bob = join("Bob");
		line("Admin /broadcast &chello all", "Admin /bc hi");
		// The '&c' typed by Admin is expected to arrive as '§c', placed after the command's own
		// '§a'. /bc is an alias that gives the same format.
		assertTrue(got(bob, P + "§a§chello all"));
		assertEquals(P + "§ahi", last(bob));
	}

	@Test
	void bodysee() {
		var bob = join("Bob");
		bob.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
		// The click on slot 11 must not take the helmet out of the view; the checks below read the
		// menu after that click.
		line("Admin /bodysee Bob", "Admin click 11");
		var inv = admin().getOpenInventory();
		assertEquals("§8[§6FFA§8]", inv.getName());
		assertEquals(Material.IRON_HELMET, inv.getItem(11).getType());
		// An empty armour slot shows a named placeholder item rather than nothing.
		assertEquals("§8[§fEmpty§8]", inv.getItem(12).getItemMeta().getDisplayName());
		assertEquals(Material.BARRIER, inv.getItem(15).getType());
		assertEquals(Material.STAINED_GLASS_PANE, inv.getItem(0).getType());
		line("Admin click 12");
		// A click on the placeholder must leave it in place as well.
		assertNotNull(inv.getItem(12));
	}

	@Test
	void cc() {
		var bob = join("Bob");
		line("Admin /cc");
		assertEquals(P + "§eChat Has Been Cleared By §7Admin", last(bob));
		// At least 150 blank lines push the old chat off screen before the notice arrives.
		assertTrue(bob.messages.stream().filter(" "::equals).count() >= 150);
	}

	@Test
	void points() {
		var bob = join("Bob");
		// Bob's death earns Admin 5 coins. Opping Bob lets him pass a name to /Points and read
		// another player's points.
		line("Admin kill Bob", "Admin /Points", "op Bob", "Bob /Points Admin");
		assertEquals(P + "§ePoints: §65", last(admin()));
		assertEquals(P + "§eAdmin's Points: §35", last(bob));
	}

	@Test
	void create() {
		line("Admin move 4 64 4", "Admin /create");
		// Finds the villager spawned by /create; orElseThrow fails the test if none exists.
		var v = server.getWorld("world").getEntities().stream().filter(e -> e.getType() == EntityType.VILLAGER).findFirst().orElseThrow();
		assertEquals("§7▎ §e§lPvP §7➥ §eShop", v.getCustomName());
		assertEquals(4.0, v.getLocation().getX());
	}

	@Test
	void delete() {
		line("Admin /create");
		var v = (Villager) server.getWorld("world").getEntities().get(0);
		// The shop villager is protected at first, so health stays 20. The first /delete lets the
		// hit through (20 to 19), and the second /delete protects it again, so health stays at 19.
		line("Admin hit villager");
		assertEquals(20, v.getHealth());
		line("Admin /delete", "Admin hit villager");
		assertEquals(P + "§aYou Can Hit Villager Now", last(admin()));
		assertEquals(19, v.getHealth());
		line("Admin /delete", "Admin hit villager");
		assertEquals(P + "§cYou Can't Hit Villager Now", last(admin()));
		assertEquals(19, v.getHealth());
	}

	@Test
	void discord() {
		line("Admin /discord");
		assertEquals(P + "§eDiscord §8» §7discord.gg/example", last(admin()));
	}

	@Test
	void gm() {
		// /gm takes the numeric mode: 1 is creative and 3 is spectator. Mode 4 is rejected in
		// usageLines.
		line("Admin /gm 1");
		assertEquals(GameMode.CREATIVE, admin().getGameMode());
		assertEquals(P + "§6Your GameMode has been set to §71", last(admin()));
		line("Admin /gm 3");
		assertEquals(GameMode.SPECTATOR, admin().getGameMode());
	}

	@Test
	void getCompass() {
		line("Admin /getCompass");
		// The compass is expected in hotbar slot 1.
		var c = admin().getInventory().getItem(1);
		assertEquals(Material.COMPASS, c.getType());
		assertEquals("§8┃ §6FFA §8┃", c.getItemMeta().getDisplayName());
	}

	@Test
	void giveall() {
		var bob = join("Bob");
		var carl = join("Carl");
		// Admin holds 5 stone in slot 1. Every other player must get an equal stack in their slot
		// 1, while Admin keeps the held stack and gains no copy in slot 2.
		line("give Admin stone 5", "Admin hold 1", "Admin /giveall");
		assertEquals(new ItemStack(Material.STONE, 5), bob.getInventory().getItem(1));
		assertEquals(new ItemStack(Material.STONE, 5), carl.getInventory().getItem(1));
		assertEquals(new ItemStack(Material.STONE, 5), admin().getItemInHand());
		assertNull(admin().getInventory().getItem(2));
		assertEquals(P + "§7Admin §6gave everyone his item in hand.", last(bob));
	}

	@Test
	void hat() {
		admin().getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
		// Holding slot 2 makes /hat swap that stone with the worn iron helmet, while the other
		// stone in slot 1 stays put.
		line("give Admin stone", "give Admin stone", "Admin hold 2", "Admin /hat");
		assertEquals(Material.STONE, admin().getInventory().getHelmet().getType());
		assertEquals(Material.STONE, admin().getInventory().getItem(1).getType());
		assertEquals(Material.IRON_HELMET, admin().getItemInHand().getType());
		assertEquals(P + "§6You now have a new hat!", last(admin()));
	}

	@Test
	void icc() {
		var bob = join("Bob");
		int before = bob.messages.size();
		line("Admin /icc");
		// The notice is second to last, so one more line follows it. Bob's message count must not
		// change, because /icc clears only the sender's chat.
		assertEquals(P + " §eChat Has Been Cleared By You xD §8┃", admin().messages.get(admin().messages.size() - 2));
		assertTrue(admin().messages.stream().filter(" "::equals).count() >= 150);
		assertEquals(before, bob.messages.size());
	}

	@Test
	void invsee() {
		var bob = join("Bob");
		line("Admin /invsee Bob");
		// assertSame requires the open view to be Bob's own inventory object, not an equal copy.
		assertSame(bob.getInventory(), admin().getOpenInventory());
	}

	@Test
	void m8lb() {
		var bob = join("Bob");
		var a = admin();
		line("Admin /m8lb");
		// With no arguments, /m8lb prints a help list; two of its lines are sampled.
		assertTrue(got(a, "§c§l        M8lb Commands"));
		assertTrue(got(a, P + "§e/m8lb superslap <player> §7┃"));
		line("Admin /m8lb slap Bob");
		// Slap pushes along z by -2 and superslap by -5; the 1e-9 delta allows for floating-point
		// rounding.
		assertEquals(-2, bob.getVelocity().getZ(), 1e-9);
		line("Admin /m8lb superslap Bob");
		assertEquals(-5, bob.getVelocity().getZ(), 1e-9);
		assertEquals(P + "§3Player §cBob §ehas been super slapped.", last(a));
		line("Admin /m8lb fakeop Bob");
		// Fakeop shows the op notice to the target without actually making them op.
		assertEquals("§7[§7§oAdmin§7: §7§oOpped §7§oBob§7]", last(bob));
		assertFalse(bob.isOp());
		line("Admin /m8lb fakejoin Ghost");
		// Fake join and leave messages take a name that has no player behind it.
		assertTrue(got(bob, "§eGhost §ejoined the game"));
		line("Admin /m8lb fakeleave Ghost");
		assertTrue(got(bob, "§eGhost §eleft the game"));
		bob.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
		bob.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
		line("Admin /m8lb strip Bob");
		assertNull(bob.getInventory().getHelmet());
		assertNull(bob.getInventory().getBoots());
		line("Admin /m8lb chat Bob");
		// The chat subcommand with no text is refused; with text, the target is made to say it.
		ends(a, "§3Please specify a message!");
		line("Admin /m8lb chat Bob hello there");
		assertTrue(got(a, "hello there"));
		assertEquals(P + "§3Player §cBob §ehas been forced to say hello.", last(a));
		// Bob is moved first, so the lightning's x of 6 proves it struck at Bob.
		line("Bob move 6 64 6", "Admin /m8lb lightning Bob");
		var l = server.getWorld("world").getEntities().stream().filter(e -> e.getType() == EntityType.LIGHTNING).findFirst().orElseThrow();
		assertEquals(6.0, l.getLocation().getX());
		line("Admin /m8lb tp Bob");
		// Locations are compared through toString, which holds world, x, y, z, yaw and pitch in
		// one string (see SPAWN in PlayTest).
		assertEquals(bob.getLocation().toString(), a.getLocation().toString());
		line("Admin move 2 70 2", "Admin /m8lb tphere Bob");
		// tphere brings Bob to Admin; a y of 70 is found only at Admin's new spot.
		assertEquals(70.0, bob.getLocation().getY());
		line("Admin /m8lb broadcast server restarts");
		assertEquals("§8(§cBroadcast§8) §4server restarts", last(bob));
	}

	@Test
	void online() {
		join("Bob");
		line("Admin /online");
		// Admin and Bob make the 2 online players in the expected line.
		assertTrue(got(admin(), P + "§e2 §7 §7┃ §e20"));
	}

	@Test
	void ranklistAndRules() {
		line("Admin /ranklist");
		// The rank list spans several lines, and two of them are sampled.
		assertTrue(got(admin(), "§7§l┃ §6RankList §8➟ §8▏ §aOwner §8▏ §eAdmin"));
		assertTrue(got(admin(), "§7§l┃ §6RankList §8➟ §8▏ §9Member §8▏ §9Admin"));
		line("Admin /rules");
		assertTrue(got(admin(), P + " §eIf You Use Any §7Hack §eBanned 2Day"));
	}

	@Test
	void skull() {
		// /skull with no name gives the sender's own head, and with a name gives that player's
		// head.
		line("Admin /skull", "Admin /skull Notch");
		var own = admin().getInventory().getItem(1);
		assertEquals(Material.SKULL_ITEM, own.getType());
		// Durability 3 selects the player-head variant of SKULL_ITEM in this item model.
		assertEquals(3, own.getDurability());
		assertEquals("Admin", ((SkullMeta) own.getItemMeta()).getOwner());
		assertEquals("Notch", ((SkullMeta) admin().getInventory().getItem(2).getItemMeta()).getOwner());
		assertEquals(P + "§6You Have Now §eNotch §7Skull!", last(admin()));
	}

	@Test
	void rank() {
		var out = new ByteArrayOutputStream();
		// Setting a rank removes the target from the server, and the notice for them is expected
		// in the server's output stream, so that stream is captured first.
		server.out = new PrintStream(out, true, StandardCharsets.UTF_8);
		var bob = join("Bob");
		join("Carl");
		line("Admin /rank Bob Gold");
		assertNull(server.getPlayer("Bob"));
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("Your rank has been updated to §eGold"));
		// The group is read back through the permissions library, using the player object kept
		// from before the removal.
		assertTrue(PermissionsEx.getUser(bob).inGroup("Gold"));
		assertTrue(got(server.getPlayer("Carl"), P + "§6 §7Player §8» §eBob §7rank updated"));
		assertTrue(got(admin(), "§7You have set the rank of player §eBob §7to §eGold"));
		// Typed at the console with no sender name in front, /rank works too and removes Carl.
		line("rank Carl Gold");
		assertNull(server.getPlayer("Carl"));
	}

	@Test
	void speed() {
		// Speed level n gives fly and walk speed n/10, so 5 gives 0.5 and 10 gives 1.0.
		line("Admin /speed 5");
		assertEquals(0.5f, admin().getFlySpeed());
		assertEquals(0.5f, admin().getWalkSpeed());
		line("Admin /speed 10");
		assertEquals(1f, admin().getWalkSpeed());
	}

	@Test
	void titlebc() {
		var bob = join("Bob");
		// %name% is replaced for each receiver: Bob sees 'Hi Bob' and Admin sees 'Hi Admin'.
		line("Admin /titlebc Hi %name%");
		// Titles go out as packets on each player's connection, so they are read from there as
		// strings.
		var packets = bob.getHandle().playerConnection.packets.stream().map(Object::toString).toList();
		assertTrue(packets.contains("title Hi Bob"), packets::toString);
		// Fade-in 20, stay 100 and fade-out 20 are in ticks.
		assertTrue(packets.contains("title times 20/100/20"));
		assertTrue(admin().getHandle().playerConnection.packets.toString().contains("title Hi Admin"));
		assertEquals(P + "§eYou have been sent broadcast §7Hi Admin§7.", last(admin()));
	}

	@Test
	void teleport() {
		var bob = join("Bob");
		line("Bob move 5 70 5", "Admin /teleport Bob");
		assertEquals(bob.getLocation().toString(), admin().getLocation().toString());
		assertEquals(P + "§6You are teleport to §7Bob", last(admin()));
		// /tp is an alias of /teleport; the second move checks that it follows Bob to his new
		// spot.
		line("Bob move 8 64 8", "Admin /tp Bob");
		assertEquals(8.0, admin().getLocation().getX());
	}

	@Test
	void tpall() {
		var bob = join("Bob");
		var carl = join("Carl");
		line("Bob move 5 70 5", "Admin move 2 64 3", "Admin /tpall");
		assertEquals(admin().getLocation().toString(), bob.getLocation().toString());
		// /tpall moves everyone to Admin at 2 64 3, so Carl's z of 3 confirms the move for a
		// player who never moved.
		assertEquals(3.0, carl.getLocation().getZ());
		assertEquals(P + "§6All players has been teleported to §7Admin", last(carl));
	}

	@Test
	void fix() {
		// The held item is worn to durability 100, and the repair command must set it back to 0.
		admin().getItemInHand().setDurability((short) 100);
		line("Admin /fix");
		assertEquals(0, admin().getItemInHand().getDurability());
		assertEquals(P + "§6Your item has been §7repaired.", last(admin()));
	}

	@Test
	void fly() {
		line("Admin /fly");
		assertTrue(admin().getAllowFlight());
		assertEquals(P + "§6Fly Mode §eenable", last(admin()));
		// A second /fly turns flight off again.
		line("Admin /fly");
		assertFalse(admin().getAllowFlight());
	}

	@Test
	void vanish() {
		var bob = join("Bob");
		line("Admin /vanish");
		assertFalse(bob.canSee(admin()));
		assertEquals(P + "§6Vanish §eenable", last(admin()));
		// A second /vanish makes Admin visible again.
		line("Admin /vanish");
		assertTrue(bob.canSee(admin()));
	}

	@Test
	void stats() {
		var bob = join("Bob");
		// After one kill, Admin's own stats show 5 coins, 1 kill, 0 deaths and a killstreak of 1.
		// Bob can read Admin's stats by name and his own deaths by running /stats alone.
		line("Admin kill Bob", "Admin /stats", "Bob /stats Admin");
		var a = admin();
		assertTrue(got(a, P + " §8» §aName : Admin"));
		assertTrue(got(a, P + " §8» §aCoins : 5"));
		assertTrue(got(a, P + " §8» §aKills : 1"));
		assertTrue(got(a, P + " §8» §aDeaths : 0"));
		assertTrue(got(a, P + " §8» §aKillStreak : 1"));
		assertTrue(got(bob, P + " §8» §aKills : 1"));
		line("Bob /stats");
		assertTrue(got(bob, P + " §8» §aDeaths : 1"));
	}

	@Test
	void build() {
		var w = server.getWorld("world");
		// Without /build, placing leaves air. /build lets Admin place and break, and a second
		// /build turns it off again.
		line("give Admin stone", "Admin hold 1", "Admin place 1 64 1");
		assertEquals(Material.AIR, w.getBlockAt(1, 64, 1).getType());
		line("Admin /build", "Admin place 1 64 1");
		assertEquals(P + " §aYou Can Build Now", last(admin()));
		assertEquals(Material.STONE, w.getBlockAt(1, 64, 1).getType());
		line("Admin break 1 64 1");
		assertEquals(Material.AIR, w.getBlockAt(1, 64, 1).getType());
		line("Admin /build", "Admin place 2 64 2");
		assertEquals(Material.AIR, w.getBlockAt(2, 64, 2).getType());
	}

	@Test
	void playersWithoutPermissionAreRefused() {
		var bob = join("Bob");
		// Spawn is saved before the loop so the refused /setloc spawn can be shown to change
		// nothing.
		var spawn = LocationAPI.getLoc("spawn").toString();
		// Each row is a command Bob types and the tail of the refusal he must get; the replies
		// differ per command and are matched literally.
		String[][] cases = { { "bc hi", "§6noPermission" }, { "bodysee Admin", "You would like that!" }, { "cc", "§cNoPermission" },
				{ "Points", "§cNoPermission" }, { "create", "§cNoPermission" }, { "delete", "§cNoPermission" }, { "discord", "§cNoPermission" },
				{ "gm 1", "§cNoPermission" }, { "getCompass", "§cNoPermission" }, { "giveall", "§cNoPermission" }, { "hat", "§6NoPermission" },
				{ "icc", " §3noperms" }, { "invsee Admin", "§cNoPermission" }, { "m8lb slap Admin", "§cNo Permission!" },
				{ "rank Admin Gold", "§6You can't use this command." }, { "speed 5", " §6noPermission" },
				{ "titlebc hi", "§ePlease Don't try this! or §7Banned" }, { "teleport Admin", "§6NoPermission" }, { "tpall", "§6NoPermission" },
				{ "fix", "§cNoPermission" }, { "vanish", "§cNoPermission" }, { "build", "§cNoPerm" },
				{ "setloc spawn", "§cYou don't have permission to do that." } };
		for (var c : cases) {
			line("Bob /" + c[0]);
			ends(bob, c[1]);
		}
		// After the loop, none of the refused commands may have had an effect: game mode, walk
		// speed (0.2 is the Bukkit default), visibility, group and spawn all stay as they were.
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
		assertEquals(0.2f, bob.getWalkSpeed());
		assertTrue(admin().canSee(bob));
		assertFalse(PermissionsEx.getUser(admin()).inGroup("Gold"));
		assertEquals(spawn, LocationAPI.getLoc("spawn").toString());
		int n = bob.messages.size();
		// /fly and /skull refuse without a word, so the message count stays the same and nothing
		// changes.
		line("Bob /fly", "Bob /skull");
		assertFalse(bob.getAllowFlight());
		assertNull(bob.getInventory().getItem(1));
		assertEquals(n, bob.messages.size());
	}

	@Test
	void usageLines() {
		var a = admin();
		// Each row pairs a command with wrong or missing arguments and the usage line Admin must
		// get back.
		String[][] cases = { { "broadcast", "§cUsage: /BroadCast <Message>." }, { "bodysee", "§eUSAGE: /bodysee <player>" },
				{ "Points a b", "§eUsage: /Points <Player>" }, { "create x", "§eUsage: /create" }, { "delete x", "Usage: /delete!" },
				{ "gm 4", "§cUsage: /gm <0|1|2|3>" }, { "icc x", " §3/icc" }, { "invsee", "§cUsage: /invsee <player>" },
				{ "m8lb slap", "§3Please specify a player!" }, { "m8lb dance", "§3Please specify a player!" }, { "online x", "§3Use: §3/online" },
				{ "skull a b", "§67USE: §7/skull <Name>" }, { "rank Bob", "§6Usage §8» §e/rank <Username> <Rank>" },
				{ "speed", "§7Usage §8» §e /§espeed 1 ┃ 10" }, { "titlebc", "§ePlease enter a §7message!" },
				{ "teleport", "§7Usage §8» /teleport <player>" }, { "tpall x", "§6USAGE: /Tpall" }, { "build x", "§cUsage: /build!" },
				{ "setloc", "§cSyntax: /Setloc <name>" } };
		for (var c : cases) {
			line("Admin /" + c[0]);
			ends(a, c[1]);
		}
		// The bare /speed in the table must leave the default walk speed alone.
		assertEquals(0.2f, a.getWalkSpeed());
	}

	@Test
	void offlineTargets() {
		var a = admin();
		// Ghost never joins, so each command meets an offline name; /bodysee on oneself is refused
		// as well.
		String[][] cases = { { "Points Ghost", "§ePlayer Not Online" }, { "bodysee Ghost", "This player is not online" },
				{ "bodysee Admin", "You can not do this on yourself!" }, { "invsee Ghost", " §ePlayer Not Online" },
				{ "rank Ghost Gold", "§6The target player is offline." }, { "tp Ghost", "§6Error: §ePlayer §7Ghost §6is not online!" },
				{ "stats Ghost", " §ePlayer Not Online" }, { "m8lb slap Ghost", "§3Player §cGhost §cnot found!" } };
		for (var c : cases) {
			line("Admin /" + c[0]);
			ends(a, c[1]);
		}
		// No refused command may leave a menu open.
		assertNull(a.getOpenInventory());
	}

	@Test
	void emptyHandAndConsole() {
		var a = admin();
		// Slot 3 is empty, so the hand is empty for /giveall, /hat and the repair command.
		line("Admin hold 3", "Admin /giveall");
		ends(a, "§cYour hand is empty!");
		line("Admin /hat");
		ends(a, "§6You must have something to use as a hat!");
		line("Admin /fix");
		ends(a, "§cYour hand is empty!");
		var console = server.getConsoleSender().messages;
		line("bc hi", "titlebc hi", "cc", "gm 1");
		// Each console command sends one reply, so reading from the end gives /gm as the last, /cc
		// second to last (unchecked), /titlebc third and /bc fourth.
		assertEquals(P + "§6You're not a player", console.get(console.size() - 4));
		assertEquals(P + "§eYou have to be a player to use this command.", console.get(console.size() - 3));
		assertEquals(P + " §3nocons", console.get(console.size() - 1));
	}
}
