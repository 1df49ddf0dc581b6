package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.Subscriber;

/**
 * Factory that creates its instance from the container's {@link FirebaseApp}, {@link Context}
 * and {@link Subscriber}.
 */
public final class FirebaseComponentRegistrar implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    // Resolves the app, context and event subscriber from the container, then builds the instance from them.
    return AnalyticsConnectorImpl.getInstance(
        container.get(FirebaseApp.class),
        container.get(Context.class),
        container.get(Subscriber.class));
  }
  public static final ComponentFactory INSTANCE = new FirebaseComponentRegistrar();
}
