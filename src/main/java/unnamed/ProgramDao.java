/*
 * Declares the reads and writes on stored programmes: deletions by age, channel or id; title
 * searches returned as LiveData; window queries capped by a limit; counts; and lookups that take
 * offSec, a shift in seconds. Methods returning plain values block, so ProgramCache's suspending
 * callers run them on Dispatchers.IO.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.Collection;
import java.util.List;

/**
 * The DAO of TvgPrograms.db's programmes (tvg_programs and its full-text index), as
 * TvgProgramsDatabase.programDao() hands it out; TvgProgramDao is Room's implementation.
 */
public interface ProgramDao {
  int deleteOlder(long oldEpochSeconds);

  int deleteByChannel(long channelId, long oldEpochSeconds);

  LiveData<List<ProgramEntry>> searchTitle(String query);

  LiveData<List<ProgramEntry>> searchTitleBoth(String engQuery, String sweQuery);

  List<ProgramEntry> getProgramsInWindow(long channelId, long start, long end, long offSec, int limit);

  void deleteByIds(Collection<Long> ids);

  void deleteByChannelIds(List<Long> channelIds);

  LiveData<List<ProgramEntry>> searchTitleFts(String query);

  LiveData<List<ProgramEntry>> searchTitleFtsBoth(String engQuery, String sweQuery);

  String getTitleById(long programId);

  List<ProgramEntry> getProgramsInWindowDesc(long channelId, long start, long end, long offSec, int limit);

  List<ProgramTitle> getTitlesByIds(List<Long> ids);

  ProgramEntry getProgramById(long id, long offSec);

  @NonNull
  List<TvgProgram> getSchedule(long channelId, long offSec);

  void insertPrograms(List<ProgramEntry> programs);

  List<ProgramSummary> getProgramSummaries(long channelId, long fromStart);

  void updatePrograms(List<ProgramEntry> programs);

  int countPrograms(long fromStart);

  int countPrograms(long channelId, long fromStart);
}
