/*
 * Checks ManagedDialogFragment.onDismiss in two states. Without a back-stack id, a dismiss queues
 * one removal on the registry; the removal takes effect when the main looper idles and detaches
 * the registry, and a repeat dismiss then queues nothing. With a back-stack id set, a dismiss only
 * resets that id to -1.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ManagedDialogFragmentTest {
  @Test public void onDismissRemovesOnceOrResetsBackStackId() {
    // Makes Log.isLoggable report true for FragmentManager at DEBUG level.
    ShadowLog.setLoggable("FragmentManager", Log.DEBUG);
    FragmentRegistry reg = new FragmentRegistry();
    ManagedDialogFragment f = new ManagedDialogFragment();
    f.registry = reg;
    f.onDismiss(null);
    assertEquals(1, reg.pendingActions.size());
    // The removal is only queued here; the registry stays attached until the main looper runs it.
    assertSame(reg, f.registry);
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(f.registry);
    assertTrue(reg.pendingActions.isEmpty());
    f.onDismiss(null);
    assertTrue(reg.pendingActions.isEmpty());
    // Across both dismisses, exactly one FragmentManager line is expected.
    assertEquals(1, ShadowLog.getLogsForTag("FragmentManager").size());
    ManagedDialogFragment g = new ManagedDialogFragment();
    g.registry = reg;
    // With a back-stack id set, dismiss resets it to -1 and leaves the registry attached without
    // queuing a removal.
    g.backStackId = 4;
    g.onDismiss(null);
    assertEquals(-1, g.backStackId);
    assertSame(reg, g.registry);
    assertTrue(reg.pendingActions.isEmpty());
  }
}
