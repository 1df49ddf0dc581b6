/*
 * Switches the activity window's preferred display mode to match a requested refresh rate, and can
 * switch back. The constructor records the display's current mode as the default. setRefreshRate
 * picks candidates from the supported modes and applies the best match through setMode, and
 * release reapplies the default with force. saveState and restoreState carry the default mode in a
 * Bundle under "default_display_mode".
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class DisplayModeController implements ParcelableStateHolder {
   public final Activity activity;
   /**
    * Mode captured when the object is built (or restored from saved state); setRefreshRate uses
    * its physical size to pick candidates, and release returns to it.
    */
   public Display.Mode defaultDisplayMode;

   public final void setMode(Display.Mode mode, boolean force) {
      WindowManager windowManager = activity.getWindowManager();
      Intrinsics.checkExpressionValueIsNotNull(windowManager, "activity.windowManager");
      Display display = windowManager.getDefaultDisplay();
      Intrinsics.checkExpressionValueIsNotNull(display, "activity.windowManager.defaultDisplay");
      Display.Mode currentMode = display.getMode();
      // Skips the window update when the display already runs the mode, unless force is set;
      // release sets force so the default is always written back.
      if (!Intrinsics.areEqual(currentMode, mode) || force) {
         Window window = activity.getWindow();
         Intrinsics.checkExpressionValueIsNotNull(window, "activity.window");
         WindowManager.LayoutParams attributes = window.getAttributes();
         // Only sets a preference on the window attributes; the platform chooses whether and when
         // to switch.
         attributes.preferredDisplayModeId = mode.getModeId();
         window = activity.getWindow();
         Intrinsics.checkExpressionValueIsNotNull(window, "activity.window");
         window.setAttributes(attributes);
      }

   }

   @Override
   public void restoreState(Parcelable state) {
      if (state != null) {
         // Replaces the default captured in the constructor with the saved one, so release returns
         // to the mode that was default before the activity was recreated.
         defaultDisplayMode = ((Display.Mode)((Bundle)state).getParcelable("default_display_mode"));
      } else {
         Intrinsics.throwParameterIsNullException("state");
      }
   }

   @Override
   public void setRefreshRate(float refreshRate, boolean include4k) {
      WindowManager windowManager = activity.getWindowManager();
      Intrinsics.checkExpressionValueIsNotNull(windowManager, "activity.windowManager");
      Display display = windowManager.getDefaultDisplay();
      Intrinsics.checkExpressionValueIsNotNull(display, "activity.windowManager.defaultDisplay");
      Display.Mode[] supportedModes = display.getSupportedModes();
      if (supportedModes != null) {
         // Holds the modes with the default's physical resolution, plus every 3840x2160 mode when
         // include4k is set.
         Collection candidates = new ArrayList();

         for (Display.Mode mode : supportedModes) {
            Intrinsics.checkExpressionValueIsNotNull(mode, "it");
            Display.Mode defaultMode = defaultDisplayMode;
            Intrinsics.checkExpressionValueIsNotNull(defaultMode, "defaultDisplayMode");
            boolean sameSize = mode.getPhysicalWidth() == defaultMode.getPhysicalWidth()
                  && mode.getPhysicalHeight() == defaultMode.getPhysicalHeight();
            if (sameSize || (include4k && this.is4k(mode))) {
               candidates.add(mode);
            }
         }

         // 4K modes first, then by descending refresh rate
         Iterable sortedModes = CollectionUtils.sorted(candidates, new Comparator() {
            @Override
            public int compare(Object first, Object second) {
               Display.Mode firstMode = (Display.Mode)first;
               Display.Mode secondMode = (Display.Mode)second;
               Intrinsics.checkExpressionValueIsNotNull(firstMode, "m1");
               if (DisplayModeController.this.is4k(firstMode)) {
                  Intrinsics.checkExpressionValueIsNotNull(secondMode, "m2");
                  if (!DisplayModeController.this.is4k(secondMode)) {
                     return -1;
                  }
               }
               if (!DisplayModeController.this.is4k(firstMode)) {
                  Intrinsics.checkExpressionValueIsNotNull(secondMode, "m2");
                  if (DisplayModeController.this.is4k(secondMode)) {
                     return 1;
                  }
               }
               Intrinsics.checkExpressionValueIsNotNull(secondMode, "m2");
               // Both modes are 4K or both are not, so the arguments are swapped to order by
               // falling refresh rate.
               return Float.compare(secondMode.getRefreshRate(), firstMode.getRefreshRate());
            }
         });
         if (sortedModes != null) {
            Iterator iterator = sortedModes.iterator();
            Display.Mode match = null;

            // Takes the first mode in sorted order whose rate TimeFormatter.isCloseTo accepts; if
            // none is close, the window is left unchanged.
            while (iterator.hasNext()) {
               Display.Mode candidate = (Display.Mode)iterator.next();
               Intrinsics.checkExpressionValueIsNotNull(candidate, "it");
               if (TimeFormatter.isCloseTo(candidate.getRefreshRate(), refreshRate)) {
                  match = candidate;
                  break;
               }
            }

            if (match != null) {
               // Not forced, so a match equal to the current mode causes no window update.
               setMode(match, false);
            }
         }

      }
   }

   @Override
   public Parcelable saveState() {
      Display.Mode mode = defaultDisplayMode;
      return BundleKt.bundleOf(new Pair[]{new Pair<>("default_display_mode", mode)});
   }

   @Override
   public void release() {
      Display.Mode mode = defaultDisplayMode;
      Intrinsics.checkExpressionValueIsNotNull(mode, "defaultDisplayMode");
      this.setMode(mode, true);
   }

   /**
    * Matches only exactly 3840 by 2160 physical pixels; a portrait 2160 by 3840 mode does not
    * count.
    */
   public final boolean is4k(Display.Mode mode) {
      boolean result;
      if (mode.getPhysicalWidth() == 3840 && mode.getPhysicalHeight() == 2160) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public DisplayModeController(Activity activity) {
      if (activity == null) {
         Intrinsics.throwParameterIsNullException("activity");
         throw null;
      }
      this.activity = activity;
      WindowManager windowManager = this.activity.getWindowManager();
      Intrinsics.checkExpressionValueIsNotNull(windowManager, "activity.windowManager");
      Display display = windowManager.getDefaultDisplay();
      Intrinsics.checkExpressionValueIsNotNull(display, "activity.windowManager.defaultDisplay");
      // The mode in use when the controller is created becomes the baseline for candidate sizes
      // and for release.
      this.defaultDisplayMode = display.getMode();
   }
}
