/*
 * Keeps per-player FFA statistics (kills, deaths, killstreak, coins) in plugins/FFA/stats.yml
 * under the player's UUID, apart from the name-keyed coins.yml used by CoinsAPI. Each method loads
 * the file anew, touches one "<uuid>.<stat>" entry and saves the whole file, so nothing is cached
 * and calls can come in any order. Getters write a 0 entry when one is missing. The kill, death
 * and killstreak updaters pass the player to Scoreboard.setScoreboard after saving, and the coin
 * updaters reset any result below 1 to 0 through setCoins.
 */
package me.drak.commands;

import java.io.File;
import java.io.IOException;

import me.drak.events.Scoreboard;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Statss
{
  public static void addKill(final Player p)
  {
    final File file = new File("plugins/FFA/stats.yml");
    final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    // A null result means the UUID has no kills entry yet; get is used rather than getInt because
    // getInt cannot tell a missing entry from a stored 0.
    if (cfg.get(p.getUniqueId() + ".kills") == null) {
      cfg.set(p.getUniqueId() + ".kills", 0);
      // Failed saves are caught and dropped silently throughout this class, so the change lives
      // only in this local cfg and is lost when the method returns.
      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }
      Scoreboard.setScoreboard(p);
    }
    else
    {
      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }

      // Reads the stored count and adds one, e.g. 4 stored kills become 5.
      final int total = cfg.getInt(p.getUniqueId() + ".kills") + 1;
      cfg.set(p.getUniqueId() + ".kills", total);

      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }
      // Runs only after the save, so the scoreboard call happens once the new count is on disk.
      Scoreboard.setScoreboard(p);
    }
  }

  public static void addDeath(final Player p)
  {
    final File file = new File("plugins/FFA/stats.yml");
    final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    if (cfg.get(p.getUniqueId() + ".deaths") == null) {
      cfg.set(p.getUniqueId() + ".deaths", 0);
      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }
      Scoreboard.setScoreboard(p);
    }
    else
    {
      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }

      // Same read, add and save sequence as addKill, on the deaths entry: 2 deaths become 3.
      final int total = cfg.getInt(p.getUniqueId() + ".deaths") + 1;
      cfg.set(p.getUniqueId() + ".deaths", total);

      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }
      Scoreboard.setScoreboard(p);
    }
  }

  public static void addCoins(final Player p, final int anzahl)
  {
    final File file = new File("plugins/FFA/stats.yml");
    final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    if (cfg.get(p.getUniqueId() + ".coins") == null) {
      cfg.set(p.getUniqueId() + ".coins", 0);

      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }
    }
    else
    {
      // anzahl is added as given, so a negative value subtracts: 3 coins plus -5 gives -2.
      final int total = cfg.getInt(p.getUniqueId() + ".coins") + anzahl;
      cfg.set(p.getUniqueId() + ".coins", total);
      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }

    }

    // Checks the local cfg, which already holds the new total; in the example above -2 is below 1,
    // so setCoins reloads the file and stores 0. A total of exactly 0 also matches and is
    // rewritten as 0.
    if (cfg.getInt(p.getUniqueId() + ".coins") < 1)
      setCoins(p, 0);
  }

  public static void addKillstreak(final Player p)
  {
    final File file = new File("plugins/FFA/stats.yml");
    final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    if (cfg.get(p.getUniqueId() + ".killstreak") == null) {
      cfg.set(p.getUniqueId() + ".killstreak", 0);
      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }
      Scoreboard.setScoreboard(p);
    }
    else
    {
      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }

      // Killstreak grows by one per call; resetting it is left to setKillstreak.
      final int total = cfg.getInt(p.getUniqueId() + ".killstreak") + 1;
      cfg.set(p.getUniqueId() + ".killstreak", total);

      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }
      Scoreboard.setScoreboard(p);
    }
  }

  public static int getDeaths(final Player p)
  {
    final File file = new File("plugins/FFA/stats.yml");
    final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    int i = 0;
    // A missing entry is created as 0, and the method returns the initial 0 of i.
    if (cfg.get(p.getUniqueId() + ".deaths") == null) {
      cfg.set(p.getUniqueId() + ".deaths", 0);
      try {
        cfg.save(file);
      } catch (final IOException e) {
      }
    }
    else {
      // i is taken from the file; the following save writes back unchanged data.
      i = cfg.getInt(p.getUniqueId() + ".deaths");
      try {
        cfg.save(file);
      } catch (final IOException e) {
        e.printStackTrace();
      }
    }
    return i;
  }

  public static int getKills(final Player p)
  {
    final File file = new File("plugins/FFA/stats.yml");
    final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    int i = 0;
    if (cfg.get(p.getUniqueId() + ".kills") == null) {
      cfg.set(p.getUniqueId() + ".kills", 0);
      try {
        cfg.save(file);
      } catch (final IOException e) {
      }
    }
    else {
      i = cfg.getInt(p.getUniqueId() + ".kills");
      try {
        cfg.save(file);
      } catch (final IOException e) {
        e.printStackTrace();
      }
    }
    return i;
  }

  public static int getKillstreak(final Player p)
  {
    final File file = new File("plugins/FFA/stats.yml");
    final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    int i = 0;
    if (cfg.get(p.getUniqueId() + ".killstreak") == null) {
      cfg.set(p.getUniqueId() + ".killstreak", 0);
      try {
        cfg.save(file);
      } catch (final IOException e) {
      }
    }
    else {
      i = cfg.getInt(p.getUniqueId() + ".killstreak");
      try {
        cfg.save(file);
      } catch (final IOException e) {
        e.printStackTrace();
      }
    }
    return i;
  }

  public static int getCoins(final Player p)
  {
    final File file = new File("plugins/FFA/stats.yml");
    final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    int i = 0;
    if (cfg.get(p.getUniqueId() + ".coins") == null) {
      // getInt with a default of 0 returns 0 here because the entry is missing.
      i = cfg.getInt(p.getUniqueId() + ".coins", 0);
      cfg.set(p.getUniqueId() + ".coins", 0);
      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }
    }
    else
    {
      i = cfg.getInt(p.getUniqueId() + ".coins");
      try {
        cfg.save(file);
      } catch (final IOException e) {
        e.printStackTrace();
      }
    }
    return i;
  }

  public static void RemoveCoins(final Player p, final int anzahl)
  {
    final File file = new File("plugins/FFA/stats.yml");
    final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    if (cfg.get(p.getUniqueId() + ".coins") == null) {
      cfg.set(p.getUniqueId() + ".coins", 0);

      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }
    }
    else
    {
      // Subtracts without a floor first: 5 coins minus 8 gives -3, which the check below then
      // turns into 0.
      final int total = cfg.getInt(p.getUniqueId() + ".coins") - anzahl;
      cfg.set(p.getUniqueId() + ".coins", total);
      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }

    }

    if (cfg.getInt(p.getUniqueId() + ".coins") < 1)
      setCoins(p, 0);
  }

  public static void setKillstreak(final Player p, int zahl)
  {
    final File file = new File("plugins/FFA/stats.yml");
    final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    // Both branches store zahl, overwriting any existing killstreak.
    if (cfg.get(p.getUniqueId() + ".killstreak") == null) {
      cfg.set(p.getUniqueId() + ".killstreak", zahl);

      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }
    }
    else
    {
      cfg.set(p.getUniqueId() + ".killstreak", zahl);
      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }

    }
  }

  /**
   * Writes zahl as the coin total regardless of any earlier value; addCoins and RemoveCoins call
   * it to clamp totals below 1 to 0.
   */
  public static void setCoins(final Player p, int zahl)
  {
    final File file = new File("plugins/FFA/stats.yml");
    final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    if (cfg.get(p.getUniqueId() + ".coins") == null) {
      cfg.set(p.getUniqueId() + ".coins", zahl);

      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }
    }
    else
    {
      cfg.set(p.getUniqueId() + ".coins", zahl);
      try {
        cfg.save(file);
      }
      catch (final IOException e)
      {
      }
    }
  }
}
