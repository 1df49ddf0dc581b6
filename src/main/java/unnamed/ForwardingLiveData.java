/*
 * The state lives in one anonymous observer registered on the source. That observer keeps hasValue
 * and the first value, and it holds a lazy delegate that builds the actor coroutine in GlobalScope
 * with DistinctLiveDataCollector as its body. The actor is started in GlobalScope rather than a
 * lifecycle scope.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.lang.invoke.MethodHandles;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Mirrors sourceLiveData. The first value is set synchronously. Later values go to an actor
 * coroutine on the main dispatcher, which is created only when the second value arrives.
 */
public final class ForwardingLiveData<T> extends MediatorData<T> {
  public final LiveData<T> sourceLiveData;

  public ForwardingLiveData(@NonNull LiveData<T> sourceLiveData) {
      super();
      this.sourceLiveData = sourceLiveData;
      addSource(sourceLiveData, new ValueObserver<T>() {

        public static final KProperty[] delegatedProperties;

        static {
          // Reflection metadata for the actor delegated property, with the getter signature
          // returning SendChannel.
          KProperty[] properties = new KProperty[1];
          // The owner of the "actor" property is this anonymous observer class.
          DelegatedPropertyReference reference = new DelegatedPropertyReference(
              ReflectionSupport.getOrCreateKotlinClass(MethodHandles.lookup().lookupClass()), "actor",
              "getActor()Lkotlinx/coroutines/channels/SendChannel;");
          ReflectionSupport.property1(reference);
          properties[0] = reference;
          delegatedProperties = properties;
        }

        @Override
        public void onChanged(@Nullable  T t) {
          // hasValue flips on the first call only, so every later call takes the channel path.
          if (!hasValue) {
            hasValue = true;
            value = t;
            ForwardingLiveData.this.setValue(t);
          } else {
            // later values go through the actor
            Lazy delegate = actorDelegate;
            // getValue builds the actor on first use. offer never suspends: if the channel cannot
            // take the value at once it returns false and the value is not delivered.
            KProperty property = delegatedProperties[0];
            ((SendChannel) delegate.getValue()).offer(t);
          }
        }

        // Initialized in the instance block below, so the observer exists before any value
        // arrives.
        public final Lazy actorDelegate;

        {
          final class ActorInitializer extends Lambda implements NullaryFunction {
            public ActorInitializer() {
              super(0);
            }

            @Override
            public Object invoke() {
              GlobalScope scope = GlobalScope.INSTANCE;
              DistinctLiveDataCollector collector = new DistinctLiveDataCollector(this, null);
              MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
              CoroutineStart start = CoroutineStart.DEFAULT;
              // The actor's context combines GlobalScope with the main dispatcher, so the
              // collector runs on the main thread.
              CoroutineContext context = CoroutineContextKt.newCoroutineContext(scope, dispatcher);
              ActorMailbox mailbox = new ActorMailbox<>();
              AbstractCoroutine coroutine;
              // CoroutineStart.DEFAULT is not lazy, so the ActorCoroutine branch is the one that
              // runs here.
              if (start.isLazy()) {
                coroutine = new LazyActorCoroutine(context, mailbox, collector);
              } else {
                coroutine = new ActorCoroutine<>(context, mailbox, true);
              }
              // Starts the coroutine with the collector as its body, reading from the mailbox
              // channel.
              coroutine.start(start, coroutine, collector);
              return coroutine;
            }
          }
          actorDelegate = SignatureHasher.lazy(new ActorInitializer());
        }

        // Remains false until the first onChanged.
        public boolean hasValue;

        // Holds only the first value; later values are not stored here.
        public T value;

      });
  }
}
