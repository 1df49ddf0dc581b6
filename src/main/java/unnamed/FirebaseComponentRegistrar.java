package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Factory that creates its instance from the container's {@link FirebaseApp}, {@link Context}
 * and {@link ClockProvider}.
 */
public final class FirebaseComponentRegistrar implements InstanceFactory {
  @Override
  public final Object create(DependencyContainer container) {
    // Resolves the app, context and clock from the container, then builds the instance from them.
    return ServiceFactory.create(
        container.get(FirebaseApp.class),
        container.get(Context.class),
        container.get(ClockProvider.class));
  }
  public static final InstanceFactory INSTANCE = new FirebaseComponentRegistrar();
}
