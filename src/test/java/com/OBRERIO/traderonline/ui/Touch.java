/*
 * Test helpers shared by the walk tests. tap() checks that a view is shown, scrolls it into view,
 * and checks its size and that its centre lies in the window. It then sends a down event to the
 * root and reads ViewGroup's private touch-target chain to see which view took it, before sending
 * the up. next() works with SellFlow.started, which consumes recorded start intents. Everything
 * runs on the test thread and moves the main looper on by hand, through ProfileTab.idle or
 * idleFor.
 */
package com.OBRERIO.traderonline.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.OBRERIO.traderonline.ui.dealersearch.DealerScreen;
import com.OBRERIO.traderonline.ui.paa.SellFlow;
import com.OBRERIO.traderonline.ui.profile.ProfileTab;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Drives screens by touch, as a person on a phone would: a tap goes to the screen's window at the
 * control's centre and must reach the control; before that the control must have a size and lie
 * on the screen (scrolled to, if it is in a scrolling view). Each screen is saved as a picture
 * (target/screens/walk/NAME.png) with a list of its views' places and sizes (NAME.txt).
 */
public final class Touch {
    private Touch() {
    }

    /** The screen of this class once something has started it, opened in its window. */
    public static <T extends Activity> T next(Class<T> screen) {
        // A one-slot array lets the lambda keep the intent it found; once that is set, the ||
        // stops further started() calls, each of which would drain more start intents.
        Intent[] intent = new Intent[1];
        ProfileTab.waitFor(() -> intent[0] != null || (intent[0] = SellFlow.started(screen)) != null);
        // Set up and made visible so it gets a window: tap() and look() measure against the root
        // view.
        T activity = Robolectric.buildActivity(screen, intent[0]).setup().visible().get();
        DealerScreen.settle();
        return activity;
    }

    /**
     * The id is looked up in the activity's whole window, and a missing view fails with a message
     * naming the screen.
     */
    public static View tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(name(view) + " is on " + activity.getClass().getSimpleName(), view);
        return tap(view);
    }

    /** Taps the view: it must be shown, have a size, lie on the screen and take the touch. */
    public static View tap(View view) {
        String name = name(view);
        assertTrue(name + " is shown", view.isShown());
        // Asks scrolling ancestors to bring the whole view on screen at once, without animation.
        // The idle then runs the layout that follows, so size and place are checked afterwards.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ProfileTab.idle();
        assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight() + " px",
                view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is in window pixels: a view at 40,100 sized 200x48 is touched at 140,124. The
        // right and bottom edges of the root themselves count as off screen.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(name + " at " + x + "," + y + " is on the " + root.getWidth() + "x" + root.getHeight() + " screen",
                x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long now = SystemClock.uptimeMillis();
        // Only the down is sent at first, so the touch target recorded for it can be read before
        // the gesture ends.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        View touched = touched(root);
        // Passes when the view that took the touch is the tapped view or one inside it; a sibling
        // or overlay on top fails, and the message names both.
        assertTrue(name(touched) + " takes the touch, not " + name, within(touched, view));
        // The up comes 50 ms after the down at the same point, completing the click.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ProfileTab.idle();
        return view;
    }

    /** Saves a picture of the window and its views' places; every shown word and control has a size. */
    public static void look(View root, String screen) {
        // as long as a person takes to look: what fades or slides in has arrived
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Any view stands for its whole window: the picture and list always start at the root.
        root = root.getRootView();
        File dir = new File("target/screens/walk");
        dir.mkdirs();
        // The picture has the root's pixel size; a root still 0 by 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, screen + ".png"));
             PrintWriter txt = new PrintWriter(new File(dir, screen + ".txt"))) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            list(root, "", txt);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The size check comes after both files are written, so a failing screen still leaves its
        // picture and list.
        check(root, screen);
    }

    public static void look(Activity activity, String screen) {
        look(activity.getWindow().getDecorView(), screen);
    }

    private static void check(View view, String screen) {
        // isShown also looks at ancestors, so a hidden group skips its whole subtree.
        if (!view.isShown()) return;
        boolean words = view instanceof TextView && ((TextView) view).getText().length() > 0;
        // Only views with text, or clickable ones, need a size; empty text views and plain
        // containers may be 0 by 0.
        if (words || view.isClickable()) {
            assertTrue(screen + ": " + name(view) + " is " + view.getWidth() + "x" + view.getHeight() + " px",
                    view.getWidth() > 0 && view.getHeight() > 0);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) check(group.getChildAt(i), screen);
        }
    }

    private static void list(View view, String indent, PrintWriter out) {
        // Unlike check(), this skips any view that is not VISIBLE, INVISIBLE ones too, along with
        // their children. A line reads like Button#search_button 0,200 720x96 "Search", indented
        // two more spaces per level.
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + name(view) + " " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) list(group.getChildAt(i), indent + "  ", out);
        }
    }

    /** The innermost view that took the touch going down, following each group's touch target. */
    private static View touched(View view) {
        try {
            // mFirstTouchTarget holds the head of a group's chain of children that took the
            // current gesture, and its child field is that child. Following the heads from the
            // root ends at a non-group, or at a group whose chain is empty because it kept the
            // touch itself.
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            while (view instanceof ViewGroup) {
                Object target = first.get(view);
                if (target == null) break;
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                view = (View) child.get(target);
            }
            return view;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean within(View inner, View outer) {
        // Climbs parents until one is not a View, which is the top of the window.
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) return true;
        }
        return false;
    }

    private static String name(View view) {
        if (view == null) return "null";
        String name = view.getClass().getSimpleName();
        // Names read as the class plus the resource entry, e.g. TextView#makeName.
        // getResourceEntryName throws for an id with no entry, and then the bare class name is
        // kept.
        if (view.getId() != View.NO_ID) {
            try {
                name += "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // an id made in code
            }
        }
        return name;
    }
}
