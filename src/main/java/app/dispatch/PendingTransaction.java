package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

// A fragment transaction: commit queues it on its registry, which runs its ops later.
public class PendingTransaction implements Runnable {
  public final FragmentRegistry registry;
  public final ArrayList<TransactionOp> ops = new ArrayList<>();

  public PendingTransaction(FragmentRegistry registry) {
    this.registry = registry;
  }

  public void add(TransactionOp op) {
    ops.add(op);
  }

  public void commit(boolean allowStateLoss) {
    // Locks the same list executePending uses, so the size check and post stay consistent.
    synchronized (registry.pendingActions) {
      registry.pendingActions.add(this);
      // Posts only for the first queued action; later commits use that same post, since
      // executePending drains the whole list.
      if (registry.pendingActions.size() == 1) {
        new Handler(Looper.getMainLooper()).post(new DelayedTask(1, registry));
      }
    }
  }

  @Override
  public void run() {
    for (TransactionOp op : ops) {
      // 3 = remove: detach the fragment from this registry.
      if (op.cmd == 3 && op.fragment.registry == registry) op.fragment.registry = null;
    }
  }
}
