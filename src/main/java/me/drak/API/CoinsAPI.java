/*
 * Stores player balances in plugins/FFA/coins.yml under the key "<name>.coins", so balances are
 * keyed by player name. Every method loads the file fresh from disk, and the writers save the
 * whole file back. No state is held between calls, each call sees the last saved values, and a
 * missing entry reads as 0.
 */
package me.drak.API;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CoinsAPI
{
  public static Integer getMoney(final String name)
  {
    final File file = new File("plugins/FFA", "coins.yml");
    final FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    return cfg.getInt(name + ".coins");
  }

  public static void addMoney(final String name, final int amount)
  {
    final File file = new File("plugins/FFA", "coins.yml");
    final FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    int money = cfg.getInt(name + ".coins");
    money += amount;
    cfg.set(name + ".coins", money);
    // A failed save only prints the stack trace, and the new balance is not kept.
    try { cfg.save(file); } catch (final IOException e) {
      e.printStackTrace();
    }
  }

  public static void removeMoney(final String name, final int amount)
  {
    final File file = new File("plugins/FFA", "coins.yml");
    final FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    int money = cfg.getInt(name + ".coins");
    // There is no lower bound: 10 minus 15 is stored as -5.
    money -= amount;
    cfg.set(name + ".coins", money);
    try { cfg.save(file); } catch (final IOException e) {
      e.printStackTrace();
    }
  }

  public static void setMoney(final String name, final int amount)
  {
    final File file = new File("plugins/FFA", "coins.yml");
    final FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    cfg.set(name + ".coins", amount);
    try { cfg.save(file); } catch (final IOException e) {
      e.printStackTrace();
    }
  }
}
