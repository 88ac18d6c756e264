/*
 * Runs the tf command through the plug-in's own registered command against one World and checks
 * three things after each call: the reply text, the world time and the doDaylightCycle rule.
 * Replies are captured by redirecting System.out into a buffer. JUnit builds a fresh instance for
 * every test, so each test starts with a newly enabled plug-in and a new world at time 5000 with
 * the daylight cycle on.
 */
package mcs.timesfreezer.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import mcs.timesfreezer.pluginmain.MainClass;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WorldTimeFreezeTest {
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final MainClass plugin = new MainClass();
	private final World world = new World("world");
	// holds no permission for /gamerule
	private final Player admin = new Player(world, "timesfreezer.admin");

	@Before
	public void enable() {
		// Both Player.sendMessage and the console lambda print to System.out, so this redirect is
		// what lets assertTf read their replies.
		System.setOut(new PrintStream(out));
		plugin.onEnable();
		// 5000 is the baseline that activate is expected to freeze at and that refused commands
		// must leave unchanged.
		world.setTime(5000);
	}

	@After
	public void restore() {
		// Without this, later tests and the runner would keep printing into this test's buffer.
		System.setOut(stdout);
	}

	/**
	 * Matching uses contains, so an empty said passes whatever is printed. Time and rule are read
	 * from the shared world after the command returns.
	 */
	private void assertTf(CommandSender sender, String said, long time, String daylightCycle, String... args) {
		out.reset();
		plugin.getCommand("tf").execute(sender, "tf", args);
		assertTrue(out.toString().contains(said));
		assertEquals(time, world.getTime());
		assertEquals(daylightCycle, world.getGameRuleValue("doDaylightCycle"));
	}

	@Test
	public void help() {
		assertTf(admin, "Commands Help:", 5000, "true");
	}

	@Test
	public void day() {
		assertTf(admin, "Always Day (1000 Ticks)", 1000, "false", "day");
	}

	@Test
	public void night() {
		assertTf(admin, "Always Night (13000 Ticks)", 13000, "false", "NIGHT");
	}

	@Test
	public void activate() {
		assertTf(admin, "Always current time (5000 Ticks)", 5000, "false", "activate");
	}

	@Test
	public void deactivate() {
		// day freezes the world at 1000. deactivate then turns the cycle back on and leaves the
		// time at 1000.
		assertTf(admin, "", 1000, "false", "day");
		assertTf(admin, "1000 Ticks", 1000, "true", "deactivate");
	}

	@Test
	public void ticks() {
		assertTf(admin, "Specified (24000 Ticks)", 24000, "false", "24000");
	}

	@Test
	public void ticksOutsideTheRangeOrNotANumberAreRefused() {
		// 24000 is the highest accepted value, so 24001 and -1 sit just outside the range at each
		// end. Refused input leaves 5000 and the cycle on.
		assertTf(admin, "Invalid number", 5000, "true", "24001");
		assertTf(admin, "Invalid number", 5000, "true", "-1");
		assertTf(admin, "Your input have to be a number", 5000, "true", "noon");
	}

	@Test
	public void playersWithoutPermissionAndTheConsoleAreRefused() {
		assertTf(new Player(world), "You don't have permission", 5000, "true", "day");
		// A lambda is a CommandSender that is not a Player, so it stands for the console here.
		assertTf(message -> System.out.println(message), "You have to be a player", 5000, "true", "day");
	}
}
