/*
 * Runs a villager-based points shop and the consumables it sells. Right-clicking a villager opens
 * a 27-slot shop built with createItem. Clicks in that shop, recognized by its title, charge
 * points through CoinsAPI and give a product. Right-clicking while holding a product uses up one
 * and applies its effect. Shop items, bought items and the use check are linked only by identical
 * display-name strings.
 */
package me.drak.events;

import java.util.ArrayList;
import java.util.List;

import me.drak.API.CoinsAPI;
import me.drak.commands.delete;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EVENT_HitVillager implements Listener {

	  /**
	   * Lore is set as a one-line list only when non-null; a null lore leaves the meta without
	   * lore.
	   */
	  public static ItemStack createItem(Material mat, int amount, String displayname, String lore) {
	        List<String> list = new ArrayList<String>();

	        ItemStack item = new ItemStack(mat, amount);
	        ItemMeta meta = item.getItemMeta();

	        meta.setDisplayName(displayname);
	        if (lore != null) {
	            list.add(lore);
	            meta.setLore(list);
	        }
	        item.setItemMeta(meta);

	        return item;
	    }
	  @EventHandler
		public void onHit(EntityDamageByEntityEvent e) {

			if (e.getDamager() instanceof Player) {

				Player p = (Player) e.getDamager();

				if (e.getEntity() instanceof Villager) {

					// Damage to a villager goes through only when the attacking player's name is
					// in delete.delete; other damagers and targets are left alone.
					if (delete.delete.contains(p.getName())) {
						e.setCancelled(false);

					} else {
						e.setCancelled(true);

					}

				}

			}

		}
	@EventHandler
	public void onRightClick(PlayerInteractEntityEvent e){
	    Player p = e.getPlayer();
	if (e.getRightClicked() instanceof Villager) {
	// Cancelling stops the villager's own interaction so only the shop opens.
	e.setCancelled(true);
	        // onClick recognizes the shop by this exact title, so both strings must stay
	        // identical.
	        Inventory shop = Bukkit.createInventory(null, 27,"§7▎ §e§lPvP §7➥" );

	        ItemStack glass = createItem(Material.STAINED_GLASS_PANE, 1, "§a", "§a");

	        
	        ItemStack speed = createItem(Material.FEATHER, 1, "§8┃ §6Speed §8➥", "§eRight Click To Buy (10 Points)");
	        ItemStack heal = createItem(Material.REDSTONE, 1, "§8┃ §6Heal §8➥", "§eRight Click To Buy (10 Points)");
	        ItemStack Strength = createItem(Material.NETHER_STAR, 1, "§8┃ §6Strength §8➥", "§eRight Click To Buy (15 Points)");


	        
	        // The 27 slots form three rows of nine; products sit at 10, 13 and 16 in the middle
	        // row and glass fills the rest.
	        shop.setItem(0, glass);
	        shop.setItem(1, glass);
	        shop.setItem(2, glass);
	        shop.setItem(3, glass);
	        shop.setItem(4, glass);
	        shop.setItem(5, glass);
	        shop.setItem(6, glass);
	        shop.setItem(7, glass);
	        shop.setItem(8, glass);
	        shop.setItem(9, glass);
	       
	        shop.setItem(10, speed);
	        shop.setItem(11, glass);
	        shop.setItem(12, glass);
	        shop.setItem(13, heal);
	        shop.setItem(14, glass);
	        shop.setItem(15, glass);
	        shop.setItem(16, Strength);
	        shop.setItem(17, glass);
	        shop.setItem(18, glass);
	        shop.setItem(19, glass);
	        shop.setItem(20, glass);
	        shop.setItem(21, glass);
	        shop.setItem(22, glass);
	        shop.setItem(23, glass);
	        shop.setItem(24, glass);
	        shop.setItem(25, glass);
	        shop.setItem(26, glass);

	        p.openInventory(shop);
	    }

	

	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {

	    Player p = (Player) e.getWhoClicked();

	    if (e.getInventory().getName().equals("§7▎ §e§lPvP §7➥")) {

	        // Every click in the shop is cancelled so the display items cannot be taken; purchases
	        // are handled below instead.
	        e.setCancelled(true);

	        // Empty slots and items without a display name are ignored before the name
	        // comparisons.
	        if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || e.getCurrentItem().getItemMeta().getDisplayName() == null) return;


	        if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8┃ §6Speed §8➥")) {
	        // Subtracting the price first refuses balances below 10: a balance of 9 gives -1 and
	        // is refused, 10 gives 0 and buys.
	        int coins = CoinsAPI.getMoney(p.getName()) - 10;
	        if (coins <= -1) {

	            p.sendMessage("§8┃ §6Speed §8➥ §eYou Don't Have Points");

	        } else {
	        	CoinsAPI.removeMoney(p.getName(), 10);

	            // The bought item keeps the shop item's display name, which the right-click
	            // handler matches, but gets different lore.
	            ItemStack speed = createItem(Material.FEATHER, 1, "§8┃ §6Speed §8➥", " §eThis Is Speed");
	            p.getInventory().addItem(speed);

	            	        }

	        
	        

	        }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8┃ §6Heal §8➥")){
	            
	            int coins = CoinsAPI.getMoney(p.getName()) - 10;
	            if (coins <= -1) {

	                p.sendMessage("§8┃ §6Heal §8➥ §eYou Don't Have Points");

	            } else {

	            	CoinsAPI.removeMoney(p.getName(), 10);

	                ItemStack heal = createItem(Material.REDSTONE, 1, "§8┃ §6Heal §8➥", " §eThis Is Heal");
	                p.getInventory().addItem(heal);

	                }



	    	
	    }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8┃ §6Strength §8➥")){
        
        // Same check with a price of 15: a balance of 14 gives -1 and is refused.
        int coins = CoinsAPI.getMoney(p.getName()) - 15;
        if (coins <= -1) {

            p.sendMessage("§8┃ §6Strength §8➥ §eYou Don't Have Points");

        } else {

        	CoinsAPI.removeMoney(p.getName(), 15);

            ItemStack Stärke = createItem(Material.NETHER_STAR, 1, "§8┃ §6Strength §8➥", " §eThis Is Strength");
            p.getInventory().addItem(Stärke);

            }



	}



	    }
	    }
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
	    Player p = e.getPlayer();
	    
	    // Built from type and count only, so a held stack of 3 becomes 2 items with no name or
	    // lore.
	    ItemStack old = new ItemStack(e.getPlayer().getItemInHand().getType(), e.getPlayer().getItemInHand().getAmount() -1);
	// Only right-clicks, in the air or on a block, use a product.
	if (e.getAction().equals(Action.RIGHT_CLICK_AIR)  || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
	    if(p.getItemInHand().getType() == Material.AIR || p.getItemInHand().getItemMeta().getDisplayName() == null) return;

	    if(p.getItemInHand().getItemMeta().getDisplayName().equals("§8┃ §6Speed §8➥")) {

	    	// One item is used up by swapping in the reduced stack before the effect is applied.
	    	p.getInventory().setItemInHand(old);		

	    	// Durations are in ticks, so 4*60 = 240 ticks is 12 seconds at 20 ticks per second;
	    	// amplifier 1 gives level II.
	    	p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 4*60, 1));
			
		}else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§8┃ §6Heal §8➥")) {

	    	p.getInventory().setItemInHand(old);		

			
			// Health is set straight to 20.0 rather than increased.
			p.setHealth(20.0);
			
		}else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§8┃ §6Strength §8➥")) {

	    	p.getInventory().setItemInHand(old);		

			
			 // Strength gets the same 240-tick, amplifier-1 effect as Speed.
			 p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 4*60 , 1));
			
		}
	    
	
	    
	}
    

}
}
