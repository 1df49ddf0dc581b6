package ar.zalvilin.livetv.settings.ui.playlists

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import ar.zalvilin.livetv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.PlaylistRepository
import unnamed.addPlaylistSuspend

/**
 * The add-playlist screen of the home screen's button: a name and an M3U URL or file path; Add
 * stores the playlist through PlaylistRepository.addPlaylistSuspend, which loads it, and closes the
 * screen when that succeeds, else shows the failure.
 */
class AddPlaylistFragment : Fragment(R.layout.fragment_add_playlist) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val name = view.findViewById<EditText>(R.id.etPlaylistName)!!
        val url = view.findViewById<EditText>(R.id.etPlaylistUrl)!!
        val status = view.findViewById<TextView>(R.id.tvAddPlaylistStatus)!!
        val add = view.findViewById<Button>(R.id.btnAddPlaylistConfirm)!!
        add.setOnClickListener {
            add.isEnabled = false
            status.setText(R.string.add_playlist_loading)
            GlobalScope.launch(Dispatchers.IO) {
                PlaylistRepository.addPlaylistSuspend(
                    name.text.toString().trim(), url.text.toString().trim(), false, "", true, null
                ) { success ->
                    if (isAdded) {
                        if (success) {
                            parentFragmentManager.popBackStack()
                        } else {
                            status.setText(R.string.add_playlist_failed)
                            add.isEnabled = true
                        }
                    }
                }
            }
        }
        url.requestFocus()
    }
}
