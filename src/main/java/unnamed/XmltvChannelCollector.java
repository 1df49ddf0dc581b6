/*
 * Acts as the XmltvParser listener that gathers channels into a list and a set of ids shared with
 * the caller. Programmes are accepted only so that the first one can set programFlag, which makes
 * isCancelled report true from then on.
 */
package unnamed;

import androidx.annotation.NonNull;

import ar.zalvilin.core.data.repositories.LoadXmltvChannelsWorker;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.jvm.internal.Ref;

public final class XmltvChannelCollector implements XmltvParser.XmltvListener {
   public final LoadXmltvChannelsWorker worker;
   public final HashSet channelIds;
   public final ArrayList channels;
   public final Ref.BooleanRef programFlag;

   @Override
   public boolean isCancelled() {
      // Reports true once the worker has stopped or any programme has been seen.
      return worker.stopped || programFlag.element;
   }

   @Override
   public boolean isChannelWanted(@NonNull String xmltvChannelId) {
      // only channels that were not collected yet
      return !channelIds.contains(xmltvChannelId);
   }


   @Override
   public boolean isProgrammeChannelWanted(@NonNull String xmltvChannelId) {
      // Accepting every programme channel means the first programme that is reported reaches
      // onProgramme and sets the flag.
      return true;
   }


   @Override
   public void onChannel(@NonNull XmltvChannel xmltvChannel) {
      channels.add(xmltvChannel);
      // Recording the id makes isChannelWanted return false for later channels with the same id.
      channelIds.add(xmltvChannel.id);
   }

   @Override
   public void onProgramme(@NonNull XmltvProgramme xmltvProgram) {
      // Sets programFlag only; the programme itself is discarded.
      programFlag.element = true;
   }

   public XmltvChannelCollector(LoadXmltvChannelsWorker worker, HashSet channelIds, ArrayList channels, Ref.BooleanRef programCallback) {
      this.worker = worker;
      this.channelIds = channelIds;
      this.channels = channels;
      this.programFlag = programCallback;
   }
}
