package listeners

import com.quaroria.setdefaultapp.datalayers.model.DefaultAppsListModel
import com.quaroria.setdefaultapp.datalayers.model.SelectedDefaultAppListModel

/**
 * Taps from the app lists: a home card (DefaultAppsListModel) or an app row of a category or
 * file-type screen (SelectedDefaultAppListModel).
 */
interface SelectedAppListener {
    fun onDefaultAppSelected(defaultAppsListModel: DefaultAppsListModel)

    fun onSelectedAppClicked(selectedDefaultAppListModel: SelectedDefaultAppListModel)
}
