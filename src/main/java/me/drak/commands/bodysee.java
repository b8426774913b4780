/*
 * Lets a permitted player view another online player's worn armour in a read-only 27-slot chest
 * view. The command fills the view with named glass panes, puts the four armour pieces in the
 * middle row and marks empty armour slots with a barrier. It then records the viewer's name in the
 * static bodysee list. Clicks by a listed player are cancelled, and closing any inventory removes
 * the name again.
 */
package me.drak.commands;

import java.util.ArrayList;

import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class bodysee
  implements CommandExecutor, Listener
{
  private Main plugin;
  /**
   * Names of players who currently have the view open; shared by the command and both listeners.
   */
  public static ArrayList<String> bodysee = new ArrayList<>();
  
  public bodysee(Main main)
  {
    this.plugin = main;
    // Registers itself as a listener, so the click and close handlers only work for instances
    // built through this constructor.
    main.getServer().getPluginManager().registerEvents(this, main);
  }
  
  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    if ((cs instanceof Player))
    {
      Player p = (Player)cs;
      if (p.hasPermission("ffa.BodySee"))
      {
        if (args.length == 1)
        {
          Player target = Bukkit.getServer().getPlayer(args[0]);
          // Reference comparison catches a player naming themselves; a null target passes here and
          // is handled by the next check.
          if (!(target == p))
          {
            if ((target != null))
            {
              Inventory inv = Bukkit.createInventory(null, 27, "§8[§6FFA§8]");
              
              ItemStack helmet = target.getInventory().getHelmet();
              ItemStack chestplate = target.getInventory().getChestplate();
              ItemStack leggings = target.getInventory().getLeggings();
              ItemStack boots = target.getInventory().getBoots();
              
              ItemStack empty = new ItemStack(Material.BARRIER);
              ItemMeta emptyMeta = empty.getItemMeta();
              // Adding an enchantment and then hiding it gives the barrier the enchanted glint
              // without any enchantment text.
              emptyMeta.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
              emptyMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
              emptyMeta.setDisplayName("§8[§fEmpty§8]");
              empty.setItemMeta(emptyMeta);
              
              ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7);
              ItemMeta glassMeta = glass.getItemMeta();
              glassMeta.setDisplayName("§8[§fGlass§8]");
              glass.setItemMeta(glassMeta);
              // Glass goes into all 27 slots first; armour slots 11, 12, 14 and 15 are overwritten
              // afterwards, leaving slot 13 and the rest as glass.
              for (int i = 0; i < 27; i++) {
                inv.setItem(i, glass);
              }
              inv.setItem(11, helmet);
              inv.setItem(12, chestplate);
              inv.setItem(14, leggings);
              inv.setItem(15, boots);
              // Armour getters return null for an empty slot, and those slots get the barrier
              // instead.
              if (helmet == null ) {
                inv.setItem(11, empty);
              }
              if (chestplate == null ) {
                inv.setItem(12, empty);
              }
              if (leggings == null ) {
                inv.setItem(14, empty);
              }
              if (boots == null ) {
                inv.setItem(15, empty);
              }
              p.openInventory(inv);
              p.playSound(p.getLocation(), Sound.LEVEL_UP, 5.0F, 5.0F);
              // Added after openInventory, so the close event of any previously open view does not
              // remove the new entry.
              bodysee.add(p.getName());
            }
            else
            {
              p.sendMessage(Main.prefix + "This player is not online");
              p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5.0F, 5.0F);
            }
          }
          else
          {
            p.sendMessage(Main.prefix + "You can not do this on yourself!");
            p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5.0F, 5.0F);
          }
        }
        else if ((args.length < 1) || (args.length > 1))
        {
          p.sendMessage(Main.prefix + "§eUSAGE: /bodysee <player>");
          p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5.0F, 5.0F);
        }
      }
      else
      {
        p.sendMessage(Main.prefix + "You would like that!");
        p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5.0F, 5.0F);
      }
    }
    else
    {
      cs.sendMessage(Main.prefix + "§cNoPermission!");
    }
    return false;
  }
  
  @EventHandler
  public void onClick(InventoryClickEvent e)
  {
    Player p = (Player)e.getWhoClicked();
    // Cancels every click from a listed player, in any inventory, until the name is removed on
    // close.
    if (bodysee.contains(p.getName())) {
      e.setCancelled(true);
    }
  }
  
  @EventHandler
  public void onClose(InventoryCloseEvent e)
  {
    Player p = (Player)e.getPlayer();
    if (bodysee.contains(p.getName())) {
      bodysee.remove(p.getName());
    }
  }
}
