/*
 * Stand-in for AutoDispose's androidx lifecycle scope (autodispose2-androidx-lifecycle, not
 * served; the AutoDispose core is): the scope of a LifecycleOwner ends when it is destroyed.
 */
package autodispose2.androidx.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.ScopeProvider;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;

public final class AndroidLifecycleScopeProvider implements ScopeProvider {

    private final LifecycleOwner owner;

    private AndroidLifecycleScopeProvider(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static AndroidLifecycleScopeProvider from(LifecycleOwner owner) {
        return new AndroidLifecycleScopeProvider(owner);
    }

    @Override
    public CompletableSource requestScope() {
        return Completable.create(emitter -> {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onComplete();
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                // Only destruction ends the scope here, unlike AutoDispose, which ends it at the
                // event opposite to the state at subscription, such as ON_PAUSE when resumed.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onComplete();
                }
            };
            owner.getLifecycle().addObserver(observer);
            emitter.setCancellable(() -> owner.getLifecycle().removeObserver(observer));
        });
    }
}
