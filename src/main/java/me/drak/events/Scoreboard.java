/*
 * Gives a player a new sidebar scoreboard of four lines read from Statss: kills, deaths, kill
 * streak and coins. Each number is part of its line's text, so the board shows values as of this
 * call; scores 4 down to 1 only fix the top-to-bottom order.
 */
package me.drak.events;

import me.drak.commands.Statss;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

public class Scoreboard
{
	public static void setScoreboard(Player p)
	{
		org.bukkit.scoreboard.Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("ffa", "dummy");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName("§7▎ §e§lPvP §7➥");
		obj.getScore("§aKills: §e" + Statss.getKills(p)).setScore(4);
		obj.getScore("§aDeaths: §e" + Statss.getDeaths(p)).setScore(3);
		obj.getScore("§aKillStreak: §e" + Statss.getKillstreak(p)).setScore(2);
		obj.getScore("§aCoins: §e" + Statss.getCoins(p)).setScore(1);
		p.setScoreboard(board);
	}
}
