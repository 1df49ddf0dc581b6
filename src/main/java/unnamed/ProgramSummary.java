/*
 * Immutable value holding a program's id, start and stop seconds, and optional title and
 * description lengths. equals, hashCode and toString cover all five fields, and either length may
 * be null.
 */
package unnamed;

public final class ProgramSummary {
   public final long id;
   public final long startSeconds;
   public final long stopSeconds;
   public final Integer titleLength;
   public final Integer descLength;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // The labeled block breaks out to return true only when every field matches. Any other
         // case falls through to return false, including null and objects of other types.
         checkFields: {
            if (other instanceof ProgramSummary) {
               ProgramSummary that = (ProgramSummary)other;
               // areEqual treats two null lengths as equal, and a null length as different from
               // any number.
               if (this.id == that.id && this.startSeconds == that.startSeconds && this.stopSeconds == that.stopSeconds && Intrinsics.areEqual(this.titleLength, that.titleLength) && Intrinsics.areEqual(this.descLength, that.descLength)) {
                  break checkFields;
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      long idValue = this.id;
      // Uses 31-based field-by-field hashing. The id is folded by XORing its high 32 bits into its
      // low 32, the same way Long.hashCode handles the two times; for example, id 1 contributes 1.
      int result = (((int)(idValue ^ idValue >>> 32) * 31 + Long.hashCode(this.startSeconds)) * 31 + Long.hashCode(this.stopSeconds)) * 31;
      Integer length = this.titleLength;
      int descHash = 0;
      int titleHash;
      // A null length hashes as 0, like Integer 0, so those two collide even though equals tells
      // them apart.
      if (length != null) {
         titleHash = length.hashCode();
      } else {
         titleHash = 0;
      }

      result = (result + titleHash) * 31;
      length = this.descLength;
      if (length != null) {
         descHash = length.hashCode();
      }

      return result + descHash;
   }

   @Override
   public String toString() {
      return "TvgProgramForTvgUpdating(id=" + this.id + ", startSeconds=" + this.startSeconds + ", stopSeconds=" + this.stopSeconds + ", titleLength=" + this.titleLength + ", descLength=" + this.descLength + ")";
   }

   public ProgramSummary(long id, long startSeconds, long stopSeconds, Integer titleLength, Integer descLength) {
      this.id = id;
      this.startSeconds = startSeconds;
      this.stopSeconds = stopSeconds;
      this.titleLength = titleLength;
      this.descLength = descLength;
   }

   public final Integer getDescLength() {
      return descLength;
   }

   public final long getId() {
      return id;
   }

   public final long getStartSeconds() {
      return startSeconds;
   }

   public final long getStopSeconds() {
      return stopSeconds;
   }

   public final Integer getTitleLength() {
      return titleLength;
   }
}
