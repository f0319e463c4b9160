/*
 * Drives the launcher through one scripted session under Robolectric and records what a player
 * would see. The constructor prepares the network state, the obb folder and a service to bind.
 * Launch builds the launcher activity and answers its permission request. Pump then idles the main
 * looper and calls Step again and again, one event per pass, until Step reports a final state, the
 * app exits or the deadline passes. All of these share Current, the controller of the activity in
 * front, and every Print goes to Transcript, which Pump and Saw read. Launch must come before
 * Pump, since Step reads Current.
 */
package launcherhost;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalrolio.kawaiistrike.MilenoMainActivity;
import com.dalrolio.kawaiistrike.ks.R;
import com.example.expansion.downloader.SampleDownloaderActivity;
import com.example.expansion.downloader.SampleDownloaderService;
import com.example.expansion.downloader.VersionConfig;
import com.google.android.vending.expansion.downloader.Helpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.Permission;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Plays Android's part for the launcher under Robolectric: starts the launcher activity, each
 * activity and the service it starts, answers the permission request and the dialogs in order, and
 * writes every screen change as a line of text. The app's own classes do all the work.
 */
public class Device
{
	/**
	 * The application shared by every activity and the service built here; its shadow keeps the
	 * queues of started services and the bind answers.
	 */
	public final Application App = RuntimeEnvironment.getApplication();
	/**
	 * Every line written by Print, in order; Pump reads the last entry, so some line must have
	 * been written before Pump ends.
	 */
	public final List<String> Transcript = new ArrayList<String>();
	/**
	 * One answer per dialog, taken from the front; "cancel" presses the negative button and any
	 * other word the positive one.
	 */
	public final LinkedList<String> Answers = new LinkedList<String>();
	public boolean PermissionGranted = true;
	public boolean Exited = false;
	public ActivityController<? extends Activity> Current;
	/**
	 * Created once and reused, so the bind and every start command reach the same service
	 * instance.
	 */
	private ServiceController<SampleDownloaderService> mService;

