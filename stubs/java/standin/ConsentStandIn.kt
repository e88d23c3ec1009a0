// Stand-in for the ad consent service (its servers are not reachable here). It answers "not in the
// EEA" unless a test's own call to eeaUserForTest says otherwise; its form is a plain dialog.
package standin

import android.app.Activity
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import com.module.R

object ConsentStandIn {

    private var eeaUser = false

    @VisibleForTesting
    fun eeaUserForTest(eeaUser: Boolean) {
        this.eeaUser = eeaUser
    }

    fun isEeaUser() = eeaUser

    /**
     * Shows the consent form; onClosed runs once it is closed.
     */
    fun showForm(activity: Activity, onClosed: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.consent_title)
            .setMessage(R.string.consent_message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onClosed() }
            .show()
    }
}
