/*
 * Resources.getSystem() holds only the framework's resources, so the app's own resources cannot be
 * looked up through this base, only framework ones.
 */
package unnamed;

import android.content.res.Resources;

/**
 * The base class of ThemedResources (appcompat's ResourcesWrapper, which TintResources extends):
 * resources over the system's assets, display metrics and configuration, as ThemedResources
 * declares no constructor to pass others.
 */
public class ThemedBase extends Resources {

  public ThemedBase() {
    super(Resources.getSystem().getAssets(), Resources.getSystem().getDisplayMetrics(), Resources.getSystem().getConfiguration());
  }
}
