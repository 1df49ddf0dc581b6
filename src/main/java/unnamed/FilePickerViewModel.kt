/*
 * Lists a folder on a background thread and publishes its entries as a list of FileItem values
 * through files. The listing starts once at construction with the constructor arguments, and
 * listFiles can be called again to list another folder.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class FilePickerViewModel(
        folderPath: String,
        showAllFiles: Boolean,
        fileExts: List<String>
) : BaseViewModel() {

    /**
     * Exposed as read-only LiveData; the cast in listFiles is the only place values are written.
     */
    val files: LiveData<List<FileItem>> = MutableLiveData<List<FileItem>>()

    init {
        listFiles(folderPath, showAllFiles, fileExts)
    }

    fun listFiles(folderPath: String, showAllFiles: Boolean, fileExts: List<String>) {
        GlobalScope.launch(Dispatchers.IO) {
            // A null listing, for example a missing folder or a path that is a plain file, becomes
            // an empty list.
            val files: Array<File> = File(folderPath)
                    .listFiles(ExtensionFilter(
                            showAllFiles,
                            fileExts
                    )) ?: arrayOf()

            val items = files
                    .map { file ->
                        FileItem(
                                file.name,
                                file.path,
                                file.isDirectory
                        )
                    }
                    .sortedWith(ItemOrderComparator.INSTANCE)

            // delivered on the main thread
            (this@FilePickerViewModel.files as MutableLiveData<List<FileItem>>).postValue(items)
        }
    }
}
