/*
 * Holds one guide programme between two epoch-second bounds and answers time questions about it
 * against the device clock. Airing, upcoming and ended all compare the current whole second
 * against the same start and stop values, so at the same instant each test takes the same view of
 * the boundaries. formatRange renders the time span with an optional day prefix, and the remaining
 * methods give the value-object behaviour: a null-checked constructor, a mask-driven copy,
 * equality, hashing and a text form.
 */
package unnamed;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public final class ProgramEntry {
   public final long id;
   public final long tvgChannelId;
   /**
    * startSeconds and stopSeconds are seconds since the epoch, compared directly with
    * System.currentTimeMillis() / 1000.
    */
   public final long startSeconds;
   public final long stopSeconds;
   public final String title;
   public final String desc;
   public final Integer titleLength;
   public final Integer descLength;

   /**
    * Builds "start — stop" from two TimeFormatter calls. The day prefix is added only when
    * includeDate is set and either forceDay is set or the start falls on another calendar day than
    * today in the system zone. LocalDate.until counts whole days between the two dates, so a
    * programme starting tomorrow gives 1 and is prefixed, while one starting later today gives 0
    * and is not.
    */
   public final String formatRange(boolean includeDate, boolean forceDay) {
      String text = unnamed.TimeFormatter.format(this.startSeconds, false, 2);
      String stopText = unnamed.TimeFormatter.format(this.stopSeconds, false, 2);
      StringBuilder builder = new StringBuilder();
      String prefix = "" + text + " — ";
      text = builder.append(prefix).append(stopText).toString();
      if (includeDate) {
         ZonedDateTime dateTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(this.startSeconds), ZoneId.systemDefault());
         if (forceDay || LocalDate.now().until(dateTime, ChronoUnit.DAYS) != 0L) {
            Intrinsics.checkExpressionValueIsNotNull(dateTime, "startDateTime");
            String day = TimeFormatter.dayOfMonthFormatter().format(dateTime);
            Intrinsics.checkExpressionValueIsNotNull(day, "dayOfMonthFormatter.format(dateTime)");
            return day + ", " + text;
         }
      }

      return text;
   }

   public final boolean overlapsMinutes(int minutes) {
      // The start, stop and minute window go to the shared overlap helper, which decides the test.
      return ProgramTimesKt.overlaps$default(this.startSeconds, this.stopSeconds, minutes, false, 8);
   }

   /**
    * The interval is half-open, with the start included and the stop excluded. With start 100 and
    * stop 200, time 100 is airing and time 200 is not.
    */
   public final boolean isAiringAt(long time) {
      long start = this.startSeconds;
      long stop = this.stopSeconds;
      return start <= time && stop > time;
   }

   public final boolean isAiringNow() {
      return this.isAiringAt(System.currentTimeMillis() / (long)1000);
   }

   /**
    * The result is clamped to the range 0 to 1, and the division is done in float. With start
    * 1000, stop 2000 and now 1500, the result is 0.5. When start equals stop, one of the first two
    * tests always holds, so the division by zero is never reached.
    */
   public final float getProgress() {
      long now = System.currentTimeMillis() / (long)1000;
      return now <= this.startSeconds ? 0.0F : (now >= this.stopSeconds ? 1.0F : (float)(now - this.startSeconds) / (this.stopSeconds - this.startSeconds));
   }

   public final int getProgressPercent() {
      // Rounds the progress to the nearest whole percent, so 0.504 becomes 50.4 and then 50.
      return CharUtils.roundToInt(this.getProgress() * (float)100);
   }

   /**
    * Gives null unless the programme is airing. Otherwise it takes whole minutes left plus one: 90
    * seconds left gives 1 + 1 = 2, and exactly 120 seconds left also gives 2 + 1 = 3.
    */
   public final Integer getRemainingMinutes() {
      long now = System.currentTimeMillis() / (long)1000;
      long start = this.startSeconds;
      long stop = this.stopSeconds;
      return !(start > now || stop <= now) ? (int)((stop - now) / (long)60 + 1L) : null;
   }

   /** An aired programme can still be watched when the channel's catchup type is not NONE. */
   public final boolean isCatchupAllowed(CatchupType catchupType) {
      return catchupType != CatchupType.NONE;
   }

   public final boolean isUpcoming() {
      // At the exact start second this is false and isAiringAt is true, so the two tests never
      // hold together.
      return System.currentTimeMillis() / (long)1000 < this.startSeconds;
   }

   public final boolean hasEnded() {
      // At the exact stop second this is already true, matching the excluded stop in isAiringAt.
      return System.currentTimeMillis() / (long)1000 >= this.stopSeconds;
   }

   /**
    * The title and the description must not be null. The two length fields may be null.
    */
   public ProgramEntry(long id, long tvgChannelId, long startSeconds, long stopSeconds, String title, String desc, Integer titleLength, Integer descLength) {
      if (title == null) {
         Intrinsics.throwParameterIsNullException("title");
         throw null;
      }
      if (desc == null) {
         Intrinsics.throwParameterIsNullException("desc");
         throw null;
      }
      this.id = id;
      this.tvgChannelId = tvgChannelId;
      this.startSeconds = startSeconds;
      this.stopSeconds = stopSeconds;
      this.title = title;
      this.desc = desc;
      this.titleLength = titleLength;
      this.descLength = descLength;
   }

   public final long getId() {
      return this.id;
   }

   public final long getTvgChannelId() {
      return this.tvgChannelId;
   }

   public final long getStartSeconds() {
      return this.startSeconds;
   }

   public final long getStopSeconds() {
      return this.stopSeconds;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Each set bit of the mask keeps the entry's own value instead of the argument: 1 is id, 2 is
    * tvgChannelId, 4 is startSeconds, 8 is stopSeconds, 16 is title, 32 is desc, 64 is titleLength
    * and 128 is descLength. For example, mask 48 keeps the title and the description and takes
    * every other field from the arguments.
    */
   public static ProgramEntry copy$default(ProgramEntry entry, long id, long tvgChannelId, long startSeconds, long stopSeconds, String title, String desc, Integer titleLength, Integer descLength, int mask) {
      if ((mask & 1) != 0) {
         id = entry.id;
      }

      if ((mask & 2) != 0) {
         tvgChannelId = entry.tvgChannelId;
      }

      if ((mask & 4) != 0) {
         startSeconds = entry.startSeconds;
      }

      if ((mask & 8) != 0) {
         stopSeconds = entry.stopSeconds;
      }

      if ((mask & 16) != 0) {
         title = entry.title;
      }

      if ((mask & 32) != 0) {
         desc = entry.desc;
      }

      if ((mask & 64) != 0) {
         titleLength = entry.titleLength;
      }

      if ((mask & 128) != 0) {
         descLength = entry.descLength;
      }

      if (entry == null) {
         throw null;
      }
      // After the substitution the same null rules as the constructor apply, so a null title
      // argument is accepted only when bit 16 replaces it.
      if (title == null) {
         Intrinsics.throwParameterIsNullException("title");
         throw null;
      }
      if (desc == null) {
         Intrinsics.throwParameterIsNullException("desc");
         throw null;
      }
      return new ProgramEntry(id, tvgChannelId, startSeconds, stopSeconds, title, desc, titleLength, descLength);
   }

   @Override
   public String toString() {
      return "TvgProgram(id=" + this.id + ", tvgChannelId=" + this.tvgChannelId + ", startSeconds=" + this.startSeconds + ", stopSeconds=" + this.stopSeconds + ", title=" + this.title + ", desc=" + this.desc + ", titleLength=" + this.titleLength + ", descLength=" + this.descLength + ")";
   }

   @Override
   public int hashCode() {
      // Combines all eight fields with the multiplier 31, in the same order that equals compares
      // them. A null field adds 0, so two entries that are equal always hash alike.
      return ((((((Long.hashCode(this.id) * 31 + Long.hashCode(this.tvgChannelId)) * 31 + Long.hashCode(this.startSeconds)) * 31 + Long.hashCode(this.stopSeconds)) * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31 + (this.desc != null ? this.desc.hashCode() : 0)) * 31 + (this.titleLength != null ? this.titleLength.hashCode() : 0)) * 31 + (this.descLength != null ? this.descLength.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProgramEntry)) {
         return false;
      } else {
         ProgramEntry entry = (ProgramEntry)other;
         // Compares every field. Intrinsics.areEqual lets two null length values match.
         return this.id == entry.id && this.tvgChannelId == entry.tvgChannelId && this.startSeconds == entry.startSeconds && this.stopSeconds == entry.stopSeconds && Intrinsics.areEqual(this.title, entry.title) && Intrinsics.areEqual(this.desc, entry.desc) && Intrinsics.areEqual(this.titleLength, entry.titleLength) && Intrinsics.areEqual(this.descLength, entry.descLength);
      }
   }
}
