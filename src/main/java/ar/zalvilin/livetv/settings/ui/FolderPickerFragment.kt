/*
 * Browses folders and hands the chosen one back to the settings. The starting folder comes from
 * the arguments, or is the external storage root when empty. FilePickerViewModel lists the
 * folder's folders, and each observed list is rebuilt as a column of buttons with ".." first when
 * a parent exists. A button click moves to its path, records it in the arguments and asks the view
 * model to list it. Choose sets the result KEY_RESULT with the preference key and the shown
 * folder, then pops the back stack. The fragment must be made through newInstance so that the KEY
 * argument exists.
 */
package ar.zalvilin.livetv.settings.ui

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ar.zalvilin.livetv.R
import unnamed.FilePickerViewModel
import java.io.File

/**
 * Picks a folder for the settings' folder preference named by [KEY] (the logos folder, the backup
 * folder): the shown folder's folders through FilePickerViewModel, and ".." for its parent; Choose
 * hands the shown folder back to the settings as the fragment result [KEY_RESULT].
 */
class FolderPickerFragment : Fragment(R.layout.fragment_folder_picker) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // !! throws when the arguments carry no KEY.
        val key = requireArguments().getString(KEY)!!
        // A missing or empty folder argument falls back to the external storage directory.
        var folder = requireArguments().getString(KEY_FOLDER).orEmpty().ifEmpty { Environment.getExternalStorageDirectory().path }
        val shown = view.findViewById<TextView>(R.id.tvFolder)!!
        val files = view.findViewById<LinearLayout>(R.id.llFiles)!!
        // The factory runs only when this fragment has no FilePickerViewModel yet, so it lists the
        // folder current at that first creation.
        val picker = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FilePickerViewModel(folder, false, emptyList()) as T
        }).get(FilePickerViewModel::class.java)
        shown.text = folder
        picker.files.observe(viewLifecycleOwner) { items ->
            files.removeAllViews()
            // A root folder has a null parent, so no ".." entry is added for it.
            val parent = File(folder).parent
            // For a shown folder /storage/emulated/0/Movies, the first button is ".." leading to
            // /storage/emulated/0, followed by one button per listed item's name and path.
            for ((name, path) in listOfNotNull(parent?.let { ".." to it }) + items.map { it.name to it.path }) {
                val entry = Button(requireContext())
                entry.text = name
                entry.setOnClickListener {
                    // folder is updated as well, so Choose returns the folder now shown.
                    folder = path
                    // Kept with the fragment, so a recreated page shows the same folder.
                    requireArguments().putString(KEY_FOLDER, path)
                    shown.text = path
                    picker.listFiles(path, false, emptyList())
                }
                files.addView(entry)
            }
            // Focus goes to the first button, which is ".." whenever the folder has a parent.
            files.getChildAt(0)?.requestFocus()
        }
        view.findViewById<Button>(R.id.btnChooseFolder)!!.setOnClickListener {
            // The key is sent back along with the folder so that the listener knows which
            // preference it is for.
            parentFragmentManager.setFragmentResult(KEY_RESULT, bundleOf(KEY to key, KEY_FOLDER to folder))
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        const val KEY = "key"
        const val KEY_FOLDER = "folder"
        const val KEY_RESULT = "folderPicked"

        @JvmStatic
        fun newInstance(key: String, folder: String) =
            FolderPickerFragment().apply { arguments = bundleOf(KEY to key, KEY_FOLDER to folder) }
    }
}