	/**
	 * With networkUp false the active network is cleared, so the app's connectivity checks find
	 * none; a given obb file is copied into the obb folder under the main expansion file name for
	 * the app's versionCode.
	 */
	public Device(boolean networkUp, File obb) throws Exception
	{
		if (!networkUp)
		{
			ConnectivityManager manager = (ConnectivityManager) App.getSystemService(Context.CONNECTIVITY_SERVICE);
			shadowOf(manager).setActiveNetworkInfo(null);
		}
		// When the application reports no obb folder, an external storage dir is registered before
		// the folder is asked for again below.
		if (App.getObbDir() == null)
		{
			ShadowEnvironment.addExternalDir("storage");
		}
		File target = new File(App.getObbDir(), Helpers.getExpansionAPKFileName(App, true, VersionConfig.GetMainVersion(App)));
		// The obb folder may outlive a run in this sandbox: it holds this run's file or none.
		target.delete();
		if (obb != null)
		{
			target.getParentFile().mkdirs();
			Files.copy(obb.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		// onActivityPostCreated runs after each activity's onCreate, when its views exist; the
		// three watches are tried on every activity, and Watch skips an id the activity lacks.
		App.registerActivityLifecycleCallbacks(new EmptyLifecycleCallbacks()
		{
			@Override
			public void onActivityPostCreated(Activity activity, Bundle savedInstanceState)
			{
				Print("activity: " + activity.getClass().getSimpleName());
				Watch(activity, R.id.textView2, "tip");
				Watch(activity, R.id.textView1, "progress");
				Watch(activity, R.id.textView3, "version");
			}
		});
		// What BIND_AUTO_CREATE does: the service exists and answers a bind with its binder.
		Intent bind = new Intent(App, SampleDownloaderService.class);
		mService = Robolectric.buildService(SampleDownloaderService.class, bind).create();
		// Registering the binder for this intent lets the activity's bindService connect straight
		// to the instance created above, whose onStartCommand waits until Step finds a start
		// intent.
		shadowOf(App).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName(App, SampleDownloaderService.class), mService.get().onBind(bind));
	}

	/**
	 * Starts the launcher activity as the home screen does, after leaving the activity still open
	 * from a launch before, then answers its permission request.
	 */
	public void Launch()
	{
		if (Current != null && !Current.get().isDestroyed())
		{
			// The player leaves the game before launching it again.
			Current.pause().stop().destroy();
		}
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(App, SampleDownloaderActivity.class);
		// setup() runs the activity from create to visible, so its lifecycle line is written and
		// the watches are attached before Launch goes on.
		Show(Robolectric.buildActivity(SampleDownloaderActivity.class, intent).setup());
		if (shadowOf(Current.get()).getLastRequestedPermission() != null)
		{
			// Drops the intent the permission request left in the started-activity queue, so that
			// Step does not open it as the next activity.
			shadowOf(Current.get()).getNextStartedActivity();
			if (PermissionGranted)
			{
				// The grant is made before the result is delivered, so a permission check inside
				// the handler sees it.
				shadowOf(App).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}
			Print("permission " + (PermissionGranted ? "granted" : "denied"));
			// The request code comes from the recorded request, so the activity matches this
			// result to its own request.
			Current.get().onRequestPermissionsResult(shadowOf(Current.get()).getLastRequestedPermission().requestCode,
					new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
					new int[] { PermissionGranted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED });
		}
	}

	/**
	 * Runs the app until the game view shows, every activity has finished, the app exits, a dialog
	 * waits with no answer left, or the time is up. Returns the last line written.
	 */
	public String Pump(long timeoutMillis) throws Exception
	{
		// ExitTrap makes System.exit throw an ExitException on the calling thread instead of
		// ending the process; the previous manager is put back in finally.
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new ExitTrap());
		try
		{
			long end = System.currentTimeMillis() + timeoutMillis;
			while (System.currentTimeMillis() < end)
			{
				try
				{
					// Runs every task queued on the main looper first, so Step sees the state they
					// leave.
					shadowOf(Looper.getMainLooper()).idle();
					if (!Step())
					{
						break;
					}
				}
				catch (ExitException e)
				{
					// The exit may come from a queued task or from a button press inside Step;
					// either way the run stops here.
					Exited = true;
					Print("app exited");
					break;
				}
				// The pause gives work on other threads time to post its results between passes.
				Thread.sleep(10);
			}
		}
		finally
		{
			System.setSecurityManager(before);
		}
		// On a timeout this is simply the last line written, so the caller tells the outcome by
		// its text.
		return Transcript.get(Transcript.size() - 1);
	}

