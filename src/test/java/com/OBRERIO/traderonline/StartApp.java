/*
 * Drives one Robolectric run by hand and asserts nothing. It resolves the launcher activity
 * through the package manager, builds it through its start-up lifecycle, answers any permission
 * prompt, drains the main looper, then measures, lays out, prints and draws the view tree. The
 * printed tree and the PNG are the output; the run fails only if a step throws.
 */
package com.OBRERIO.traderonline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.StubServer;

/**
 * The start command: starts the stand-in server, launches the app's launcher activity the way a
 * launcher would, answers the location prompt ("deny"), waits for the screen's data, prints what
 * the screen shows and saves it as target/screens/start.png. Not part of the normal test run:
 *   mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    StubServer.start();
    Context context = RuntimeEnvironment.getApplication();
    // Null when the manifest declares no launcher activity, in which case the next lines throw.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    System.out.println("launcher intent: " + launch);
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    // setup runs create, start, postCreate and resume; visible attaches the window so the decor
    // view has content to measure.
    Activity activity = Robolectric.buildActivity(cls, launch).setup().visible().get();

    // Only the most recent request is answered; an earlier prompt in the same start-up stays
    // unanswered.
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    if (request != null) {
      System.out.println("permission prompt answered \"deny\": " + String.join(", ", request.requestedPermissions));
      // One denied result per requested permission, because onRequestPermissionsResult expects
      // arrays of equal length.
      int[] denied = new int[request.requestedPermissions.length];
      java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
      activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
    }
    // let the screen's requests to the stand-in server come back
    for (int i = 0; i < 60; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }

    View root = activity.getWindow().getDecorView();
    int w = 1080, h = 1920;
    // EXACTLY forces the root to 1080 by 1920 pixels whatever size the window reports, so the dump
    // and the image describe the same layout.
    root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, w, h);
    // Runs work posted during layout before the tree is read.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("=== screen of " + cls.getName() + " ===");
    dump(root, 0);
    System.out.println("=== end of screen ===");

    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The screens.dir system property overrides the output folder.
    File out = new File(System.getProperty("screens.dir", "target/screens"), "start.png");
    out.getParentFile().mkdirs();
    try (OutputStream os = new FileOutputStream(out)) {
      // PNG is lossless, so the quality argument has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("screenshot: " + out.getAbsolutePath());
  }

  private static void dump(View v, int depth) {
    // Invisible and gone views are skipped together with all their children.
    if (v.getVisibility() != View.VISIBLE) return;
    StringBuilder line = new StringBuilder();
    for (int i = 0; i < depth; i++) line.append("  ");
    line.append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      // Ids created in code have no resource entry name; the exception is swallowed and the line
      // simply lacks the id.
      try { line.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
      catch (Exception ignored) { }
    }
    CharSequence text = null;
    if (v instanceof TextView) text = ((TextView) v).getText();
    // Toolbar is not a TextView, so its title is read separately.
    if (v instanceof Toolbar) text = ((Toolbar) v).getTitle();
    // A TextView with no text prints its hint instead, so empty input fields still say what they
    // are.
    if ((text == null || text.length() == 0) && v instanceof TextView) text = ((TextView) v).getHint();
    if (text != null && text.length() > 0) line.append(" \"").append(text).append('"');
    if (v.getContentDescription() != null) line.append(" [").append(v.getContentDescription()).append(']');
    System.out.println(line);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
    }
  }
}
