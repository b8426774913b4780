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
	e.setCancelled(true);
	        Inventory shop = Bukkit.createInventory(null, 27,"§7▎ §e§lPvP §7➥" );

	        ItemStack air = createItem(Material.STAINED_GLASS_PANE, 1, "§a", "§a");

	        
	        ItemStack speed = createItem(Material.FEATHER, 1, "§8┃ §6Speed §8➥", "§eRight Click To Buy (10 Points)");
	        ItemStack heal = createItem(Material.REDSTONE, 1, "§8┃ §6Heal §8➥", "§eRight Click To Buy (10 Points)");
	        ItemStack Strength = createItem(Material.NETHER_STAR, 1, "§8┃ §6Strength §8➥", "§eRight Click To Buy (15 Points)");


	        
	        shop.setItem(0, air);
	        shop.setItem(1, air);
	        shop.setItem(2, air);
	        shop.setItem(3, air);
	        shop.setItem(4, air);
	        shop.setItem(5, air);
	        shop.setItem(6, air);
	        shop.setItem(7, air);
	        shop.setItem(8, air);
	        shop.setItem(9, air);
	       
	        shop.setItem(10, speed);
	        shop.setItem(11, air);
	        shop.setItem(12, air);
	        shop.setItem(13, heal);
	        shop.setItem(14, air);
	        shop.setItem(15, air);
	        shop.setItem(16, Strength);
	        shop.setItem(17, air);
	        shop.setItem(18, air);
	        shop.setItem(19, air);
	        shop.setItem(20, air);
	        shop.setItem(21, air);
	        shop.setItem(22, air);
	        shop.setItem(23, air);
	        shop.setItem(24, air);
	        shop.setItem(25, air);
	        shop.setItem(26, air);

	        p.openInventory(shop);
	    }

	

	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {

	    Player p = (Player) e.getWhoClicked();

	    if (e.getInventory().getName().equals("§7▎ §e§lPvP §7➥")) {

	        e.setCancelled(true);

	        if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || e.getCurrentItem().getItemMeta().getDisplayName() == null) return;


	        if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8┃ §6Speed §8➥")) {
	        int coins = CoinsAPI.getMoney(p.getName()).intValue() - 10;
	        if (coins <= -1) {

	            p.sendMessage("§8┃ §6Speed §8➥ §eYou Don't Have Points");

	        } else {
	        	CoinsAPI.removeMoney(p.getName(), 10);

	            ItemStack speed = createItem(Material.FEATHER, 1, "§8┃ §6Speed §8➥", " §eThis Is Speed");
	            p.getInventory().addItem(speed);

	            	        }

	        
	        

	        }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8┃ §6Heal §8➥")){
	            
	            int coins = CoinsAPI.getMoney(p.getName()).intValue() - 10;
	            if (coins <= -1) {

	                p.sendMessage("§8┃ §6Heal §8➥ §eYou Don't Have Points");

	            } else {

	            	CoinsAPI.removeMoney(p.getName(), 10);

	                ItemStack heal = createItem(Material.REDSTONE, 1, "§8┃ §6Heal §8➥", " §eThis Is Heal");
	                p.getInventory().addItem(heal);

	                }



	    	
	    }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8┃ §6Strength §8➥")){
        
        int coins = CoinsAPI.getMoney(p.getName()).intValue() - 15;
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
	    
	    ItemStack old = new ItemStack(e.getPlayer().getItemInHand().getType(), e.getPlayer().getItemInHand().getAmount() -1);
	if (e.getAction().equals(Action.RIGHT_CLICK_AIR)  || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
	    if(p.getItemInHand().getType() == Material.AIR || p.getItemInHand().getItemMeta().getDisplayName() == null) return;

	    if(p.getItemInHand().getItemMeta().getDisplayName().equals("§8┃ §6Speed §8➥")) {

	    	p.getInventory().setItemInHand(old);		

	    	p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 4*60, 1));
			
		}else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§8┃ §6Heal §8➥")) {

	    	p.getInventory().setItemInHand(old);		

			
			p.setHealth(20.0);
			
		}else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§8┃ §6Strength §8➥")) {

	    	p.getInventory().setItemInHand(old);		

			
			 p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 4*60 , 1));
			
		}
	    
	
	    
	}
    

}
}
