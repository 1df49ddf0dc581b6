/*
 * Holds an array of threshold settings that starts with one default Threshold: start and end
 * indices of -1, disabled, mode 0 and 50 percent.
 */
package unnamed;

public final class ThresholdHolder {
   public Threshold[] thresholds = new Threshold[]{new Threshold()};

   public static class Threshold {
      public int startIndex;
      public int endIndex;
      public int mode;
      public boolean enabled;
      public float percent;
      public boolean locked;

      public Threshold() {
         this.startIndex = -1;
         this.endIndex = -1;
         this.enabled = false;
         this.percent = 50.0F;
         this.mode = 0;
      }

      // Accepts values from 0 to 100, or -1.
      public final void setPercent(float percentage) {
         // Example: 0, 55.5, 100 and -1 are stored, while -0.5 and 101 throw without changing
         // percent. NaN fails both comparisons and is accepted.
         if ((0.0F > percentage || 100.0F < percentage) && -1.0F != percentage) {
            throw new IllegalArgumentException();
         } else {
            this.percent = percentage;
         }
      }
   }
}
