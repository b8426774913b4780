/*
 * Runs the kit menu: building this listener puts the kit sword into slot 0 of Main.Kits, clicks in
 * the inventory titled Select Your Kit! are cancelled so items stay put, and clicking an item
 * equal to the kit sword gives iron armour, a sword, a bow and 32 arrows, closes the menu and
 * teleports the player to the PVP location.
 */
package me.drak.events;

import me.drak.Main;
import me.drak.utils.LocationAPI;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClick implements Listener
{
	public static ItemStack Kit()
	{
		return ItemBuilder.createItem(Material.IRON_SWORD, 0, 1, "§8┃ §6Kit §8┃");
	}

	public InventoryClick()
	{
		// Main.Kits must already exist when this listener is created, or this line throws a
		// NullPointerException.
		Main.Kits.setItem(0, Kit()); // Kit ins Gui
	}

	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		Player p = (Player) e.getWhoClicked();
		// The title must match exactly, colour codes included.
		if (e.getInventory().getName().equals("Select Your Kit!"))
		{
			e.setCancelled(true);
		}
		// Equality needs type, amount, data and display name to match Kit(), so a plain iron sword
		// does not count; a null current item simply fails.
		if (Kit().equals(e.getCurrentItem()))
		{
			p.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
			p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
			p.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
			p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
			p.getInventory().addItem(new ItemStack(Material.IRON_SWORD), new ItemStack(Material.BOW), new ItemStack(Material.ARROW, 32));
			p.closeInventory();
			p.teleport(LocationAPI.getLoc("PVP"));
		}
	}
}
