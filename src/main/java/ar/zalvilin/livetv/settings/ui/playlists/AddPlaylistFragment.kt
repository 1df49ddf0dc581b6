/*
 * Collects a playlist name and an M3U address or file path and hands them to
 * PlaylistRepository.addPlaylistSuspend on the IO dispatcher. The result comes back as a
 * PlaylistAddedEvent posted to the PlaylistEvents model, and the view observes that model to close
 * the page or show the failure. The Add button stays disabled from the click until a failure
 * event, so a load already in progress cannot be started a second time. Choose a file fills a list
 * of buttons from a FilePickerViewModel kept in the fragment's ViewModel store, browsing folders
 * in place until a file's path is picked into the URL field.
 */
package ar.zalvilin.livetv.settings.ui.playlists

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ar.zalvilin.livetv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ChannelViewModelFactory
import unnamed.FilePickerViewModel
import unnamed.PlaylistEvents
import unnamed.PlaylistRepository
import unnamed.addPlaylistSuspend
import java.io.File

/**
 * The add-playlist screen of the home screen's button: a name and an M3U URL or file path (Choose
 * a file lists the typed folder, else the storage, through FilePickerViewModel); Add stores the
 * playlist through PlaylistRepository.addPlaylistSuspend, which loads it, and closes the screen
 * when that succeeds, else shows the failure.
 */
class AddPlaylistFragment : Fragment(R.layout.fragment_add_playlist) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val name = view.findViewById<EditText>(R.id.etPlaylistName)!!
        val url = view.findViewById<EditText>(R.id.etPlaylistUrl)!!
        val status = view.findViewById<TextView>(R.id.tvAddPlaylistStatus)!!
        val add = view.findViewById<Button>(R.id.btnAddPlaylistConfirm)!!
        val files = view.findViewById<LinearLayout>(R.id.llFiles)!!
        // The model is held by the fragment, not the view, so the same instance carries the event
        // from the background launch back to this page.
        val events = ViewModelProvider(this, ChannelViewModelFactory()).get(PlaylistEvents::class.java)
        events.events.observe(viewLifecycleOwner) { event ->
            if (event is PlaylistEvents.PlaylistEvent.PlaylistAddedEvent) {
                if (event.success) {
                    parentFragmentManager.popBackStack()
                } else {
                    status.setText(R.string.add_playlist_failed)
                    add.isEnabled = true
                }
            }
        }
        // Both fields are trimmed before use, so " news.m3u " is stored as "news.m3u". The
        // callback posts with postValue, which may be called from any thread, including the IO one
        // this launch runs on.
        add.setOnClickListener {
            add.isEnabled = false
            status.setText(R.string.add_playlist_loading)
            GlobalScope.launch(Dispatchers.IO) {
                PlaylistRepository.addPlaylistSuspend(
                    name.text.toString().trim(), url.text.toString().trim(), false, "", true, null
                ) { success -> events.events.postValue(PlaylistEvents.PlaylistEvent.PlaylistAddedEvent(success)) }
            }
        }
        view.findViewById<Button>(R.id.btnChooseFile)!!.setOnClickListener {
            val typed = File(url.text.toString().trim())
            // A typed path that is an existing folder, such as /sdcard/lists, is browsed from;
            // anything else, including a web address or a file path, starts at the external
            // storage root.
            val folder = if (typed.isDirectory) typed.path else Environment.getExternalStorageDirectory().path
            // The factory runs only on the first click; later clicks get the stored model back
            // without calling it, which is why the else branch asks that model to list the newly
            // computed folder.
            val picker = ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    FilePickerViewModel(folder, false, PLAYLIST_EXTENSIONS) as T
            }).get(FilePickerViewModel::class.java)
            // The observer is attached only once per model, so repeated clicks do not stack
            // observers that would each rebuild the list.
            if (!picker.files.hasObservers()) {
                picker.files.observe(viewLifecycleOwner) { items ->
                    files.removeAllViews()
                    for (item in items) {
                        val entry = Button(requireContext())
                        // A trailing slash marks folders; clicking one lists its contents in the
                        // same picker, while clicking a file copies its path into the URL field,
                        // clears the list and moves focus to Add.
                        entry.text = if (item.isDirectory) item.name + "/" else item.name
                        entry.setOnClickListener {
                            if (item.isDirectory) {
                                picker.listFiles(item.path, false, PLAYLIST_EXTENSIONS)
                            } else {
                                url.setText(item.path)
                                files.removeAllViews()
                                add.requestFocus()
                            }
                        }
                        files.addView(entry)
                    }
                    // getChildAt returns null for an empty folder, so then no entry takes focus.
                    files.getChildAt(0)?.requestFocus()
                }
            } else {
                picker.listFiles(folder, false, PLAYLIST_EXTENSIONS)
            }
        }
        url.requestFocus()
    }

    private companion object {
        val PLAYLIST_EXTENSIONS = listOf("m3u", "m3u8")
    }
}
