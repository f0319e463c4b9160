/*
 * Reads the run options from system properties, builds one Device and launches it up to
 * launcher.launches times. The network is down only for the exact value "down", and permission is
 * denied only for "denied"; any other value means up and granted. The server runs only when
 * launcher.server names a folder, and it is stopped in finally whatever happens. Later launches
 * reuse the same Device, so its transcript, remaining answers and obb folder carry over.
 */
package launcherhost;

import gameserver.StaticFileServer;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the launcher under Robolectric, its host here, with the game's server
 * stand-in beside it. Options (system properties): launcher.server (folder to serve),
 * launcher.obb (an expansion file to put in the obb folder), launcher.answers (confirm or cancel
 * for each dialog, comma separated), launcher.permission (granted or denied), launcher.network
 * (up or down), launcher.launches (how many times the launcher is started on the same device).
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherHost
{
	public static final int SERVER_PORT = 18086;

	@Test
	public void Run() throws Exception
	{
		String folder = System.getProperty("launcher.server", "");
		StaticFileServer server = folder.isEmpty() ? null : new StaticFileServer(new File(folder), SERVER_PORT);
		try
		{
			String obb = System.getProperty("launcher.obb", "");
			Device device = new Device(!"down".equals(System.getProperty("launcher.network")),
					obb.isEmpty() ? null : new File(obb));
			device.PermissionGranted = !"denied".equals(System.getProperty("launcher.permission"));
			String answers = System.getProperty("launcher.answers", "");
			if (!answers.isEmpty())
			{
				// Pieces are not trimmed: "confirm, cancel" yields " cancel", which is not
				// "cancel" and so presses the positive button.
				device.Answers.addAll(Arrays.asList(answers.split(",")));
			}
			// A value that is not an integer throws NumberFormatException before any launch.
			int launches = Integer.parseInt(System.getProperty("launcher.launches", "1"));
			for (int launch = 1; launch <= launches; launch++)
			{
				if (launch > 1)
				{
					device.Print("launch " + launch);
				}
				device.Launch();
				// Each launch is pumped for at most 600000 ms, ten minutes.
				String last = device.Pump(600000);
				// Only a launch that ends with the game view or with every activity finished is left
				// for the next one.
				if (!last.equals("game view shown") && !last.startsWith("finished: "))
				{
					break;
				}
			}
		}
		finally
		{
			if (server != null)
			{
				server.Stop();
			}
		}
	}
}
