package unnamed;

/**
 * Immutable record of a channel's manually chosen position inside one list type, playlist and
 * group, compared by value. The constructor throws before any field is set when type or groupName
 * is null. As a result, every built instance holds all six fields, and equals, hashCode and
 * toString all read these same fields.
 */
public final class ChannelManualPosition {
   public final long id;
   public final long channelId;
   public final ChannelListType type;
   public final long playlistId;
   public final String groupName;
   public final int position;

   public ChannelManualPosition(long id, long channelId, ChannelListType type, long playlistId, String groupName, int position) {
      super();
      // Both null checks run before any assignment, so a failed call leaves no partly built
      // object.
      if (type == null) {
         Intrinsics.throwParameterIsNullException("type");
         throw null;
      }
      if (groupName == null) {
         Intrinsics.throwParameterIsNullException("groupName");
         throw null;
      }
      this.id = id;
      this.channelId = channelId;
      this.type = type;
      this.playlistId = playlistId;
      this.groupName = groupName;
      this.position = position;
   }

   @Override
   public boolean equals(Object other) {
      matched: {
         // The same reference returns true at once. Otherwise all six fields must match, with type
         // and groupName compared by equality rather than identity, and anything else falls
         // through to false.
         if (this != other) {
            if (other instanceof ChannelManualPosition) {
               ChannelManualPosition that = (ChannelManualPosition)other;
               if (this.id == that.id && this.channelId == that.channelId && Intrinsics.areEqual(this.type, that.type) && this.playlistId == that.playlistId && Intrinsics.areEqual(this.groupName, that.groupName) && this.position == that.position) {
                  break matched;
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // This folds the fields with the usual multiplier 31, in declaration order, over the same
      // fields equals compares, so equal instances hash alike. The null branches below yield 0 for
      // a missing type or group name.
      int result = (Long.hashCode(this.id) * 31 + Long.hashCode(this.channelId)) * 31;
      int groupNameHash = 0;
      ChannelListType currentType = this.type;
      int typeHash;
      if (currentType != null) {
         typeHash = currentType.hashCode();
      } else {
         typeHash = 0;
      }

      result = ((result + typeHash) * 31 + Long.hashCode(this.playlistId)) * 31;
      String currentGroupName = this.groupName;
      if (currentGroupName != null) {
         groupNameHash = currentGroupName.hashCode();
      }

      return (result + groupNameHash) * 31 + this.position;
   }

   @Override
   public String toString() {
      return "ChannelManualPosition(id=" + this.id + ", channelId=" + this.channelId + ", type=" + this.type + ", playlistId=" + this.playlistId + ", groupName=" + this.groupName + ", position=" + this.position + ")";
   }
}