	/**
	 * Handles at most one event per pass, in this order: a started service, a started activity, a
	 * finishing activity, a showing dialog, then the game view. Returns false for a final state
	 * and true to keep pumping.
	 */
	private boolean Step()
	{
		Activity activity = Current.get();
		Intent service = shadowOf(App).getNextStartedService();
		// The bind in onStart is recorded here too; the binder registered above answers it.
		if (service != null && service.getExtras() != null)
		{
			Print("service started: " + service.getComponent().getShortClassName());
			// Delivers the intent with flags 0 and start id 1; every start is given start id 1.
			mService.withIntent(service).startCommand(0, 1);
			return true;
		}
		// An intent with no component, such as a link to open, is only written down, and the pass
		// goes on to the checks below.
		Intent started = shadowOf(activity).getNextStartedActivity();
		if (started != null)
		{
			if (started.getComponent() == null)
			{
				Print("opens " + started.getData());
			}
			else
			{
				// When the launcher finished itself while starting the game, it is torn down
				// before the game activity is built.
				if (activity.isFinishing())
				{
					Current.pause().stop().destroy();
				}
				// Any explicit start builds MilenoMainActivity, whatever component the intent
				// names.
				Show(Robolectric.buildActivity(MilenoMainActivity.class, started).setup());
				return true;
			}
		}
		if (activity.isFinishing())
		{
			Print("finished: " + activity.getClass().getSimpleName());
			Current.pause().stop().destroy();
			return false;
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A button press dismisses the dialog, so one still showing waits for an answer; the same
		// dialog may be shown again with another message, or over the game view.
		if (dialog != null && dialog.isShowing())
		{
			return Answer(dialog);
		}
		// ResUpdateComplete removes the update layout, which holds view1, so a missing view1 means
		// the update screen is gone.
		if (activity instanceof MilenoMainActivity && activity.findViewById(R.id.view1) == null)
		{
			Print("game view shown");
			return false;
		}
		return true;
	}

	/**
	 * Writes the message and the visible buttons, then presses one button for the next answer;
	 * with no answers left it returns false, which ends Pump with the dialog still open.
	 */
	private boolean Answer(Dialog dialog)
	{
		boolean alert = dialog instanceof AlertDialog;
		// For a custom dialog, button2 is the positive button, button1 the negative one and
		// textView2 the message.
		View positive = alert ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE) : dialog.findViewById(R.id.button2);
		View negative = alert ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE) : dialog.findViewById(R.id.button1);
		String message = alert ? String.valueOf(shadowOf((AlertDialog) dialog).getMessage())
				: ((TextView) dialog.findViewById(R.id.textView2)).getText().toString();
		StringBuilder line = new StringBuilder("dialog: " + message);
		// Negative first: the line reads "dialog: message [negative] [positive]", leaving out a
		// button that is absent or hidden.
		for (View button : new View[] { negative, positive })
		{
			if (button != null && button.getVisibility() == View.VISIBLE)
			{
				line.append(" [").append(((TextView) button).getText()).append("]");
			}
		}
		Print(line.toString());
		if (Answers.isEmpty())
		{
			return false;
		}
		String answer = Answers.removeFirst();
		Print("answer: " + answer);
		("cancel".equals(answer) ? negative : positive).performClick();
		return true;
	}

	private void Show(ActivityController<? extends Activity> controller)
	{
		Current = controller;
	}

	/**
	 * Writes each change of the tip, percent and version texts as it happens.
	 */
	private void Watch(Activity activity, int id, final String name)
	{
		final TextView view = (TextView) activity.findViewById(id);
		if (view == null)
		{
			return;
		}
		// Text set during onCreate, before the watcher exists, is written once here so it isn't
		// lost.
		if (view.getText().length() > 0)
		{
			Print(name + ": " + view.getText());
		}
		view.addTextChangedListener(new TextWatcher()
		{
			// Starts from the current text, so setting the same text again writes nothing.
			private String mLast = view.getText().toString();

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count)
			{
				if (!text.toString().equals(mLast))
				{
					mLast = text.toString();
					Print(name + ": " + mLast);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged(Editable text)
			{
			}
		});
	}

	public void Print(String line)
	{
		Transcript.add(line);
		System.out.println("» " + line);
	}

	public boolean Saw(String text)
	{
		for (String line : Transcript)
		{
			if (line.contains(text))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * No-op bodies for the interface's required methods, so the anonymous subclass in the
	 * constructor overrides only onActivityPostCreated.
	 */
	static class EmptyLifecycleCallbacks implements Application.ActivityLifecycleCallbacks
	{
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
		public void onActivityStarted(Activity activity) {}
		public void onActivityResumed(Activity activity) {}
		public void onActivityPaused(Activity activity) {}
		public void onActivityStopped(Activity activity) {}
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
		public void onActivityDestroyed(Activity activity) {}
	}

	/**
	 * What the app's System.exit becomes here: the host sees the process end.
	 */
	static class ExitException extends SecurityException
	{
	}

	/**
	 * Only checkExit throws; checkPermission allows everything, so installing this manager blocks
	 * nothing else.
	 */
	static class ExitTrap extends SecurityManager
	{
		@Override
		public void checkExit(int status)
		{
			throw new ExitException();
		}

		@Override
		public void checkPermission(Permission perm)
		{
		}
	}
}
